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
        // Premium users finish at once. Otherwise finish is wrapped in AdDismissCallback and left
        // to it while AdHolder holds an interstitial. With none held, it runs at once.
        if (!WhistlePrefs.getInstance(this.remover).isPremium()) {
            final class DismissAndFinishCallback extends y.m.b.e implements y.m.a.a<y.i> {
                DismissAndFinishCallback() {
                    super(0);
                }

                @Override
                public y.i a() {
                    CloseClickListener.this.remover.finish();
                    return y.i.a;
                }
            }

            DismissAndFinishCallback dismissAndFinishCallback = new DismissAndFinishCallback();
            BackgroundRemover backgroundRemover = this.remover;
            y.m.b.d.f(backgroundRemover, "activity");
            y.m.b.d.f(dismissAndFinishCallback, "onDismissed");
            l.e.b.b.a.z.a interstitialAd = AdHolder.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.b(new AdDismissCallback(dismissAndFinishCallback));
                // AdHolder.interstitialAd is static and read again here instead of reusing the
                // local, so c is skipped if it became null.
                l.e.b.b.a.z.a interstitialAd2 = AdHolder.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.c(backgroundRemover);
                }
            } else {
                dismissAndFinishCallback.a();
            }
            return;
        }
        this.remover.finish();
    }
}
