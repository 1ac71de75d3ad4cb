// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal step (minified name) that makes the native ad loader builder for an ad unit: b(...) builds it.
package l.e.b.b.e.a;

import android.content.Context;

public final class ml2 {
    public ml2(fl2 factory, Context context, String adUnitId, za adapterCreator) {
    }

    public cm2 b(Context context, boolean unused) {
        return new cm2();
    }
}
