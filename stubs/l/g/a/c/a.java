// Stands in for the photo filter library's Filter (minified l.g.a.c.a; the library itself is native): a named list of
// sub-filters applied in order.
package l.g.a.c;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class a {
    public List<b> a = new ArrayList<>();
    public String b;

    public a() {
    }

    public a(String name) {
        this.b = name;
    }

    /**
     * Returns a filtered copy of the bitmap; the input itself is left as it is. With no sub-filters (or no bitmap) the
     * input is returned.
     */
    public Bitmap a(Bitmap bitmap) {
        if (bitmap == null || a.isEmpty()) {
            return bitmap;
        }
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (b subFilter : a) {
            result = subFilter.a(result);
        }
        return result;
    }
}
