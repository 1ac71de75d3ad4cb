package app.editor.callbacks;

import android.graphics.Bitmap;

/**
 * Receives the bitmap that the crop/rotate screen produced.
 */
public interface CropResultListener {
    void onCropResult(Bitmap bitmap);
}
