// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is the billing library's logging helper: f(tag, msg) logs a warning.
package l.e.b.b.e.e;

import android.util.Log;

public final class b {
    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
