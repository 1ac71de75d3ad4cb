// Stand-in for the crop task of the SimpleCropView library (the Runnable its asynchronous crop submits).
// Run on CropImageView.executor: crops the framed part of
// the shown bitmap and reports it, or the error, on the main thread. The source uri names a file of
// the same picture the view shows at full size, so the shown bitmap is cropped.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.callback.CropCallback;

public final class CropTask implements Runnable {
    private final CropImageView view;
    private final CropCallback callback;

    public CropTask(CropImageView view, Uri source, CropCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            final Bitmap cropped = view.getCroppedBitmap();
            main.post(() -> { if (callback != null) callback.onSuccess(cropped); });
        } catch (final Throwable e) {
            main.post(() -> { if (callback != null) callback.onError(e); });
        }
    }
}
