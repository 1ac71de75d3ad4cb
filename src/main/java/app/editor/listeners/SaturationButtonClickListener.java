/*
 * Handles the saturation button. It logs an event, hides the tools panel and the brightness and
 * contrast layouts, and slides the saturation layout into view.
 */
package app.editor.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.solmerel.photoeditor.activity.ImageEditor;
import com.nature.photo.changer.background.eraser.R;

import app.common.view.binding.ViewBindingHelper;

/**
 * Clicking listener of the saturation button.
 * Hides other tools and shows the saturation layout.
 */
public final class SaturationButtonClickListener implements View.OnClickListener {

    /**
     * Supplies the binding, the event log and the context for loading the animation.
     */
    public final ImageEditor editor;

    public SaturationButtonClickListener(ImageEditor editor) {

        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {

        editor.logEvent("saturation_button_click");
        // The chain runs from the innermost call outward, each helper returning the binding so the
        // next field can be reached. In turn, the tools panel is hidden, the show toggle shown and
        // the hide toggle hidden. Brightness and contrast are then hidden and saturation shown,
        // and the slide-up animation starts on the saturation layout.
        ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setImageVisibility(
                ViewBindingHelper.setImageVisibility(ViewBindingHelper.setLayoutVisibility(ImageEditor.getBinding().RlToolsInclude,
                "binding.RlToolsInclude", View.INVISIBLE).ivToolsShow, "binding.ivToolsShow", View.VISIBLE).ivToolsHide, "binding.ivToolsHide",
                View.INVISIBLE).rlBrightnessInclude, "binding.rlBrightnessInclude", View.INVISIBLE).rlContrastnInclude, "binding.rlContrastnInclude",
                View.INVISIBLE).rlSaturationInclude, "binding.rlSaturationInclude", View.VISIBLE).rlSaturationInclude.startAnimation(AnimationUtils.loadAnimation(editor,
                        R.anim.slid_up));
    }

}
