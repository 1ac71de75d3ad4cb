package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The one interstitial the app keeps between screens: set by InterstitialLoadCallback when a load
 * succeeds, cleared when it fails or once the ad has been dismissed.
 */
public final class AdHolder {
    public static InterstitialAd interstitialAd;

    private AdHolder() {
    }
}
