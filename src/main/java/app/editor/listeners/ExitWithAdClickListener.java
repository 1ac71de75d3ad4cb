/*
 * Handles a button that closes the background remover screen. Premium users finish straight away.
 * Others are shown the shared interstitial ad and the close is left to the ad's full-screen
 * callback, or the screen finishes at once if no ad is loaded.
 */
package app.editor.listeners;

import android.view.View;

import com.solmerel.photoeditor.activity.BackgroundRemover;

import app.ads.AdDismissCallback;
import app.ads.AdHolder;
import app.eraser.core.WhistlePrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitWithAdClickListener implements View.OnClickListener {

    public final BackgroundRemover remover;

    public ExitWithAdClickListener(BackgroundRemover remover) {
        this.remover = remover;
    }

    @Override
    public final void onClick(View view) {
        boolean b1;
        // Checked on every click, so the current stored premium state decides the path.
        b1 = WhistlePrefs.getInstance(remover).isPremium();
        BackgroundRemover actnew = remover;
        // Non-premium users see an interstitial ad before the screen closes
        if (!b1) {
            // One finish action serves both the ad callback path and the no-ad path.
            Function0 finishOnDismissAction = new ExitWithAdClickListener.FinishOnDismissAction();
            Intrinsics.checkParameterIsNotNull(actnew, "activity");
            Intrinsics.checkParameterIsNotNull(finishOnDismissAction, "onDismissed");
            com.google.android.gms.ads.interstitial.InterstitialAd adInterstitial2 = AdHolder.interstitialAd;
            if (adInterstitial2 != null) {
                // The callback is attached before show so the ad's full-screen events can run the
                // finish action.
                adInterstitial2.setFullScreenContentCallback(new AdDismissCallback(finishOnDismissAction));
                com.google.android.gms.ads.interstitial.InterstitialAd adInterstitial = AdHolder.interstitialAd;
                if (adInterstitial != null) {
                    adInterstitial.show(actnew);
                }
            } else {
                // No interstitial loaded, so the activity finishes without waiting.
                finishOnDismissAction.invoke();
            }
        } else {
            remover.finish();
        }
    }

    /**
     * Bound to the enclosing listener so invoke finishes its remover activity and returns Unit.
     */
    private final class FinishOnDismissAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            ExitWithAdClickListener.this.remover.finish();
            return Unit.INSTANCE;
        }

        FinishOnDismissAction() {
            super(0);
        }
    }


}
