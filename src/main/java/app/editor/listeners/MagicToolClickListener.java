/*
 * Opens the background remover in its magic mode from the image editor. It logs the click,
 * collapses the tools panel and registers the editor as the remover's static result listener. It
 * then starts the remover activity with the current image URI.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.solmerel.photoeditor.activity.BackgroundRemover;
import com.solmerel.photoeditor.activity.ImageEditor;

import kotlin.jvm.internal.Intrinsics;

public final class MagicToolClickListener implements View.OnClickListener {

    public final ImageEditor editor;

    public MagicToolClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        // Logs the click before any view change, each time the button is pressed.
        editor.logEvent("magic_button_click");
        ImageEditor imageEditor = ImageEditor.Companion;
        // The tools panel and its hide button are hidden, and the show button appears.
        ImageEditor.getBinding().RlToolsInclude.setVisibility(View.INVISIBLE);
        ImageEditor.getBinding().ivToolsShow.setVisibility(View.VISIBLE);
        ImageView toolsHide = ImageEditor.getBinding().ivToolsHide;
        Intrinsics.checkExpressionValueIsNotNull(toolsHide, "binding.ivToolsHide");
        toolsHide.setVisibility(View.INVISIBLE);
        // Static field, so the most recently registered editor receives the remover's results. The
        // save listeners in the remover call onResult on it.
        BackgroundRemover.editorListener = this.editor;

        Intent intent = new Intent(this.editor, BackgroundRemover.class);
        // The image is passed as a URI string under "testimage", and "checkTool" set to "magic"
        // selects the remover's mode.
        intent.putExtra("testimage", ImageEditor.getImageUri(this.editor).toString());
        intent.putExtra("checkTool", "magic");
        this.editor.startActivity(intent);

    }
}
