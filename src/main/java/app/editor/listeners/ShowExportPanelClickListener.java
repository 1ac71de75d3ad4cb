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

/**
 * Opens the export panel. It acts only while ivExportShow is VISIBLE (0), so a tap while the panel
 * is already open does nothing.
 */
public final class ShowExportPanelClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public ShowExportPanelClickListener(ImageEditor imageEditor) {
        this.editor = imageEditor;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = ImageEditor.getBinding().ivExportShow;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.ivExportShow");
        if (imageView.getVisibility() == 0) {
            // Export arrows swap. Tools, filters, brightness, saturation, contrast and eraser-size
            // panels are set INVISIBLE, so only the export panel shows at the bottom.
            ImageView exportHide = ImageEditor.getBinding().ivExportHide;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(exportHide, "binding.ivExportHide");
            exportHide.setVisibility(0);
            ImageView exportShow = ImageEditor.getBinding().ivExportShow;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(exportShow, "binding.ivExportShow");
            exportShow.setVisibility(4);
            ImageView toolsShow = ImageEditor.getBinding().ivToolsShow;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(toolsShow, "binding.ivToolsShow");
            toolsShow.setVisibility(0);
            ImageView toolsHide = ImageEditor.getBinding().ivToolsHide;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(toolsHide, "binding.ivToolsHide");
            toolsHide.setVisibility(4);
            RelativeLayout toolsInclude = ImageEditor.getBinding().RlToolsInclude;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(toolsInclude, "binding.RlToolsInclude");
            toolsInclude.setVisibility(4);
            ImageView filtersShow = ImageEditor.getBinding().RlFiltersShow;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(filtersShow, "binding.RlFiltersShow");
            filtersShow.setVisibility(0);
            ImageView filtersHide = ImageEditor.getBinding().RlFiltersHide;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(filtersHide, "binding.RlFiltersHide");
            filtersHide.setVisibility(4);
            RelativeLayout filtersInclude = ImageEditor.getBinding().RlFiltersInclude;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(filtersInclude, "binding.RlFiltersInclude");
            filtersInclude.setVisibility(4);
            RelativeLayout brightnessInclude = ImageEditor.getBinding().rlBrightnessInclude;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(brightnessInclude, "binding.rlBrightnessInclude");
            brightnessInclude.setVisibility(4);
            RelativeLayout saturationInclude = ImageEditor.getBinding().rlSaturationInclude;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(saturationInclude, "binding.rlSaturationInclude");
            saturationInclude.setVisibility(4);
            RelativeLayout contrastInclude = ImageEditor.getBinding().rlContrastnInclude;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(contrastInclude, "binding.rlContrastnInclude");
            contrastInclude.setVisibility(4);
            RelativeLayout eraserSizesInclude = ImageEditor.getBinding().rlEraserSizesInclude;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(eraserSizesInclude, "binding.rlEraserSizesInclude");
            eraserSizesInclude.setVisibility(4);
            // Banner is visible only for non-premium users. Undo/redo is hidden again below for
            // everyone, so this branch in effect only adds the banner.
            if (!WhistlePrefs.getInstance(this.editor).isPremium()) {
                ImageEditor.getAdView(this.editor).setVisibility(0);
                LinearLayout linearLayout = ImageEditor.getBinding().llUndoRedo;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.llUndoRedo");
                linearLayout.setVisibility(4);
            } else {
                ImageEditor.getAdView(this.editor).setVisibility(4);
            }
            RelativeLayout exportInclude = ImageEditor.getBinding().rlExportInclude;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(exportInclude, "binding.rlExportInclude");
            exportInclude.setVisibility(0);
            // The panel is made visible before the slide-up starts, so the animation plays on a
            // shown view.
            ImageEditor.getBinding().rlExportInclude.startAnimation(AnimationUtils.loadAnimation(this.editor, R.anim.slid_up));
            ImageEditor.getBinding().tvTitle.setText(R.string.photo_editor);
            RelativeLayout relativeLayout = ImageEditor.getBinding().rlExportAsSubLayoutInclude;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "binding.rlExportAsSubLayoutInclude");
            relativeLayout.setVisibility(4);
            // Drawing mode is always switched off when this panel opens, whatever it was before.
            ImageEditor.getEditorView(this.editor).setDrawingMode(false);
            LinearLayout linearLayout2 = ImageEditor.getBinding().llUndoRedo;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "binding.llUndoRedo");
            linearLayout2.setVisibility(4);
            // Keyboard is hidden only on API 23 and above. On older versions it is left as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ImageEditor imageEditor = this.editor;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "it");
                imageEditor.hideKeyboard(view);
            }
        }
    }
}
