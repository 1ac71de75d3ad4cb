/*
 * Logs an exit event and then calls finishAffinity, which finishes the picker and the activities
 * below it in its task that share its affinity.
 */
package app.editor.listeners;

import android.view.View;

import com.solmerel.photoeditor.activity.ImagePickerMain;

public final class ExitAppClickListener implements View.OnClickListener {
    public final ImagePickerMain picker;

    public ExitAppClickListener(ImagePickerMain picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        picker.logEvent("exit_app");
        picker.finishAffinity();
    }
}
