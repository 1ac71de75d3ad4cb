/*
 * Opens the filters panel from its show arrow and closes the other editor panels through the
 * static ImageEditor binding. The click acts only while RlFiltersShow is visible, so a second tap
 * after opening does nothing. It swaps the filters arrows to the hide state and slides the filters
 * panel up. It hides the tools, eraser-size, saturation, contrast, brightness, export and
 * export-as panels, and resets the tools and export arrows to show. It then resets the title,
 * turns off drawing mode and hides the keyboard.
 */
package app.editor.listeners;

import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.eraser.core.WhistlePrefs;
import com.solmerel.photoeditor.activity.ImageEditor;
import com.nature.photo.changer.background.eraser.R;

public final class ShowFiltersPanelClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public ShowFiltersPanelClickListener(ImageEditor imageEditor) {
        this.editor = imageEditor;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = ImageEditor.getBinding().RlFiltersShow;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. Hidden panels keep their layout space rather
        // than collapsing.
        if (imageView.getVisibility() == 0) {
            ImageView filtersHide = ImageEditor.getBinding().RlFiltersHide;
            filtersHide.setVisibility(0);
            ImageView filtersShow = ImageEditor.getBinding().RlFiltersShow;
            filtersShow.setVisibility(4);
            RelativeLayout filtersInclude = ImageEditor.getBinding().RlFiltersInclude;
            // The panel is made visible before its slide-up animation starts, so the animation is
            // drawn.
            filtersInclude.setVisibility(0);
            ImageEditor.getBinding().RlFiltersInclude.startAnimation(AnimationUtils.loadAnimation(this.editor, R.anim.slid_up));
            RelativeLayout toolsInclude = ImageEditor.getBinding().RlToolsInclude;
            toolsInclude.setVisibility(4);
            ImageView toolsHide = ImageEditor.getBinding().ivToolsHide;
            toolsHide.setVisibility(4);
            ImageView toolsShow = ImageEditor.getBinding().ivToolsShow;
            toolsShow.setVisibility(0);
            // The export arrows are reset to show and the export panel is hidden below, mirroring
            // what ShowExportPanelClickListener does to the filters panel.
            ImageView exportShow = ImageEditor.getBinding().ivExportShow;
            exportShow.setVisibility(0);
            ImageView imageView2 = ImageEditor.getBinding().ivExportHide;
            imageView2.setVisibility(4);
            // The ad view is visible only for non-premium users. Premium users have it set to
            // INVISIBLE.
            if (!WhistlePrefs.getInstance(this.editor).isPremium()) {
                ImageEditor.getAdView(this.editor).setVisibility(0);
                LinearLayout linearLayout = ImageEditor.getBinding().llUndoRedo;
                linearLayout.setVisibility(4);
            } else {
                ImageEditor.getAdView(this.editor).setVisibility(4);
            }
            RelativeLayout eraserSizesInclude = ImageEditor.getBinding().rlEraserSizesInclude;
            eraserSizesInclude.setVisibility(4);
            RelativeLayout saturationInclude = ImageEditor.getBinding().rlSaturationInclude;
            saturationInclude.setVisibility(4);
            RelativeLayout contrastInclude = ImageEditor.getBinding().rlContrastnInclude;
            contrastInclude.setVisibility(4);
            RelativeLayout brightnessInclude = ImageEditor.getBinding().rlBrightnessInclude;
            brightnessInclude.setVisibility(4);
            ImageEditor.getBinding().tvTitle.setText(R.string.photo_editor);
            RelativeLayout exportInclude = ImageEditor.getBinding().rlExportInclude;
            exportInclude.setVisibility(4);
            RelativeLayout relativeLayout = ImageEditor.getBinding().rlExportAsSubLayoutInclude;
            relativeLayout.setVisibility(4);
            ImageEditor.getEditorView(this.editor).setDrawingMode(false);
            // Undo/redo ends hidden whatever the premium state, so the earlier hide in the
            // non-premium branch has no extra effect.
            LinearLayout linearLayout2 = ImageEditor.getBinding().llUndoRedo;
            linearLayout2.setVisibility(4);
            // The keyboard is hidden only from API 23 (M) upward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ImageEditor imageEditor = this.editor;
                imageEditor.hideKeyboard(view);
            }
        }
    }
}
