/*
 * Closes BackgroundRemover when the close control is tapped. For users who are not premium, the
 * interstitial ad in AdHolder is put in front of the close. Premium users finish directly. Others
 * finish via DismissAndFinishCallback, which is invoked immediately if no ad is loaded. If an ad
 * is loaded, the callback is passed inside an AdDismissCallback set on the ad before show.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.AdDismissCallback;
import app.ads.AdHolder;
import app.eraser.core.WhistlePrefs;
import com.solmerel.photoeditor.activity.BackgroundRemover;

public final class CloseClickListener implements View.OnClickListener {
    public final BackgroundRemover remover;

    public CloseClickListener(BackgroundRemover backgroundRemover) {
        this.remover = backgroundRemover;
    }

    @Override
    public final void onClick(View view) {
        // The non-premium branch handles its own finishing and returns, so the finish after this
        // block runs only for premium users.
        if (!WhistlePrefs.getInstance(this.remover).isPremium()) {
            // A no-argument function object. Invoking it finishes the outer remover and returns
            // Unit.INSTANCE.
            final class DismissAndFinishCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
                DismissAndFinishCallback() {
                    super(0);
                }

                @Override
                public kotlin.Unit invoke() {
                    CloseClickListener.this.remover.finish();
                    return kotlin.Unit.INSTANCE;
                }
            }

            DismissAndFinishCallback dismissAndFinishCallback = new DismissAndFinishCallback();
            BackgroundRemover backgroundRemover = this.remover;
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdHolder.interstitialAd;
            if (interstitialAd != null) {
                // Set before show, so the finish wrapped in AdDismissCallback is attached when the
                // ad opens. This method does not finish the screen itself on this path.
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(dismissAndFinishCallback));
                // AdHolder.interstitialAd is static and read again here instead of reusing the
                // local, so show is skipped if it became null.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd2 = AdHolder.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(backgroundRemover);
                }
            } else {
                // No ad is available in AdHolder, so the close happens immediately.
                dismissAndFinishCallback.invoke();
            }
            return;
        }
        this.remover.finish();
    }
}
