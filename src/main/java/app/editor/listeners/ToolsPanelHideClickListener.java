package app.editor.listeners;

import android.view.View;

import com.solmerel.photoeditor.activity.ImageEditor;

/**
 * Closes the editor's tools panel, but acts only while its hide icon is visible: it hides that
 * icon and the panel and shows the show icon.
 */
public final class ToolsPanelHideClickListener implements View.OnClickListener {

    /**
     * One shared instance is enough because the listener holds no state and reaches the panel
     * through the editor's static binding.
     */
    public final static ToolsPanelHideClickListener INSTANCE = new ToolsPanelHideClickListener();

    @Override
    public final void onClick(View view) {
        if (ImageEditor.getBinding().ivToolsHide.getVisibility() == View.VISIBLE) {
            ImageEditor.getBinding().ivToolsHide.setVisibility(View.INVISIBLE);
            ImageEditor.getBinding().ivToolsShow.setVisibility(View.VISIBLE);
            ImageEditor.getBinding().RlToolsInclude.setVisibility(View.INVISIBLE);
        }
    }
}
