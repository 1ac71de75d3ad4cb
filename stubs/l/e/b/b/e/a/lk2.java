// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal wrapper (minified name) of an AdListener.
package l.e.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public final class lk2 {
    public final AdListener a;

    public lk2(AdListener listener) {
        this.a = listener;
    }
}
