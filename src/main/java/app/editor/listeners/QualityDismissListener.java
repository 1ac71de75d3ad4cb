/*
 * When the quality dialog closes, reads the stored quality code and writes its label into
 * Settings' static tvQuality view. Codes 0 to 3 map to "JPG 100%", "JPG 95%", "JPG 80%" and "Png".
 * A single shared instance serves every dialog.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import com.solmerel.photoeditor.activity.Settings;

import app.eraser.core.WhistlePrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 *   image quality dialog dismiss event listener
 * 
 *
 */
public final class QualityDismissListener implements DialogInterface.OnDismissListener {
    public static final QualityDismissListener INSTANCE = new QualityDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        WhistlePrefs sharedPrefUtils = WhistlePrefs.instance;
        // For example, a stored code of 1 sets the label to "JPG 95%".
        int quality = sharedPrefUtils.getQuality();
        // A code outside 0 to 3 leaves the current label unchanged.
        if (quality == 0) {
            TextView textView = Settings.tvQuality;
            // tvQuality is a static field owned by Settings; it is null until Settings assigns it,
            // and dismissing before then throws.
            if (textView != null) {
                textView.setText("JPG 100%");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvQuality");
                throw null;
            }
        } else if (quality == 1) {
            TextView textView = Settings.tvQuality;
            if (textView != null) {
                textView.setText("JPG 95%");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvQuality");
                throw null;
            }
        } else if (quality == 2) {
            TextView textView = Settings.tvQuality;
            if (textView != null) {
                textView.setText("JPG 80%");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvQuality");
                throw null;
            }
        } else if (quality == 3) {
            TextView textView = Settings.tvQuality;
            if (textView != null) {
                textView.setText("Png");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvQuality");
                throw null;
            }
        }
    }
}
