/*
 * Turns on brush drawing and shows the editor's brush fragment. It also hides the tools panel, its
 * hide icon and the ad banner, and shows the show-tools icon and the undo/redo row. It throws if
 * the editor has not created the brush fragment yet.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmerel.photoeditor.activity.ImageEditor;

import app.brush.BrushDialogFragment;
import app.common.view.binding.ViewBindingHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to open brush fragment
 *
 */
public final class BrushClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public BrushClickListener(ImageEditor imageEditor) {
        this.editor = imageEditor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.editor.logEvent("brush_button_click");
        // Brush mode is turned on before the fragment is checked, so it stays on even when the
        // throw below happens.
        ImageEditor.getPhotoEditor(this.editor).setBrushDrawingMode(true);
        ImageEditor imageEditor = this.editor;
        BrushDialogFragment brushDialogFragment = imageEditor.brushDialogFragment;
        // The editor must create brushDialogFragment before any brush click can happen.
        if (brushDialogFragment != null) {
            ImageEditor.showDialogFragment(imageEditor, brushDialogFragment);
            ImageEditor instance = ImageEditor.instance;
            // The chain hides ivToolsHide and then RlToolsInclude, and the object it returns gives
            // ivToolsShow, which is made visible next.
            ImageView ivToolsShow = ViewBindingHelper.setLayoutVisibility(ViewBindingHelper.setImageVisibility(ImageEditor.getBinding().ivToolsHide, "binding.ivToolsHide", View.INVISIBLE).RlToolsInclude, "binding.RlToolsInclude", View.INVISIBLE).ivToolsShow;
            ivToolsShow.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the banner's layout space, unlike GONE.
            ImageEditor.getAdView(this.editor).setVisibility(View.INVISIBLE);
            // The undo/redo row is shown so that brush strokes can be reverted.
            LinearLayout llUndoRedo = ImageEditor.getBinding().llUndoRedo;
            llUndoRedo.setVisibility(View.VISIBLE);
            return;
        }
        // Reached only when the fragment is null; the call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("brushDialogFragment");
        throw null;
    }
}
