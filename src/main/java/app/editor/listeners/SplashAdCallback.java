package app.editor.listeners;

import com.solmerel.photoeditor.activity.Splash;

/**
 * a and b both run onDone, so the caller continues on either path. c only clears interstitialAd
 * and does not run onDone.
 */
public final class SplashAdCallback extends l.e.b.b.a.l_2 {
    public final Splash activity;
    public final kotlin.jvm.functions.Function0 onDone;

    @Override
    public void a() {
        this.onDone.invoke();
    }

    @Override
    public void b(l.e.b.b.a.a adError) {
        this.onDone.invoke();
    }

    @Override
    public void c() {
        this.activity.interstitialAd = null;
    }

    public SplashAdCallback(Splash splash, kotlin.jvm.functions.Function0 callback) {
        this.activity = splash;
        this.onDone = callback;
    }
}
