// Stands in for the photo filter library's SubFilter (minified l.g.a.c.b): one step of a filter. It changes the
// pixels of the mutable ARGB_8888 bitmap it is given and returns it.
package l.g.a.c;

import android.graphics.Bitmap;

public interface b {
    Bitmap a(Bitmap bitmap);
}
