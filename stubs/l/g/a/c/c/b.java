// Stands in for the photo filter library's ColorOverlaySubFilter (minified l.g.a.c.c.b): adds depth times each
// channel's share (r, g, b in 0..1) to that channel, tinting the picture.
package l.g.a.c.c;

import android.graphics.Bitmap;

public final class b implements l.g.a.c.b {
    private final int addRed, addGreen, addBlue;

    public b(int depth, float red, float green, float blue) {
        addRed = Math.round(depth * red);
        addGreen = Math.round(depth * green);
        addBlue = Math.round(depth * blue);
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return Pixels.map(bitmap, (rgb, x, y) -> {
            rgb[0] += addRed;
            rgb[1] += addGreen;
            rgb[2] += addBlue;
        });
    }
}
