// Stands in for the photo filter library's ThumbnailsManager (minified l.g.a.d.b): the list of thumbnails to make (a)
// and of finished ones (b); the app fills and processes them itself.
package l.g.a.d;

import java.util.ArrayList;
import java.util.List;

public final class b {
    public static List<a> a = new ArrayList<>();
    public static List<a> b = new ArrayList<>();
}
