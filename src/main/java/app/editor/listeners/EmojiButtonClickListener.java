/*
 * Opens the emoji picker from the editor. The method logs the tap, opens the stored
 * emojiDialogFragment through ImageEditor.openDialogFragment, and then collapses the tools panel
 * with its arrows reset to the show state.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.brush.EmojiDialogFragment;
import com.solmerel.photoeditor.activity.ImageEditor;

public final class EmojiButtonClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public EmojiButtonClickListener(ImageEditor imageEditor) {
        this.editor = imageEditor;
    }

    @Override
    public final void onClick(View view) {
        this.editor.logEvent("emoji_button_click");
        ImageEditor imageEditor = this.editor;
        EmojiDialogFragment emojiDialogFragment = imageEditor.emojiDialogFragment;
        // The fragment must have been assigned before any tap. If it was not, the Kotlin intrinsic
        // throws UninitializedPropertyAccessException naming the property. The throw null after it
        // is never reached.
        if (emojiDialogFragment == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emojiDialogFragment");
            throw null;
        }
        ImageEditor.openDialogFragment(imageEditor, emojiDialogFragment);
        // The panel is collapsed after the dialog is opened. The order only matters in that both
        // steps happen on the same tap.
        RelativeLayout toolsInclude = ImageEditor.getBinding().RlToolsInclude;
        toolsInclude.setVisibility(View.INVISIBLE);
        ImageView toolsHide = ImageEditor.getBinding().ivToolsHide;
        toolsHide.setVisibility(View.INVISIBLE);
        ImageView toolsShow = ImageEditor.getBinding().ivToolsShow;
        toolsShow.setVisibility(View.VISIBLE);
    }
}
