/*
 * When the resize dialog closes, reads the stored size and writes it into Settings' static tvSize
 * view. A size of 0 shows "Do not resize" and any other value shows its number.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import com.solmerel.photoeditor.activity.Settings;

import app.eraser.core.WhistlePrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 *  image resize dialog dismiss event listener
 *
 */

public final class ResizeDismissListener implements DialogInterface.OnDismissListener {
    public static final ResizeDismissListener INSTANCE = new ResizeDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        WhistlePrefs sharedPrefUtils = WhistlePrefs.instance;
        int size = sharedPrefUtils.getSize();
        WhistlePrefs qualityPrefs = WhistlePrefs.instance;
        qualityPrefs.getQuality();
        // 0 is the value ImageSizingDialog saves for its do-not-resize option.
        if (size == 0) {
            TextView textView = Settings.tvSize;
            if (textView != null) {
                textView.setText("Do not resize");
                return;
            } else {
                // tvSize is null until Settings assigns it, so dismissing before then throws.
                Intrinsics.throwUninitializedPropertyAccessException("tvSize");
                throw null;
            }
        } else {
            TextView textView = Settings.tvSize;
            if (textView != null) {
                // The number is shown with no unit, so 1920 appears as "1920"; any nonzero value,
                // including one the dialog never offers, is shown as is.
                textView.setText(String.valueOf(size));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvSize");
                throw null;
            }
        }
    }
}
