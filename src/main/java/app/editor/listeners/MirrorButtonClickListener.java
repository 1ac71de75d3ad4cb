package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.solmerel.photoeditor.activity.BackgroundRemover;
import com.solmerel.photoeditor.activity.ImageEditor;

import app.common.view.binding.ViewBindingHelper;

/**
 * Clicking listener of the mirror button.
 * Hides the tools panel and opens the background remover with the mirror tool.
 */
public final class MirrorButtonClickListener implements View.OnClickListener {

    public final ImageEditor editor;

    public MirrorButtonClickListener(ImageEditor editor) {

        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {

        editor.logEvent("mirror_button_click");
        // hide the tools panel and swap the show/hide toggles
        ViewBindingHelper.setImageVisibility(ViewBindingHelper.setLayoutVisibility(ImageEditor.getBinding().RlToolsInclude, "binding.RlToolsInclude", View.INVISIBLE).ivToolsShow,
                "binding.ivToolsShow", View.VISIBLE).ivToolsHide.setVisibility(View.INVISIBLE);

        Intent intent = new Intent(editor, BackgroundRemover.class);
        // The "checkTool" extra picks the tool BackgroundRemover starts with. Here it is "mirror";
        // the position button sends "position" with the same key.
        intent.putExtra("checkTool", "mirror");

        //data to pass in activity
        BackgroundRemover.editorListener = editor;

        // The static BackgroundRemover.editorListener is assigned before startActivity, so the
        // result of the new screen comes back to this editor.
        editor.startActivity(intent);
    }

}
