package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of an interstitial request: stores the loaded ad in AdHolder, or clears it when the
 * load fails.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Ads", adError.getMessage());
        AdHolder.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdHolder.interstitialAd = ad;
    }
}
