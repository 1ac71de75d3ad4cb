package app.photo.editor.listener;

import android.graphics.Bitmap;

/**
 * Receives the bitmap that the blur screen produced.
 */
public interface BitmapResultListener {
    void onResult(Bitmap bitmap);
}
