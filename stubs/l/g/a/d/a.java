// Stands in for the photo filter library's ThumbnailItem (minified l.g.a.d.a): a filter's name, its thumbnail and the
// filter. A new item holds an empty filter, which leaves a picture as it is.
package l.g.a.d;

import android.graphics.Bitmap;

public class a {
    public String a;
    public Bitmap b;
    public l.g.a.c.a c = new l.g.a.c.a();
}
