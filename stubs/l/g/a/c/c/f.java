// Stands in for the photo filter library's VignetteSubFilter (minified l.g.a.c.c.f): darkens the picture towards its
// edges; alpha (0..255) is how dark the corners get.
package l.g.a.c.c;

import android.content.Context;
import android.graphics.Bitmap;

public final class f implements l.g.a.c.b {
    private final float strength;

    public f(Context context, int alpha) {
        this.strength = Math.max(0, Math.min(255, alpha)) / 255f;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        final float cx = (bitmap.getWidth() - 1) / 2f;
        final float cy = (bitmap.getHeight() - 1) / 2f;
        final float reach = (float) Math.sqrt(cx * cx + cy * cy);
        return Pixels.map(bitmap, (rgb, x, y) -> {
            if (reach == 0) {
                return;
            }
            // No darkening in the inner 40% of the way to a corner, then it grows to full strength at the corner.
            float dist = (float) Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy)) / reach;
            float t = Math.max(0f, (dist - 0.4f) / 0.6f);
            float keep = 1f - strength * t * t;
            for (int i = 0; i < 3; i++) {
                rgb[i] = Math.round(rgb[i] * keep);
            }
        });
    }
}
