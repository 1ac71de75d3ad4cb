/*
 * Captures the remover's image container as a bitmap and stores it as the result. It then sends
 * the result and the tool result to the registered editor and closes the screen, after an
 * interstitial ad for non-premium users. If no bitmap could be made, the click ends with a
 * NullPointerException and nothing is delivered.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import com.solmerel.photoeditor.activity.BackgroundRemover;

import app.ads.AdDismissCallback;
import app.ads.AdHolder;
import app.editor.callbacks.EraserEntryListener;
import app.eraser.core.WhistlePrefs;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenshotSaveClickListener implements View.OnClickListener {

    public final BackgroundRemover remover;

    public ScreenshotSaveClickListener(BackgroundRemover remover) {
        this.remover = remover;
    }

    @Override
    public final void onClick(View view) {
        boolean b2;
        Bitmap bitmap = null;
        BackgroundRemover removeActivity = remover;
        View rootView = BackgroundRemover.getBinding(remover).imageContainer;
        // Throws at once if the listener was built without an activity.
        Objects.requireNonNull(removeActivity);
        // Capture the edited view as a bitmap
        try {
            if (rootView != null) {
                // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1080 container needs about 4.7
                // MB. A container not yet measured has a zero size, which makes createBitmap
                // throw. That exception is caught below and leaves bitmap null.
                bitmap = Bitmap.createBitmap(rootView.getMeasuredWidth(), rootView.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);
                // Drawing the view into a canvas over the bitmap copies what the container
                // currently shows, overlays included.
                rootView.draw(new Canvas(bitmap));
            }
        } catch (Exception e) {
            // Failures are only logged, and the null check below decides what happens next.
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }

        // Both a null container and a failed capture reach this branch.
        if (bitmap == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            removeActivity.resultBitmap = bitmap;
            EraserEntryListener mListener = BackgroundRemover.editorListener;
            if (mListener != null) {
                // The result is sent before the tool result, and the static listener is read again
                // for each call.
                mListener.onResult(BackgroundRemover.getResult(remover));
            }
            mListener = BackgroundRemover.editorListener;
            if (mListener != null) {
                mListener.onToolResult(remover.toolResult);
            }
            b2 = WhistlePrefs.getInstance(remover).isPremium();
            BackgroundRemover actnew = remover;
            // Non-premium users see an interstitial ad before the screen closes
            if (!b2) {
                // Used both as the ad's callback action and as the fallback when no ad is loaded.
                Function0 finishOnDismissAction = new FinishOnDismissAction();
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
                    // No interstitial loaded, so the remover finishes straight away.
                    finishOnDismissAction.invoke();
                }
            } else {
                remover.finish();
            }

        }
    }

    /**
     * Inner class so invoke finishes the enclosing listener's remover and returns Unit.
     */
    private final class FinishOnDismissAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            ScreenshotSaveClickListener.this.remover.finish();
            return Unit.INSTANCE;
        }

        FinishOnDismissAction() {
            super(0);
        }
    }


}
