/*
 * Singleton native-ad callback that stores each loaded ad in NativeAdLoader.pendingAd, replacing
 * any earlier one, for onAdLoaded to display.
 */
package app.ads.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class PendingAdStore implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public static final PendingAdStore INSTANCE = new PendingAdStore();
    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        NativeAdLoader.pendingAd = ad;
    }
}
