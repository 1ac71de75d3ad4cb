// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal wrapper (minified name) of the UnifiedNativeAd loaded-listener.
package l.e.b.b.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class o5 {
    public o5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
