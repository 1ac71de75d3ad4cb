/*
 * Handles a button that closes the background remover screen. Premium users leave at once. Others
 * first get the shared interstitial ad, with finishing handed to the ad's full-screen callback, or
 * finish at once when no ad is loaded.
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

public final class ExitAfterAdClickListener implements View.OnClickListener {

    public final BackgroundRemover remover;

    public ExitAfterAdClickListener(BackgroundRemover remover) {
        this.remover = remover;
    }

    @Override
    public final void onClick(View view) {
        boolean b1;
        // Premium status is read again on each click, so a change in stored preferences applies to
        // the next press.
        b1 = WhistlePrefs.getInstance(remover).isPremium();
        BackgroundRemover actnew = remover;
        // Non-premium users see an interstitial ad before the screen closes
        if (!b1) {
            // The same finish step is used both as the ad callback and as the direct fallback.
            Function0 finishOnDismissAction = new ExitAfterAdClickListener.FinishOnDismissAction();
            Intrinsics.checkParameterIsNotNull(actnew, "activity");
            Intrinsics.checkParameterIsNotNull(finishOnDismissAction, "onDismissed");
            com.google.android.gms.ads.interstitial.InterstitialAd adInterstitial2 = AdHolder.interstitialAd;
            if (adInterstitial2 != null) {
                // AdDismissCallback wraps the finish action and is set before show, so it is in
                // place for the ad's full-screen events.
                adInterstitial2.setFullScreenContentCallback(new AdDismissCallback(finishOnDismissAction));
                com.google.android.gms.ads.interstitial.InterstitialAd adInterstitial = AdHolder.interstitialAd;
                if (adInterstitial != null) {
                    adInterstitial.show(actnew);
                }
            } else {
                // With no ad loaded, the screen closes immediately.
                finishOnDismissAction.invoke();
            }
        } else {
            remover.finish();
        }
    }

    /**
     * Inner class so it can reach the enclosing listener's remover. Invoking it finishes that
     * activity.
     */
    private final class FinishOnDismissAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            ExitAfterAdClickListener.this.remover.finish();
            return Unit.INSTANCE;
        }

        FinishOnDismissAction() {
            super(0);
        }
    }

}
