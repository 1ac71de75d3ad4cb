// Part of the stand-in for the photo filter library (l.g.a.c.c): applies a per-pixel colour change to a bitmap.
package l.g.a.c.c;

import android.graphics.Bitmap;

final class Pixels {
    interface Op {
        /** Changes rgb[0..2] (0..255 each) of the pixel at (x, y) in place. */
        void apply(int[] rgb, int x, int y);
    }

    static Bitmap map(Bitmap bitmap, Op op) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] row = new int[w];
        int[] rgb = new int[3];
        for (int y = 0; y < h; y++) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                int c = row[x];
                rgb[0] = (c >> 16) & 0xFF;
                rgb[1] = (c >> 8) & 0xFF;
                rgb[2] = c & 0xFF;
                op.apply(rgb, x, y);
                row[x] = (c & 0xFF000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
            }
            bitmap.setPixels(row, 0, w, 0, y, w, 1);
        }
        return bitmap;
    }

    static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
