// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is AdLoader (minified name): a_4 its context, b the loader that takes the request.
package l.e.b.b.a;

import android.content.Context;

import l.e.b.b.e.a.cm2;

public class d {
    public final Context a_4;
    public final cm2 b;

    public d(Context context, cm2 loader) {
        this.a_4 = context;
        this.b = loader;
    }
}
