package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Full-screen callback of the held interstitial: once it shows, the held ad is dropped (it shows once);
 * when it is dismissed or cannot be shown, onDismissed runs, so the screen goes on as without an ad.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final Function0<Unit> onDismissed;

    public AdDismissCallback(Function0<Unit> onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdHolder.interstitialAd = null;
        onDismissed.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdHolder.interstitialAd = null;
        onDismissed.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdHolder.interstitialAd = null;
    }
}
