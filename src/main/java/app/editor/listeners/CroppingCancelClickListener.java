package app.editor.listeners;

import android.view.View;

import com.solmerel.photoeditor.activity.CroppingRotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ads.manager.AdDismissCallback;
import app.ads.manager.AdHolder;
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
            Function0<Unit> onDismissed = () -> {
                activity.finish();
                return Unit.INSTANCE;
            };
            l.e.b.b.a.z.a interstitial = AdHolder.interstitialAd;
            if (interstitial != null) {
                interstitial.b(new AdDismissCallback(onDismissed));
                l.e.b.b.a.z.a loadedInterstitial = AdHolder.interstitialAd;
                if (loadedInterstitial != null) {
                    loadedInterstitial.c(adActivity);
                }
            } else {
                onDismissed.invoke();
            }
        } else {
            activity.finish();
        }
    }
}
