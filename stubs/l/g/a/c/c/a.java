// Stands in for the photo filter library's BrightnessSubFilter (minified l.g.a.c.c.a): adds the level to R, G and B.
package l.g.a.c.c;

import android.graphics.Bitmap;

public final class a implements l.g.a.c.b {
    private final int level;

    public a(int level) {
        this.level = level;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return Pixels.map(bitmap, (rgb, x, y) -> {
            rgb[0] += level;
            rgb[1] += level;
            rgb[2] += level;
        });
    }
}
