// Stands in for the PhotoEditor library's GL filter view (minified w.a.a.e): a plain ImageView showing its source
// bitmap; the only filter type is NONE, so there is nothing to render on a GL surface.
package w.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class e extends ImageView {
    public m l_3 = m.NONE;

    public e(Context context) {
        super(context);
    }

    public void a(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void requestRender() {
        invalidate();
    }
}
