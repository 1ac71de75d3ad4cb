package app.editor.listeners;

import android.util.Log;

import com.solmerel.photoeditor.activity.Splash;

/**
 * Writes its outcome into Splash.interstitialAd. a logs adError.b and clears the field. b stores
 * the cast object there.
 */
public final class SplashInterstitialLoader extends l.e.b.b.a.z.b {
    public final Splash activity;

    @Override
    public void a(l.e.b.b.a.n adError) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(adError, "adError");
        Log.d(this.activity.tag, adError.b);
        this.activity.interstitialAd = null;
    }

    public SplashInterstitialLoader(Splash splash) {
        this.activity = splash;
    }

    @Override
    public void b(Object obj) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) obj;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(interstitialAd, "interstitialAd");
        Log.d(this.activity.tag, "Ad was loaded.");
        this.activity.interstitialAd = interstitialAd;
    }
}
