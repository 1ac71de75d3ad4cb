/*
 * On tap, logs an event, hides the tools panel and its hide icon, and shows the show-tools icon.
 * It then hides the brightness and saturation panels and shows the contrast panel with a slide-up
 * animation. Unlike the brightness listener, it leaves brush drawing mode as it is.
 */
package app.editor.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.common.view.binding.ViewBindingHelper;
import com.solmerel.photoeditor.activity.ImageEditor;
import com.nature.photo.changer.background.eraser.R;

/**
 * Listener to toggle contrast layout visibility
 * 
 */
public final class ContrastClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public ContrastClickListener(ImageEditor imageEditor) {
        this.editor = imageEditor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.editor.logEvent("contrast_button_click");
        ImageEditor instance = ImageEditor.instance;
        // Each call sets one view's visibility, where 4 is View.INVISIBLE and 0 is View.VISIBLE.
        // The contrast panel is set last and animated, so it ends up as the only visible
        // adjustment panel.
        ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setImageVisibility(ViewBindingHelper.setImageVisibility(ViewBindingHelper.setLayoutVisibility(ImageEditor.getBinding().RlToolsInclude, "binding.RlToolsInclude", 4).ivToolsShow, "binding.ivToolsShow", 0).ivToolsHide, "binding.ivToolsHide", 4).rlBrightnessInclude, "binding.rlBrightnessInclude", 4).rlSaturationInclude, "binding.rlSaturationInclude", 4).rlContrastnInclude, "binding.rlContrastnInclude", 0).rlContrastnInclude.startAnimation(AnimationUtils.loadAnimation(this.editor, R.anim.slid_up));
    }
}
