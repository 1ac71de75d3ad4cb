package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solmerel.photoeditor.activity.ImageEditor;

/**
 * Stateless, so one shared INSTANCE serves. It collapses the export panel only while ivExportHide
 * is VISIBLE, swaps the arrows back, and plays no animation.
 */
public final class HideExportAreaClickListener implements View.OnClickListener {
    public static final HideExportAreaClickListener INSTANCE = new HideExportAreaClickListener();

    @Override
    public final void onClick(View view) {
        ImageView imageView = ImageEditor.getBinding().ivExportHide;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.ivExportHide");
        if (imageView.getVisibility() == 0) {
            ImageView exportHide = ImageEditor.getBinding().ivExportHide;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(exportHide, "binding.ivExportHide");
            exportHide.setVisibility(4);
            ImageView exportShow = ImageEditor.getBinding().ivExportShow;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(exportShow, "binding.ivExportShow");
            exportShow.setVisibility(0);
            RelativeLayout relativeLayout = ImageEditor.getBinding().rlExportInclude;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "binding.rlExportInclude");
            relativeLayout.setVisibility(4);
        }
    }
}
