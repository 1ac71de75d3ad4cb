/*
 * Drives the eraser tools of the image editor screen: mode 0 opens the eraser size panel, modes 1
 * to 4 pick one of four eraser buttons, and mode 5 applies the chosen eraser's size and closes the
 * panel. The listeners share one Kotlin IntRef holding the chosen eraser number, 1 to 4, so a pick
 * made through one listener is seen by the others. Any other stored value matches no branch,
 * leaving both the highlight and the size unchanged.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.solmerel.photoeditor.activity.ImageEditor;
import com.nature.photo.changer.background.eraser.R;

import kotlin.jvm.internal.Ref;

public final class EraserToolClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Both target and state are cast before the switch for every mode, so anything but an
     * ImageEditor and a Ref.IntRef throws a ClassCastException on the first click.
     */
    public final Object state;


    public EraserToolClickListener(int mode, Object target, Object state) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        ImageEditor editor = (ImageEditor) target;
        Ref.IntRef selected = (Ref.IntRef) state;
        switch (mode) {
            case 0:
                editor.logEvent("eraser_button_click");
                // The size panel takes the place of the tools panel and filters, the show and hide
                // tool icons swap, and undo and redo become visible.
                ImageEditor.getBinding().rlEraserSizesInclude.setVisibility(View.VISIBLE);
                RelativeLayout RlTools = ImageEditor.getBinding().RlToolsInclude;
                RlTools.setVisibility(View.INVISIBLE);
                Animation bottomUp = AnimationUtils.loadAnimation(editor, R.anim.slid_up);
                ImageEditor.getBinding().rlEraserSizesInclude.startAnimation(bottomUp);
                ImageEditor.getBinding().ivToolsShow.setVisibility(View.VISIBLE);
                ImageEditor.getBinding().ivToolsHide.setVisibility(View.INVISIBLE);
                ImageEditor.getLlFilters(editor).setVisibility(View.INVISIBLE);
                LinearLayout llUndoRedo = ImageEditor.getBinding().llUndoRedo;
                llUndoRedo.setVisibility(View.VISIBLE);
                // The first eraser button is always marked selected, but the colour highlight goes
                // to whichever button the shared number names, so reopening the panel restores the
                // last pick.
                ImageEditor.getIvEraser1(editor).setSelected(true);
                if (selected.element == 1) {
                    ImageEditor.getIvEraser1(editor).setColorFilter(ContextCompat.getColor(editor, R.color.btn_selected_color));
                } else if (selected.element == 2) {
                    editor.ivEraser2.setColorFilter(ContextCompat.getColor(editor, R.color.btn_selected_color));
                } else if (selected.element == 3) {
                    editor.ivEraser3.setColorFilter(ContextCompat.getColor(editor, R.color.btn_selected_color));
                } else if (selected.element == 4) {
                    editor.ivEraser4.setColorFilter(ContextCompat.getColor(editor, R.color.btn_selected_color));
                }
                break;
            case 1:
                editor.logEvent("brush_eraser1_click");
                // Each pick first clears the eraser selection through the editor, then highlights
                // only the tapped button and stores its number for later use by modes 0 and 5.
                editor.clearEraserSelection();
                ImageView iv = ImageEditor.getIvEraser1(editor);
                iv.setColorFilter(ContextCompat.getColor(editor, R.color.btn_selected_color));
                selected.element = 1;
                break;
            case 2:
                editor.logEvent("brush_eraser2_click");
                editor.clearEraserSelection();
                iv = editor.ivEraser2;
                iv.setColorFilter(ContextCompat.getColor(editor, R.color.btn_selected_color));
                selected.element = 2;
                break;
            case 3:
                editor.logEvent("brush_eraser3_click");
                editor.clearEraserSelection();
                iv = editor.ivEraser3;
                iv.setColorFilter(ContextCompat.getColor(editor, R.color.btn_selected_color));
                selected.element = 3;
                break;
            case 4:
                editor.logEvent("brush_eraser4_click");
                editor.clearEraserSelection();
                iv = editor.ivEraser4;
                iv.setColorFilter(ContextCompat.getColor(editor, R.color.btn_selected_color));
                selected.element = 4;
                break;
            case 5:
                // Apply the size that belongs to the currently selected eraser and close the size panel
                if (selected.element == 1) {
                    ImageEditor.setEraserSize(editor, 50.0F);
                    ImageEditor.getBinding().rlEraserSizesInclude.setVisibility(View.INVISIBLE);
                    selected.element = 1;
                } else if (selected.element == 2) {
                    ImageEditor.setEraserSize(editor, 80.0F);
                    ImageEditor.getBinding().rlEraserSizesInclude.setVisibility(View.INVISIBLE);
                    selected.element = 2;
                } else if (selected.element == 3) {
                    ImageEditor.setEraserSize(editor, 100.0F);
                    ImageEditor.getBinding().rlEraserSizesInclude.setVisibility(View.INVISIBLE);
                    selected.element = 3;
                } else if (selected.element == 4) {
                    ImageEditor.setEraserSize(editor, 120.0F);
                    ImageEditor.getBinding().rlEraserSizesInclude.setVisibility(View.INVISIBLE);
                    selected.element = 4;
                }
                break;
            default:
                throw null;
        }
    }
}
