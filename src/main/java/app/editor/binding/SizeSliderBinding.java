/*
 * Takes a root and a seek bar but keeps neither, so it exposes no views.
 */
package app.editor.binding;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SizeSliderBinding {

    public SizeSliderBinding(@NonNull ConstraintLayout rootView2, @NonNull SeekBar seekbar) {
    }

}
