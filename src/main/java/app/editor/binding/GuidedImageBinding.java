/*
 * Holds the root and three image views of a screen: erase becomes topLeftImage, rotate becomes
 * topRightImage and back becomes bottomImage. The check image, both layouts, the guidelines and
 * the text view are accepted by the constructor but not kept.
 */
package app.editor.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidedImageBinding {
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final ImageView topLeftImage;
    @NonNull
    public final ImageView topRightImage;
    @NonNull
    public final ConstraintLayout rootView;

    public GuidedImageBinding(@NonNull ConstraintLayout rootView2, @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guide4, @NonNull ImageView back, @NonNull ImageView erase, @NonNull ImageView check, @NonNull ImageView rotate, @NonNull LinearLayout l3, @NonNull RelativeLayout l1, @NonNull TextView textView) {
        this.rootView = rootView2;
        this.topLeftImage = erase;
        this.topRightImage = rotate;
        this.bottomImage = back;
    }

}
