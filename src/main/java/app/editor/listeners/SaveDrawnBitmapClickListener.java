/*
 * Saves the drawing from the remover's hover view as the remover's result and passes it to the
 * registered editor listener. It then closes the remover screen. Non-premium users first see the
 * shared interstitial ad, with finishing handed to the ad's full-screen callback. When no ad is
 * loaded, or the user is premium, the screen finishes at once.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.solmerel.photoeditor.activity.BackgroundRemover;

import app.ads.AdDismissCallback;
import app.ads.AdHolder;
import app.editor.callbacks.EraserEntryListener;
import app.eraser.core.WhistlePrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveDrawnBitmapClickListener implements View.OnClickListener {
    public final BackgroundRemover remover;

    public SaveDrawnBitmapClickListener(BackgroundRemover removeActivity) {
        this.remover = removeActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean b2;
        BackgroundRemover removeActivity = remover;
        // Throws if saveDrawnBitmap returns null, before any result is stored or sent.
        Bitmap drawnBitmap = BackgroundRemover.getHoverView(remover).saveDrawnBitmap();
        Intrinsics.checkExpressionValueIsNotNull(drawnBitmap, "mHoverView.saveDrawnBitmap()");
        // The result bitmap is assigned before the listener is notified, so the value passed from
        // getResult is built after the new drawing is in place.
        removeActivity.resultBitmap = drawnBitmap;
        EraserEntryListener listener = BackgroundRemover.editorListener;
        // With no editor registered, the result stays only on the activity and the screen still
        // proceeds to close.
        if (listener != null) {
            listener.onResult(BackgroundRemover.getResult(remover));
        }

        b2 = WhistlePrefs.getInstance(remover).isPremium();
        BackgroundRemover actnew = remover;
        // Non-premium users see an interstitial ad before the screen closes
        if (!b2) {
            // Shared by the ad callback and the no-ad fallback, so both paths end in the same
            // finish.
            Function0 finishOnDismissAction = new SaveDrawnBitmapClickListener.FinishOnDismissAction();
            Intrinsics.checkParameterIsNotNull(actnew, "activity");
            Intrinsics.checkParameterIsNotNull(finishOnDismissAction, "onDismissed");
            com.google.android.gms.ads.interstitial.InterstitialAd adInterstitial2 = AdHolder.interstitialAd;
            if (adInterstitial2 != null) {
                adInterstitial2.setFullScreenContentCallback(new AdDismissCallback(finishOnDismissAction));
                com.google.android.gms.ads.interstitial.InterstitialAd adInterstitial = AdHolder.interstitialAd;
                if (adInterstitial != null) {
                    adInterstitial.show(actnew);
                }
            } else {
                // No ad loaded, so the screen closes at once.
                finishOnDismissAction.invoke();
            }
        } else {
            remover.finish();
        }

    }

    /**
     * Inner class so invoke can finish the enclosing listener's remover activity.
     */
    private final class FinishOnDismissAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            SaveDrawnBitmapClickListener.this.remover.finish();
            return Unit.INSTANCE;
        }

        FinishOnDismissAction() {
            super(0);
        }
    }


}
