/*
 * Confirms a crop. The crop of the current image uri is handed to the crop view's executor, and
 * then the screen closes. Non-premium users first see the shared interstitial ad when one is
 * loaded, with a callback that wraps the finish step. Otherwise the screen finishes at once.
 */
package app.editor.listeners;

import android.net.Uri;
import android.view.View;

import com.solmerel.photoeditor.activity.CroppingRotation;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.CropTask;
import com.isseiaoki.simplecropview.callback.CropCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ads.AdDismissCallback;
import app.ads.AdHolder;
import app.eraser.core.WhistlePrefs;

public final class CropConfirmClickListener implements View.OnClickListener {
    public final CroppingRotation activity;

    public CropConfirmClickListener(CroppingRotation activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CropImageView cropView = CroppingRotation.getCropBinding(activity).cropImageView;
        Uri uri = activity.imageUri;

        // start the crop view's background task for the uri
        CropCallback cropListener = activity.cropListener;
        // Both output limits are reset to 0 on the crop view just before the task is built from
        // it.
        cropView.outputMaxWidth = 0;
        cropView.outputMaxHeight = 0;
        // Submitting only queues the work. The result reaches cropListener later, and finish can
        // be called right after this line without waiting for it.
        cropView.executor.submit(new CropTask(cropView, uri, cropListener));

        if (!WhistlePrefs.getInstance(activity).isPremium()) {
            // show the interstitial ad and finish once it is dismissed
            CroppingRotation adActivity = activity;
            Function0<Unit> onDismissed = () -> {
                activity.finish();
                return Unit.INSTANCE;
            };
            com.google.android.gms.ads.interstitial.InterstitialAd interstitial = AdHolder.interstitialAd;
            if (interstitial != null) {
                interstitial.setFullScreenContentCallback(new AdDismissCallback(onDismissed));
                // The holder is read a second time. If it is null by now, show is not called.
                com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial = AdHolder.interstitialAd;
                if (loadedInterstitial != null) {
                    loadedInterstitial.show(adActivity);
                }
            } else {
                // No ad is loaded, so the same finish step runs directly.
                onDismissed.invoke();
            }
        } else {
            activity.finish();
        }

    }
}
