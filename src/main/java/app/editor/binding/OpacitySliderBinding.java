/*
 * Takes a root and one seek bar and keeps neither, so no listener can be set through it.
 */
package app.editor.binding;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OpacitySliderBinding {

    public OpacitySliderBinding(@NonNull ConstraintLayout rootView2, @NonNull SeekBar seekbar) {
    }

}
