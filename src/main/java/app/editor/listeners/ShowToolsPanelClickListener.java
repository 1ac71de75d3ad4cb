/*
 * Opens the editor's tools panel, but acts only while its show icon is visible. It swaps the show
 * and hide icons, slides the panel up, and closes the filter, eraser size, saturation, contrast,
 * brightness and export panels. It also resets the title, turns brush drawing off and hides undo
 * and redo. All of this goes through the editor's static binding.
 */
package app.editor.listeners;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solmerel.photoeditor.activity.ImageEditor;
import com.nature.photo.changer.background.eraser.R;

import app.eraser.core.WhistlePrefs;

public final class ShowToolsPanelClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public ShowToolsPanelClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        // A tap while the show icon is not visible changes nothing.
        if (ImageEditor.getBinding().ivToolsShow.getVisibility() == View.VISIBLE) {
            ImageEditor.getBinding().ivToolsHide.setVisibility(View.VISIBLE);
            ImageEditor.getBinding().RlToolsInclude.setVisibility(View.VISIBLE);

            // The animation is loaded and started after the panel is made visible, because an
            // invisible view would not draw it.
            Animation slideUp = AnimationUtils.loadAnimation(editor, R.anim.slid_up);
            ImageEditor.getBinding().RlToolsInclude.startAnimation(slideUp);

            ImageEditor.getBinding().ivToolsShow.setVisibility(View.INVISIBLE);
            ImageEditor.getBinding().RlFiltersInclude.setVisibility(View.INVISIBLE);
            ImageEditor.getBinding().RlFiltersHide.setVisibility(View.INVISIBLE);
            ImageEditor.getBinding().RlFiltersShow.setVisibility(View.VISIBLE);
            ImageEditor.getBinding().rlEraserSizesInclude.setVisibility(View.INVISIBLE);

            ImageEditor.getBinding().ivExportShow.setVisibility(View.VISIBLE);
            ImageEditor.getBinding().ivExportHide.setVisibility(View.INVISIBLE);

            ImageEditor.getBinding().rlSaturationInclude.setVisibility(View.INVISIBLE);
            ImageEditor.getBinding().rlContrastnInclude.setVisibility(View.INVISIBLE);
            ImageEditor.getBinding().rlBrightnessInclude.setVisibility(View.INVISIBLE);

            //change title
            ImageEditor.getBinding().tvTitle.setText(R.string.photo_editor);

            ImageEditor.getBinding().rlExportInclude.setVisibility(View.INVISIBLE);
            ImageEditor.getBinding().rlExportAsSubLayoutInclude.setVisibility(View.INVISIBLE);
            ImageEditor.getPhotoEditor(editor).setBrushDrawingMode(false);

            ImageEditor.getBinding().llUndoRedo.setVisibility(View.INVISIBLE);
            // The banner ad is shown only to non-premium users and is hidden for premium ones.
            if (!WhistlePrefs.getInstance(editor).isPremium()) {
                ImageEditor.getAdView(editor).setVisibility(View.VISIBLE);
                ImageEditor.getBinding().llUndoRedo.setVisibility(View.INVISIBLE);
            } else ImageEditor.getAdView(editor).setVisibility(View.INVISIBLE);

            // hideKeyboard is called only on API 23 (M) or higher, and on older devices the
            // keyboard is left as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                editor.hideKeyboard(view);
        }
    }
}
