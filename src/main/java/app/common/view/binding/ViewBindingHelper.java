package app.common.view.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.editor.binding.EditorBinding;

import com.solmerel.photoeditor.activity.ImageEditor;


/**
 * Sets one view of the editor binding visible or not and returns that binding, so that callers can
 * chain the next view of it.
 */
public final class ViewBindingHelper {

    public static EditorBinding setLayoutVisibility(RelativeLayout view, String name, int visibility) {
        view.setVisibility(visibility);
        return ImageEditor.getBinding();
    }

    public static EditorBinding setImageVisibility(ImageView view, String name, int visibility) {
        view.setVisibility(visibility);
        return ImageEditor.getBinding();
    }
}
