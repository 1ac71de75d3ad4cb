/*
 * Holds a panel's root, the curve frame, the camera, gallery, saved-images and menu buttons, the
 * action row and an inner layout. The constructor takes all of these plus five guidelines and
 * three text views, and only those last eight are dropped. Both rootView and footer are
 * ConstraintLayouts, so a caller that wants the whole panel must use rootView.
 */
package app.editor.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PanelBinding {
    @NonNull
    public final LinearLayout actions;
    @NonNull
    public final FrameLayout curveBtn;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final ImageView cameraButton;
    @NonNull
    public final ImageView galleryButton;
    @NonNull
    public final ImageView savedImagesButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView menuButton;

    /**
     * footer is the constraintLayout argument, not the root.
     */
    public PanelBinding(@NonNull ConstraintLayout rootView2, @NonNull FrameLayout curve, @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guide4, @NonNull Guideline guide5, @NonNull ImageView camera, @NonNull ImageView gallery, @NonNull ImageView menu, @NonNull ImageView savedImages, @NonNull LinearLayout l2, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView2;
        this.curveBtn = curve;
        this.cameraButton = camera;
        this.galleryButton = gallery;
        this.savedImagesButton = savedImages;
        this.menuButton = menu;
        this.actions = l2;
        this.footer = constraintLayout;
    }

}
