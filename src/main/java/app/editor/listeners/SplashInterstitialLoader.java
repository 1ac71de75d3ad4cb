package app.editor.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solmerel.photoeditor.activity.Splash;

/**
 * Writes its outcome into Splash.interstitialAd. A failed load logs the error's message and clears
 * the field; a loaded ad is stored there.
 */
public final class SplashInterstitialLoader extends InterstitialAdLoadCallback {
    public final Splash activity;

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d(this.activity.tag, adError.getMessage());
        this.activity.interstitialAd = null;
    }

    public SplashInterstitialLoader(Splash splash) {
        this.activity = splash;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d(this.activity.tag, "Ad was loaded.");
        this.activity.interstitialAd = interstitialAd;
    }
}
