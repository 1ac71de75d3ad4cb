package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.solmerel.photoeditor.activity.BackgroundRemover;
import com.solmerel.photoeditor.activity.ImageEditor;

import app.common.view.binding.ViewBindingHelper;

/**
 * Clicking listener of the position button.
 * Hides the tools panel and opens the background remover with the position tool.
 */
public final class PositionButtonClickListener implements View.OnClickListener {

    public final ImageEditor editor;

    public PositionButtonClickListener(ImageEditor editor) {

        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {

        editor.logEvent("position_button_click");
        // hide the tools panel and swap the show/hide toggles
        ViewBindingHelper.setImageVisibility(ViewBindingHelper.setLayoutVisibility(ImageEditor.getBinding().RlToolsInclude, "binding.RlToolsInclude", View.INVISIBLE).ivToolsShow,
                "binding.ivToolsShow", View.VISIBLE).ivToolsHide.setVisibility(View.INVISIBLE);

        Intent intent = new Intent(editor, BackgroundRemover.class);
        // The "checkTool" extra picks the tool BackgroundRemover starts with. Here it is
        // "position"; the mirror button sends "mirror" with the same key.
        intent.putExtra("checkTool", "position");

        //data to pass in activity
        BackgroundRemover.editorListener = editor;

        // The static BackgroundRemover.editorListener is assigned before startActivity, so the
        // result of the new screen comes back to this editor.
        editor.startActivity(intent);
    }

}
