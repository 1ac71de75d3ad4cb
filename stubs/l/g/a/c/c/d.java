// Stands in for the photo filter library's SaturationSubFilter (minified l.g.a.c.c.d): moves each pixel's colour away
// from (level > 1) or towards (level < 1) its grey; a level of 0 or less gives grey.
package l.g.a.c.c;

import android.graphics.Bitmap;

public final class d implements l.g.a.c.b {
    private final float level;

    public d(float level) {
        this.level = Math.max(0f, level);
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return Pixels.map(bitmap, (rgb, x, y) -> {
            float grey = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
            for (int i = 0; i < 3; i++) {
                rgb[i] = Math.round(grey + (rgb[i] - grey) * level);
            }
        });
    }
}
