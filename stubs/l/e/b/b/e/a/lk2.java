// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal wrapper (minified name) of an AdListener.
package l.e.b.b.e.a;

import l.e.b.b.a.c;

public final class lk2 {
    public final c a;

    public lk2(c listener) {
        this.a = listener;
    }
}
