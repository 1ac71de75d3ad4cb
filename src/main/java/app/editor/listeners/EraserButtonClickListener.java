/*
 * Launches BackgroundRemover in eraser mode from the editor. The method logs the tap, collapses
 * the tools panel, registers the editor as the static entryListener, and starts the activity with
 * the extra "checkTool" set to "eraser".
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solmerel.photoeditor.activity.BackgroundRemover;
import com.solmerel.photoeditor.activity.ImageEditor;

public final class EraserButtonClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public EraserButtonClickListener(ImageEditor imageEditor) {
        this.editor = imageEditor;
    }

    @Override
    public final void onClick(View view) {
        this.editor.logEvent("bgremover_button_click");
        RelativeLayout toolsInclude = ImageEditor.getBinding().RlToolsInclude;
        toolsInclude.setVisibility(View.INVISIBLE);
        ImageView toolsShow = ImageEditor.getBinding().ivToolsShow;
        toolsShow.setVisibility(View.VISIBLE);
        ImageView toolsHide = ImageEditor.getBinding().ivToolsHide;
        toolsHide.setVisibility(View.INVISIBLE);
        // ConfirmEraserClickListener and EraserDoneClickListener read this static field to hand
        // the edited bitmap back through onBitmapResult. It must therefore be set before the
        // activity starts.
        BackgroundRemover.entryListener = this.editor;
        Intent intent = new Intent(this.editor, BackgroundRemover.class);
        intent.putExtra("checkTool", "eraser");
        this.editor.startActivity(intent);
    }
}
