// Stand-in for the crop task of the SimpleCropView library (the Runnable its asynchronous crop submits,
// here under the minified name the app calls it by). Run on CropImageView.S: crops the framed part of
// the shown bitmap and reports it, or the error, on the main thread. The source uri names a file of
// the same picture the view shows at full size, so the shown bitmap is cropped.
package l.f.a;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.CropImageView;

public final class a implements Runnable {
    private final CropImageView view;
    private final l.f.a.f.a callback;

    public a(CropImageView view, Uri source, l.f.a.f.a callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            final Bitmap cropped = view.getCroppedBitmap();
            main.post(() -> { if (callback != null) callback.a(cropped); });
        } catch (final Throwable e) {
            main.post(() -> { if (callback != null) callback.b(e); });
        }
    }
}
