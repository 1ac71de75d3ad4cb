// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is the ads logging helper (minified name): e2 logs an error, k2 a warning.
package l.e.b.b.a.x;

import android.util.Log;

public final class a {
    public static void e2(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void k2(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
