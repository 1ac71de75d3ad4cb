// Stands in for the PhotoEditor library's listener on the source image (minified w.a.a.l_2): a newly loaded source
// bitmap is handed to the filter view with no effect.
package w.a.a;

import android.graphics.Bitmap;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class l_2 {
    public final PhotoEditorView view;

    public l_2(PhotoEditorView view) {
        this.view = view;
    }

    public void a(Bitmap bitmap) {
        view.gpuView.l_3 = m.NONE;
        view.gpuView.a(bitmap);
    }
}
