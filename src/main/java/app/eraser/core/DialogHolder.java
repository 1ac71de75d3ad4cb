/*
 * Keeps one loading dialog in a static field that any code can reach.
 */
package app.eraser.core;

import android.app.Dialog;

public final class DialogHolder {
    public static Dialog loadingDialog;
}
