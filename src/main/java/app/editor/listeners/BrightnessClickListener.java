/*
 * On tap, logs an event, hides the tools panel and its hide icon, and shows the show-tools icon.
 * It then hides the saturation and contrast panels, shows the brightness panel with a slide-up
 * animation, and turns brush drawing off.
 */
package app.editor.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.common.view.binding.ViewBindingHelper;
import com.solmerel.photoeditor.activity.ImageEditor;
import com.nature.photo.changer.background.eraser.R;

/**
 *  Listener to toggle brightness layout visibility
 *
 */


public final class BrightnessClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public BrightnessClickListener(ImageEditor imageEditor) {
        this.editor = imageEditor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.editor.logEvent("brightness_button_click");
        ImageEditor instance = ImageEditor.instance;
        // Each ViewBindingHelper call sets one view's visibility, where 4 is View.INVISIBLE and 0
        // is View.VISIBLE, and returns an object whose fields give the next view. The brightness
        // panel is set last, so it ends up as the only visible adjustment panel.
        ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setImageVisibility(ViewBindingHelper.setImageVisibility(ViewBindingHelper.setLayoutVisibility(ImageEditor.getBinding().RlToolsInclude, "binding.RlToolsInclude", 4).ivToolsShow, "binding.ivToolsShow",0).ivToolsHide, "binding.ivToolsHide", 4).rlSaturationInclude, "binding.rlSaturationInclude", 4).rlContrastnInclude, "binding.rlContrastnInclude", 4).rlBrightnessInclude, "binding.rlBrightnessInclude", 0).rlBrightnessInclude.startAnimation(AnimationUtils.loadAnimation(this.editor, R.anim.slid_up));
        // Brush mode is switched off so that touches on the image do not draw while the brightness
        // panel is showing.
        ImageEditor.getPhotoEditor(this.editor).setBrushDrawingMode(false);
    }
}
