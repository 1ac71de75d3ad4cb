/*
 * Saves the eraser result and closes BackgroundRemover. The drawn bitmap from the hover view goes
 * into remover.resultBitmap. The edited bitmap is then passed to the static entryListener, if one
 * is set. The screen then finishes, immediately for premium users. For others it finishes through
 * the AdHolder interstitial, whose AdDismissCallback wraps the finish, or straight away when no ad
 * is loaded.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.view.View;

import app.ads.AdDismissCallback;
import app.ads.AdHolder;
import app.editor.callbacks.EraserEntryListener;
import app.eraser.core.WhistlePrefs;
import com.solmerel.photoeditor.activity.BackgroundRemover;

public final class EraserDoneClickListener implements View.OnClickListener {
    public final BackgroundRemover remover;

    public EraserDoneClickListener(BackgroundRemover backgroundRemover) {
        this.remover = backgroundRemover;
    }

    @Override
    public final void onClick(View view) {
        // Capturing happens first, so the result is stored and delivered before any ad is shown or
        // the activity begins to finish.
        Bitmap bitmap = BackgroundRemover.getHoverView(this.remover).saveDrawnBitmap();
        this.remover.resultBitmap = bitmap;
        EraserEntryListener entryListener = BackgroundRemover.entryListener;
        // A null listener means no editor registered. Delivery is skipped and the close still
        // proceeds.
        if (entryListener != null) {
            entryListener.onBitmapResult(BackgroundRemover.getEditedBitmap(this.remover));
        }
        if (!WhistlePrefs.getInstance(this.remover).isPremium()) {
            final class DismissAndFinishCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
                DismissAndFinishCallback() {
                    super(0);
                }

                @Override
                public kotlin.Unit invoke() {
                    EraserDoneClickListener.this.remover.finish();
                    return kotlin.Unit.INSTANCE;
                }
            }

            DismissAndFinishCallback dismissAndFinishCallback = new DismissAndFinishCallback();
            BackgroundRemover backgroundRemover = this.remover;
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdHolder.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(dismissAndFinishCallback));
                // This is a second read of the static field rather than a reuse of the local. When
                // it is null, show is skipped and this method does not finish the screen.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd2 = AdHolder.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(backgroundRemover);
                }
            } else {
                dismissAndFinishCallback.invoke();
            }
            return;
        }
        // Premium users skip the ad entirely and the screen finishes right after the result is
        // delivered.
        this.remover.finish();
    }
}
