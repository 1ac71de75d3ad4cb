/*
 * On tap, logs an event, hides the tools panel and its hide icon, shows the show-tools icon, and
 * launches CroppingRotation. Before launching, it stores the editor as the static cropCallback
 * that activity can read.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.solmerel.photoeditor.activity.CroppingRotation;
import com.solmerel.photoeditor.activity.ImageEditor;

import app.common.view.binding.ViewBindingHelper;

/**
 * Listener for crop mode toggle
 * 
 * 
 */

public final class CropClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public CropClickListener(ImageEditor imageEditor) {
        this.editor = imageEditor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.editor.logEvent("crop_button_click");
        ImageEditor instance = ImageEditor.instance;

        // The chain hides RlToolsInclude and shows ivToolsShow, and the object it returns gives
        // ivToolsHide, which is hidden next.
        ImageView ivToolsHide = ViewBindingHelper.setImageVisibility(ViewBindingHelper.setLayoutVisibility(ImageEditor.getBinding().RlToolsInclude, "binding.RlToolsInclude", View.INVISIBLE).ivToolsShow, "binding.ivToolsShow", View.VISIBLE).ivToolsHide;
        ivToolsHide.setVisibility(View.INVISIBLE);
        // The callback is set before the activity starts, and because the field is static it keeps
        // a reference to the editor until it is replaced.
        CroppingRotation.cropCallback = this.editor;
        Intent intent = new Intent(this.editor, CroppingRotation.class);
        // The string "cropping" is passed under the key "name".
        intent.putExtra("name", "cropping");
        this.editor.startActivity(intent);
    }
}
