package app.editor.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.solmerel.photoeditor.activity.CroppingRotation;

import app.ads.AdDismissCallback;
import app.ads.AdHolder;
import app.eraser.core.WhistlePrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicking listener of the close button of the cropping tool.
 */
public final class CroppingCloseClickListener implements View.OnClickListener {

    public final CroppingRotation rotation;

    public CroppingCloseClickListener(CroppingRotation rotation) {

        this.rotation = rotation;
    }

    @Override
    public final void onClick(View v) {

        // The crop panel is hidden first on every path, before any ad appears or the screen
        // closes.
        RelativeLayout rlCropInclude = CroppingRotation.getCropBinding(rotation).toolbar;
        rlCropInclude.setVisibility(View.INVISIBLE);
        // non-premium users see an interstitial before the screen closes
        if (!WhistlePrefs.getInstance(rotation).isPremium()) {

            CroppingRotation activity = rotation;
            // finish() lives in this callback so the ad path and the no-ad path close the screen
            // the same way.
            Function0<Unit> onDismissed = new Function0<Unit>() {

                @Override
                public Unit invoke() {

                    rotation.finish();
                    return Unit.INSTANCE;
                }
            };

            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdHolder.interstitialAd;
            if (interstitialAd != null) {
                // The AdDismissCallback wrapping onDismissed is passed before show(activity) is
                // called.
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(onDismissed));
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd2 = AdHolder.interstitialAd;
                // AdHolder.interstitialAd is read again here. If it is null now, neither show nor
                // onDismissed is called from this method.
                if (interstitialAd2 != null) {
                    interstitialAd2.show(activity);
                }
            } else {
                // With no ad held, the callback runs at once and the screen closes right away.
                onDismissed.invoke();
            }
        } else {
            rotation.finish();
        }
    }

}
