package app.editor.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconQuadBinding {
    @NonNull
    public final ImageView iconduo;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconThree;

    /**
     * Fields follow argument order: iconOne is imgBg, iconduo is blur, iconThree is brush and
     * iconFour is erase. The container and root are not kept.
     */
    public IconQuadBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imgBg, @NonNull ImageView blur, @NonNull ImageView brush, @NonNull ImageView erase, @NonNull LinearLayout container) {
        this.iconOne = imgBg;
        this.iconduo = blur;
        this.iconThree = brush;
        this.iconFour = erase;
    }

}
