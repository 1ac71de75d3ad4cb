/*
 * Closes the cropping screen without starting any crop. A premium user's tap finishes the screen
 * at once. Other users first see the shared interstitial ad when one is loaded, or get an
 * immediate finish when the holder is empty.
 */
package app.editor.listeners;

import android.view.View;

import com.solmerel.photoeditor.activity.CroppingRotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ads.AdDismissCallback;
import app.ads.AdHolder;
import app.eraser.core.WhistlePrefs;

public final class CroppingCancelClickListener implements View.OnClickListener {
    public final CroppingRotation activity;

    public CroppingCancelClickListener(CroppingRotation activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!WhistlePrefs.getInstance(activity).isPremium()) {
            // show the interstitial ad and finish once it is dismissed
            CroppingRotation adActivity = activity;
            // One finish step serves both paths: it is wrapped in the ad's dismiss callback, and
            // it is also called directly when no ad is loaded.
            Function0<Unit> onDismissed = () -> {
                activity.finish();
                return Unit.INSTANCE;
            };
            // AdHolder.interstitialAd is a shared static field, and null here means no ad is
            // ready.
            com.google.android.gms.ads.interstitial.InterstitialAd interstitial = AdHolder.interstitialAd;
            if (interstitial != null) {
                interstitial.setFullScreenContentCallback(new AdDismissCallback(onDismissed));
                com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial = AdHolder.interstitialAd;
                if (loadedInterstitial != null) {
                    loadedInterstitial.show(adActivity);
                }
            } else {
                onDismissed.invoke();
            }
        } else {
            activity.finish();
        }
    }
}
