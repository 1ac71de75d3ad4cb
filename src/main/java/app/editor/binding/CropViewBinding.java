/*
 * Keeps the root and the back, close and done buttons of a crop screen. The crop view itself, the
 * two layouts, the guidelines and the text view are taken by the constructor but not stored, so
 * they can't be reached through this binding.
 */
package app.editor.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.solmerel.photoeditor.Utiliz.CropView;

public final class CropViewBinding {
    @NonNull
    public final ImageView doneButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ConstraintLayout rootView;

    public CropViewBinding(@NonNull ConstraintLayout rootView2, @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guide4, @NonNull ImageView back, @NonNull ImageView close, @NonNull CropView cropView, @NonNull ImageView done, @NonNull LinearLayout l3, @NonNull RelativeLayout l1, @NonNull TextView textView) {
        this.rootView = rootView2;
        this.backButton = back;
        this.closeButton = close;
        this.doneButton = done;
    }

}
