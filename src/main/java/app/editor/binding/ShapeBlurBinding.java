package app.editor.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contentarcade.adnan.shapedblurlibrary.view.ShapeLayout;

/**
 * Keeps only the root, frame and panel (also named llBlurIncludedId, as the blur screen reads it). The
 * other views are accepted but dropped, and callers must still pass them in this order.
 */
public final class ShapeBlurBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final SliderPanelBinding panel;
    @NonNull
    public final SliderPanelBinding llBlurIncludedId;
    @NonNull
    public final ConstraintLayout rootView;

    public ShapeBlurBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView back, @NonNull ImageView check, @NonNull FrameLayout frame2, @NonNull ImageView image, @NonNull SliderPanelBinding panel2, @NonNull LinearLayout row, @NonNull RelativeLayout rowAction, @NonNull ShapeLayout shapeLayout, @NonNull TextView textView) {
        this.rootView = rootView2;
        this.frame = frame2;
        this.panel = panel2;
        this.llBlurIncludedId = panel2;
    }

}
