package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.solmerel.photoeditor.activity.CroppingRotation;
import com.solmerel.photoeditor.activity.ImageEditor;

import app.common.view.binding.ViewBindingHelper;

/**
 * Clicking listener of the rotate button.
 * Hides the tools panel and opens the cropping screen in rotation mode.
 */
public final class RotateButtonClickListener implements View.OnClickListener {

    public final ImageEditor editor;

    public RotateButtonClickListener(ImageEditor editor) {

        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {

        editor.logEvent("rotate_button_click");
        // hide the tools panel and swap the show/hide toggles
        ViewBindingHelper.setImageVisibility(ViewBindingHelper.setLayoutVisibility(ImageEditor.getBinding().RlToolsInclude, "binding.RlToolsInclude", View.INVISIBLE).ivToolsShow,
                "binding.ivToolsShow", View.VISIBLE).ivToolsHide.setVisibility(View.INVISIBLE);

        Intent intent = new Intent(editor, CroppingRotation.class);
        // Rotation uses the "name" extra, not the "checkTool" key of the background remover
        // buttons, to put the crop screen in rotation mode.
        intent.putExtra("name","rotation");

        //using crop function for rotation
        CroppingRotation.cropCallback = editor;
        // The static CroppingRotation.cropCallback is assigned before startActivity, so it already
        // points at this editor when the crop screen starts.
        editor.startActivity(intent);
    }

}
