// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal wrapper (minified name) of NativeAdOptions.
package l.e.b.b.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public final class u2 {
    public u2(NativeAdOptions options) {
    }
}
