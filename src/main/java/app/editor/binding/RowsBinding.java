/*
 * Keeps three of four row layouts: l1, textOnSticker and l3 become firstRow, secondRow and
 * thirdRow. The mosaic image, the rect row and the root are taken but not stored.
 */
package app.editor.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowsBinding {
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;

    public RowsBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView mosaic, @NonNull LinearLayout l1, @NonNull LinearLayout rect, @NonNull LinearLayout textOnSticker, @NonNull LinearLayout l3) {
        this.firstRow = l1;
        this.secondRow = textOnSticker;
        this.thirdRow = l3;
    }

}
