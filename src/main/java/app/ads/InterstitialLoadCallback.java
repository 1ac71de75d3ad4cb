package app.ads;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Load callback of an interstitial request: stores the loaded ad in AdHolder, or clears it when the
 * load fails.
 */
public final class InterstitialLoadCallback extends l.e.b.b.a.z.b {

    @Override
    public void a(l.e.b.b.a.n adError) {
        Log.d("Ads", adError.b);
        AdHolder.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        AdHolder.interstitialAd = (InterstitialAd) ad;
    }
}
