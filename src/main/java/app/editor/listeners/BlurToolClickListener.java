/*
 * Handles the editor's blur button. It logs the tap, collapses the tools panel back to its show
 * icon, registers the editor as the blur screen's result listener and opens that screen.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.solmerel.photoeditor.activity.BlurImages;
import com.solmerel.photoeditor.activity.ImageEditor;

public final class BlurToolClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public BlurToolClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.logEvent("blur_button_click");
        ImageEditor.getBinding().RlToolsInclude.setVisibility(View.INVISIBLE);
        ImageEditor.getBinding().ivToolsShow.setVisibility(View.VISIBLE);
        ImageEditor.getBinding().ivToolsHide.setVisibility(View.INVISIBLE);
        // This is set before startActivity, so the static listener already points at this editor
        // when the blur screen starts.
        BlurImages.resultListener = editor;
        Intent intent = new Intent(editor, BlurImages.class);
        editor.startActivity(intent);
    }
}
