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

/**
 * Handles the crop "done" tap. It starts the crop task on the current uri, then closes the
 * activity; non-premium users see the interstitial before it closes.
 */
public final class CropDoneClickListener implements View.OnClickListener {
    public final CroppingRotation activity;

    public CropDoneClickListener(CroppingRotation activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CropImageView cropView = CroppingRotation.getCropBinding(activity).cropImageView;
        Uri uri = activity.imageUri;

        // start the crop view's background task for the uri
        CropCallback cropListener = activity.cropListener;
        // The output limits are set to 0 before every submit, so each tap starts the task from the same
        // values.
        cropView.outputMaxWidth = 0;
        cropView.outputMaxHeight = 0;
        cropView.executor.submit(new CropTask(cropView, uri, cropListener));

        // Premium users skip the ad and the activity finishes at once.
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
                // The static holder is read again just before show is called; if it is null by then,
                // show is skipped.
                com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial = AdHolder.interstitialAd;
                if (loadedInterstitial != null) {
                    loadedInterstitial.show(adActivity);
                }
            } else {
                // With no interstitial loaded, the same callback runs now, so both paths end in
                // finish.
                onDismissed.invoke();
            }
        } else {
            activity.finish();
        }

    }
}
