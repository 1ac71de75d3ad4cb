package app.editor.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.solmerel.photoeditor.activity.ImageEditor;

public final class HideEraserSizesClickListener implements View.OnClickListener {
    public static final HideEraserSizesClickListener INSTANCE = new HideEraserSizesClickListener();

    @Override
    public final void onClick(View view) {
        // INVISIBLE, not GONE, so the panel keeps its layout space and siblings do not shift.
        RelativeLayout relativeLayout = ImageEditor.getBinding().rlEraserSizesInclude;
        relativeLayout.setVisibility(View.INVISIBLE);
    }
}
