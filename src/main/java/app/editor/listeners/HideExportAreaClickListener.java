/*
 * Collapses the export panel when its hide arrow is tapped. The hide arrow becomes INVISIBLE, the
 * show arrow VISIBLE and rlExportInclude INVISIBLE, reversing the swap done in
 * ShowExportPanelClickListener.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solmerel.photoeditor.activity.ImageEditor;

public final class HideExportAreaClickListener implements View.OnClickListener {
    public static final HideExportAreaClickListener INSTANCE = new HideExportAreaClickListener();

    @Override
    public final void onClick(View view) {
        ImageView imageView = ImageEditor.getBinding().ivExportHide;
        // Acts only while the hide arrow is visible, so a tap in the already collapsed state
        // changes nothing. No animation is played.
        if (imageView.getVisibility() == View.VISIBLE) {
            ImageView exportHide = ImageEditor.getBinding().ivExportHide;
            exportHide.setVisibility(View.INVISIBLE);
            ImageView exportShow = ImageEditor.getBinding().ivExportShow;
            exportShow.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout = ImageEditor.getBinding().rlExportInclude;
            relativeLayout.setVisibility(View.INVISIBLE);
        }
    }
}
