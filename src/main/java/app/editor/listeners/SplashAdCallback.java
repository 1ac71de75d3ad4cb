package app.editor.listeners;

import com.solmerel.photoeditor.activity.Splash;

/**
 * a and b both run onDone, so the caller continues on either path. c only clears interstitialAd
 * and does not run onDone.
 */
public final class SplashAdCallback extends l.e.b.b.a.l_2 {
    public final Splash activity;
    public final y.m.a.a onDone;

    @Override
    public void a() {
        this.onDone.a();
    }

    @Override
    public void b(l.e.b.b.a.a adError) {
        this.onDone.a();
    }

    @Override
    public void c() {
        this.activity.interstitialAd = null;
    }

    public SplashAdCallback(Splash splash, y.m.a.a callback) {
        this.activity = splash;
        this.onDone = callback;
    }
}
