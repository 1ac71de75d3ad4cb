package app.editor.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.solmerel.photoeditor.activity.CroppingRotation;

import app.ads.interstitial.AdDismissCallback;
import app.ads.interstitial.AdHolder;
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
        RelativeLayout rlCropInclude = CroppingRotation.getCropBinding(rotation).rlCroppingInclude;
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

            l.e.b.b.a.z.a interstitialAd = AdHolder.interstitialAd;
            if (interstitialAd != null) {
                // The AdDismissCallback wrapping onDismissed is passed before c(activity) is
                // called.
                interstitialAd.b(new AdDismissCallback(onDismissed));
                l.e.b.b.a.z.a interstitialAd2 = AdHolder.interstitialAd;
                // AdHolder.interstitialAd is read again here. If it is null now, neither c nor
                // onDismissed is called from this method.
                if (interstitialAd2 != null) {
                    interstitialAd2.c(activity);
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
