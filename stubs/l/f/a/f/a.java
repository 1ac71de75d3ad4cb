// Stand-in for the crop callback interface of the SimpleCropView library (CropCallback, here under the
// minified name the app calls it by): a(Bitmap) on success, b(Throwable) on error.
package l.f.a.f;

import android.graphics.Bitmap;

public interface a {
    void a(Bitmap cropped);

    void b(Throwable e);
}
