package app.editor.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SliderPanelBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout llSquare;

    /**
     * Keeps only container, which is the size argument, and llSquare (populate, the blur screen's
     * selected square button). The root and the three seek bars are not stored, so slider listeners
     * cannot be set through this binding.
     */
    public SliderPanelBinding(@NonNull ConstraintLayout rootView2, @NonNull AppCompatSeekBar brightness, @NonNull AppCompatSeekBar listBrightness, @NonNull TextView x, @NonNull AppCompatSeekBar saturate, @NonNull ImageView original, @NonNull ImageView text, @NonNull LinearLayout populate, @NonNull LinearLayout gradLinearLayoutManager, @NonNull LinearLayout l1, @NonNull LinearLayout minus, @NonNull LinearLayout plus, @NonNull LinearLayout l2, @NonNull LinearLayout adjust, @NonNull LinearLayout edit, @NonNull LinearLayout size, @NonNull LinearLayout card, @NonNull TextView textView, @NonNull RelativeLayout l4, @NonNull RelativeLayout progress, @NonNull RelativeLayout addDeformation, @NonNull RelativeLayout subtractDeformation, @NonNull TextView textView2) {
        this.container = size;
        this.llSquare = populate;
    }

}
