// Stands in for the photo filter library's ToneCurveSubFilter (minified l.g.a.c.c.e): maps each channel through a
// smooth curve (natural cubic spline) drawn through the given knots. The rgb curve acts on all three channels, then
// the red, green and blue curves on their own channel; a null curve leaves its channels as they are.
package l.g.a.c.c;

import android.graphics.Bitmap;

import java.util.Arrays;

import l.g.a.b.a;

public final class e implements l.g.a.c.b {
    private final int[] red, green, blue;

    public e(a[] rgbKnots, a[] redKnots, a[] greenKnots, a[] blueKnots) {
        int[] rgb = curve(rgbKnots);
        red = chain(rgb, curve(redKnots));
        green = chain(rgb, curve(greenKnots));
        blue = chain(rgb, curve(blueKnots));
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return Pixels.map(bitmap, (rgb, x, y) -> {
            rgb[0] = red[rgb[0]];
            rgb[1] = green[rgb[1]];
            rgb[2] = blue[rgb[2]];
        });
    }

    private static int[] chain(int[] first, int[] second) {
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            table[v] = second[first[v]];
        }
        return table;
    }

    /** Lookup table 0..255 -> 0..255 of the spline through the knots; identity for null or no knots. */
    static int[] curve(a[] knots) {
        int[] table = new int[256];
        if (knots == null || knots.length == 0) {
            for (int v = 0; v < 256; v++) {
                table[v] = v;
            }
            return table;
        }
        a[] pts = knots.clone();
        Arrays.sort(pts, (p, q) -> Float.compare(p.x, q.x));
        int n = pts.length;
        double[] xs = new double[n];
        double[] ys = new double[n];
        for (int i = 0; i < n; i++) {
            xs[i] = pts[i].x;
            ys[i] = pts[i].y;
        }
        double[] m = secondDerivatives(xs, ys);
        int seg = 0;
        for (int v = 0; v < 256; v++) {
            double value;
            if (n == 1 || v <= xs[0]) {
                value = ys[0];
            } else if (v >= xs[n - 1]) {
                value = ys[n - 1];
            } else {
                while (v > xs[seg + 1]) {
                    seg++;
                }
                double hgt = xs[seg + 1] - xs[seg];
                double t = (v - xs[seg]) / hgt;
                double u = 1 - t;
                value = u * ys[seg] + t * ys[seg + 1]
                        + ((u * u * u - u) * m[seg] + (t * t * t - t) * m[seg + 1]) * hgt * hgt / 6;
            }
            table[v] = Pixels.clamp((int) Math.round(value));
        }
        return table;
    }

    /** Second derivatives of the natural cubic spline at the knots (zero at both ends). */
    private static double[] secondDerivatives(double[] xs, double[] ys) {
        int n = xs.length;
        double[] m = new double[n];
        if (n < 3) {
            return m;
        }
        double[] c = new double[n];
        double[] d = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double h0 = xs[i] - xs[i - 1];
            double h1 = xs[i + 1] - xs[i];
            double diag = 2 * (h0 + h1) - h0 * c[i - 1];
            double rhs = 6 * ((ys[i + 1] - ys[i]) / h1 - (ys[i] - ys[i - 1]) / h0);
            c[i] = h1 / diag;
            d[i] = (rhs - h0 * d[i - 1]) / diag;
        }
        for (int i = n - 2; i >= 1; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        return m;
    }
}
