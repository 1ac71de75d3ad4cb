package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Full-screen callback of the held interstitial: once it shows, the held ad is dropped (it shows once);
 * when it is dismissed or cannot be shown, onDismissed runs, so the screen goes on as without an ad.
 */
public final class AdDismissCallback extends l.e.b.b.a.l_2 {
    public final Function0<Unit> onDismissed;

    public AdDismissCallback(Function0<Unit> onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override
    public void a() {
        AdHolder.interstitialAd = null;
        onDismissed.invoke();
    }

    @Override
    public void b(l.e.b.b.a.a adError) {
        AdHolder.interstitialAd = null;
        onDismissed.invoke();
    }

    @Override
    public void c() {
        AdHolder.interstitialAd = null;
    }
}
