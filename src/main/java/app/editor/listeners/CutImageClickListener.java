/*
 * Starts the cut-image flow from the editor. The method logs the tap and collapses the tools
 * panel, swapping its arrows to the show state. It then stores this ImageEditor in the static
 * CroppedImageFreeHand.cropHelper and launches CutImageSelectTool.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solmerel.photoeditor.activity.CroppedImageFreeHand;
import com.solmerel.photoeditor.activity.CutImageSelectTool;
import com.solmerel.photoeditor.activity.ImageEditor;

public final class CutImageClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public CutImageClickListener(ImageEditor imageEditor) {
        this.editor = imageEditor;
    }

    @Override
    public final void onClick(View view) {
        this.editor.logEvent("cutImage_button_click");
        // Tools panel goes INVISIBLE and the show/hide arrows swap, so the arrows match the
        // collapsed panel.
        RelativeLayout toolsInclude = ImageEditor.getBinding().RlToolsInclude;
        // INVISIBLE rather than GONE keeps the panel's layout space, so surrounding views stay in
        // place.
        toolsInclude.setVisibility(View.INVISIBLE);
        ImageView toolsShow = ImageEditor.getBinding().ivToolsShow;
        toolsShow.setVisibility(View.VISIBLE);
        ImageView toolsHide = ImageEditor.getBinding().ivToolsHide;
        toolsHide.setVisibility(View.INVISIBLE);
        // Assigned before startActivity. The static field then keeps a reference to this editor
        // activity after the intent is sent.
        CroppedImageFreeHand.cropHelper = this.editor;
        Intent intent = new Intent(this.editor, CutImageSelectTool.class);
        ImageEditor imageEditor = this.editor;
        imageEditor.startActivity(intent);
    }
}
