/*
 * Keeps two of six icons: imgBg as firstIcon and crop as secondIcon. The root, the blur, brush,
 * erase and reset icons and the container are dropped, so nothing else is reachable here.
 */
package app.editor.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconPairBinding {
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;

    public IconPairBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imgBg, @NonNull ImageView blur, @NonNull ImageView brush, @NonNull ImageView erase, @NonNull ImageView reset, @NonNull ImageView crop, @NonNull LinearLayout container) {
        this.firstIcon = imgBg;
        this.secondIcon = crop;
    }

}
