package app.editor.callbacks;

import android.graphics.Bitmap;

/**
 * Receives the results of the background remover's tools.
 */
public interface EraserEntryListener {
    void onBitmapResult(Bitmap bitmap);

    void onResult(Bitmap bitmap);

    void onToolResult(Bitmap bitmap);
}
