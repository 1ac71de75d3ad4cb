package app.editor.core.crop;

import android.graphics.Bitmap;

/**
 * Takes the free-hand cut-out back into the editor.
 */
public interface CropHelper {
    void applyResult(Bitmap bitmap);
}
