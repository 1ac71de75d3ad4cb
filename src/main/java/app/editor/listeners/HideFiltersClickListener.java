/*
 * Hides the image editor's filter panel and its hide button, then shows the button that reopens
 * the panel. One shared instance serves every click, because it holds no state and reads the views
 * through the static ImageEditor.binding.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solmerel.photoeditor.activity.ImageEditor;

import app.common.view.binding.ViewBindingHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HideFiltersClickListener implements View.OnClickListener {

    /**
     * Stateless, so the setup code attaches this single instance directly.
     */
    public static final HideFiltersClickListener INSTANCE = new HideFiltersClickListener();

    @Override
    public final void onClick(View view) {
        ImageEditor imageEditor = ImageEditor.Companion;
        ImageView imageView = ImageEditor.getBinding().RlFiltersHide;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.RlFiltersHide");
        // Nothing happens if the hide button is already hidden.
        if (imageView.getVisibility() == View.VISIBLE) {
            // The nested helper calls set RlFiltersHide to INVISIBLE and RlFiltersShow to VISIBLE.
            // Their result then gives RlFiltersInclude, the filter panel itself.
            RelativeLayout includeFiltersLayout = ViewBindingHelper.setImageVisibility(ViewBindingHelper.setImageVisibility(ImageEditor.getBinding().RlFiltersHide, "binding.RlFiltersHide", View.INVISIBLE).RlFiltersShow, "binding.RlFiltersShow", View.VISIBLE).RlFiltersInclude;
            Intrinsics.checkExpressionValueIsNotNull(includeFiltersLayout, "binding.RlFiltersInclude");
            includeFiltersLayout.setVisibility(View.INVISIBLE);
        }
    }

}
