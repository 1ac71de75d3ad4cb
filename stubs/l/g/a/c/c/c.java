// Stands in for the photo filter library's ContrastSubFilter (minified l.g.a.c.c.c): stretches each channel away from
// mid-grey 128 by the factor (1 leaves the picture as it is).
package l.g.a.c.c;

import android.graphics.Bitmap;

public final class c implements l.g.a.c.b {
    private final float contrast;

    public c(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return Pixels.map(bitmap, (rgb, x, y) -> {
            for (int i = 0; i < 3; i++) {
                rgb[i] = Math.round((rgb[i] - 128) * contrast + 128);
            }
        });
    }
}
