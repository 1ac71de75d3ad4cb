/*
 * Two-mode click listener for the image editor: mode 0 hands the click to the editor's
 * onActionClick, and mode 1 shows the pro-version dialog on a transparent window background; any
 * other mode throws a NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import app.dialog.ProVersionDialog;

import com.solmerel.photoeditor.activity.ImageEditor;

public final class ImageEditorClickListener implements View.OnClickListener {


    public final int mode;
    public final Object target;

    public ImageEditorClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((ImageEditor) target).onActionClick();
                break;
            case 1:
                Dialog dialog = new ProVersionDialog((ImageEditor) target);
                // getWindow can return null for a dialog without a window, so the background is
                // set only when one exists.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
                break;
            default:
                throw null;
        }
    }
}
