/*
 * Handles clicks on the settings screen by mode: 0 closes it, 1 and 2 build new image-sizing and
 * quality dialogs, store them on the activity and show them, and 3 shows the pro-version dialog.
 * Every dialog stays open when the user taps outside it and gets a transparent window background.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import app.dialog.ImageSizingDialog;
import app.dialog.ProVersionDialog;
import app.dialog.QualityDialog;
import app.editor.listeners.QualityDismissListener;
import app.editor.listeners.ResizeDismissListener;

import com.solmerel.photoeditor.activity.Settings;

public final class SettingsDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public SettingsDialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((Settings) target).finish();
                break;
            case 1:
                ((Settings) target).imageSizingDialog = new ImageSizingDialog((Settings) target);
                Settings.getImageSizingDialog((Settings) target).setCanceledOnTouchOutside(false);
                Window window = Settings.getImageSizingDialog((Settings) target).getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                Settings.getImageSizingDialog((Settings) target).show();

                // The dismiss listener is attached after show, which still takes effect because it
                // fires only when the dialog is later dismissed; the same shared instance serves
                // every sizing dialog.
                Settings.getImageSizingDialog((Settings) target).setOnDismissListener(ResizeDismissListener.INSTANCE);
                break;
            case 2:
                ((Settings) target).qualityDialog = new QualityDialog((Settings) target);
                Settings.getQualityDialog((Settings) target).setCanceledOnTouchOutside(false);
                window = Settings.getQualityDialog((Settings) target).getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                Settings.getQualityDialog((Settings) target).show();
                Settings.getQualityDialog((Settings) target).setOnDismissListener(QualityDismissListener.INSTANCE);
                break;
            case 3:
                // Unlike modes 1 and 2, this dialog is kept only in a local variable and gets no
                // dismiss listener.
                Dialog dialog = new ProVersionDialog((Settings) target);
                dialog.setCanceledOnTouchOutside(false);
                window = dialog.getWindow();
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
