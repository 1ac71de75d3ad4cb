/*
 * Binds activity_cropped_image_free_hand by hand: inflate builds the tree without a parent and
 * casts its root to ConstraintLayout, and the constructor fetches three image views through
 * required, which fails fast when any is absent.
 */
package app.editor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nature.photo.changer.background.eraser.R;

/**
 * Hand-written binding of activity_cropped_image_free_hand (the cut-out result screen).
 */
public final class ActivityCroppedImageFreeHandBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivBackCutImage2;
    @NonNull
    public final ImageView ivCrossCutImg2;
    @NonNull
    public final ImageView ivTickCutImg2;

    private ActivityCroppedImageFreeHandBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.ivBackCutImage2 = required(root, R.id.ivBackCutImage2);
        this.ivCrossCutImg2 = required(root, R.id.ivCrossCutImg2);
        this.ivTickCutImg2 = required(root, R.id.ivTickCutImg2);
    }

    @NonNull
    public static ActivityCroppedImageFreeHandBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ActivityCroppedImageFreeHandBinding((ConstraintLayout) inflater.inflate(R.layout.activity_cropped_image_free_hand, null, false));
    }

    /**
     * Throws NullPointerException at construction instead of leaving a null field, with a message
     * naming the id as package:id/entry, for example ending in id/ivTickCutImg2.
     */
    private static ImageView required(View root, int id) {
        ImageView view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
