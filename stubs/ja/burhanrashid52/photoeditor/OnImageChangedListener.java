// Stands in for the PhotoEditor library's listener on the source image: a newly loaded source
// bitmap is handed to the filter view with no effect.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

public final class OnImageChangedListener {
    public final PhotoEditorView view;

    public OnImageChangedListener(PhotoEditorView view) {
        this.view = view;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        view.gpuView.currentFilter = PhotoFilter.NONE;
        view.gpuView.setSourceBitmap(bitmap);
    }
}
