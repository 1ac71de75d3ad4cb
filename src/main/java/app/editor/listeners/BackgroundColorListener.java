/*
 * Handles a color chosen in the color picker. It records the color on the BackgroundRemover
 * activity and then paints that activity's background view with it.
 */
package app.editor.listeners;

import com.solmerel.photoeditor.activity.BackgroundRemover;

import app.editor.binding.RemoverBinding;
import app.editor.ui.ColorPickerAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 *  Listener for changing background color
 * 
 * 
 */
public final class BackgroundColorListener implements ColorPickerAdapter.OnColorSelectedListener {
    public final BackgroundRemover remover;

    public BackgroundColorListener(BackgroundRemover removerActivity) {
        this.remover = removerActivity;
    }

    @Override
    public void onColorSelected(int color) {
        BackgroundRemover removerActivity = remover;
        // The color is stored before the binding is checked, so it is kept even when the check
        // below throws.
        removerActivity.backgroundColor = color;
        RemoverBinding removerBinding = removerActivity.removerBinding;
        // The binding is null until the activity sets it, and a color pick before that throws.
        if (removerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("removerBinding");
            throw null;
        }
        // The color is an ARGB int, passed straight to the view as its background.
        removerBinding.backgroundView.setBackgroundColor(color);
    }

}
