// Stands in for the PhotoEditor library's source image view (minified w.a.a.d): an ImageView that reports a newly set
// bitmap to its listener g and returns the bitmap it shows.
package w.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d extends ImageView {
    public l_2 g;

    public d(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (g != null) {
            g.a(c());
        }
    }

    /** The bitmap shown, or null when the image is not a bitmap. */
    public Bitmap c() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
