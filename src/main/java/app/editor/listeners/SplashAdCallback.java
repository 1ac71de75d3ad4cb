package app.editor.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.solmerel.photoeditor.activity.Splash;

/**
 * Dismissed and failed to show both run onDone, so the caller continues on either path. Shown only
 * clears interstitialAd and does not run onDone.
 */
public final class SplashAdCallback extends FullScreenContentCallback {
    public final Splash activity;
    public final kotlin.jvm.functions.Function0 onDone;

    @Override
    public void onAdDismissedFullScreenContent() {
        this.onDone.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.onDone.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.activity.interstitialAd = null;
    }

    public SplashAdCallback(Splash splash, kotlin.jvm.functions.Function0 callback) {
        this.activity = splash;
        this.onDone = callback;
    }
}
