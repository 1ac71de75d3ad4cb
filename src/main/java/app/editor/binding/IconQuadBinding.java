package app.editor.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconQuadBinding {
    @NonNull
    public final ImageView rotateLeftButton;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView rotateRightButton;

    /**
     * The rotation bar's close, rotate left, rotate right and confirm icons, in argument order. The
     * container and root are not kept.
     */
    public IconQuadBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView close, @NonNull ImageView rotateLeft, @NonNull ImageView rotateRight, @NonNull ImageView confirm, @NonNull LinearLayout container) {
        this.closeButton = close;
        this.rotateLeftButton = rotateLeft;
        this.rotateRightButton = rotateRight;
        this.confirmButton = confirm;
    }

}
