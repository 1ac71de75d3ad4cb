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
        // The result is stored and passed to entryListener before any finish path. The caller gets
        // it whether or not an interstitial is held.
        Bitmap bitmap = BackgroundRemover.getHoverView(this.remover).saveDrawnBitmap();
        y.m.b.d.b(bitmap, "mHoverView.saveDrawnBitmap()");
        this.remover.resultBitmap = bitmap;
        EraserEntryListener entryListener = BackgroundRemover.entryListener;
        // entryListener is static and set by EraserButtonClickListener. When it is null, the
        // bitmap is only kept in resultBitmap.
        if (entryListener != null) {
            entryListener.onBitmapResult(BackgroundRemover.getEditedBitmap(this.remover));
        }
        // Premium users finish at once. Others finish through AdDismissCallback while an
        // interstitial is held, or at once when none is.
        if (!WhistlePrefs.getInstance(this.remover).isPremium()) {
            final class DismissAndFinishCallback extends y.m.b.e implements y.m.a.a<y.i> {
                DismissAndFinishCallback() {
                    super(0);
                }

                @Override
                public y.i a() {
                    EraserDoneClickListener.this.remover.finish();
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
