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
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView menuButton;

    /**
     * icon1 is image, icon2 is text and icon3 is gradientAdded; textAdded is menuButton. footer is
     * the unnamed constraintLayout argument, not the root.
     */
    public PanelBinding(@NonNull ConstraintLayout rootView2, @NonNull FrameLayout curve, @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guide4, @NonNull Guideline guide5, @NonNull ImageView image, @NonNull ImageView text, @NonNull ImageView textAdded, @NonNull ImageView gradientAdded, @NonNull LinearLayout l2, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView2;
        this.curveBtn = curve;
        this.icon1 = image;
        this.icon2 = text;
        this.icon3 = gradientAdded;
        this.menuButton = textAdded;
        this.actions = l2;
        this.footer = constraintLayout;
    }

}
