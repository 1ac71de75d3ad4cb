/*
 * Dispatches clicks on the free-hand crop screen by an integer mode fixed at construction. Modes 0
 * and 1 both go back, and mode 2 passes the screen's resulting image to the shared crop helper and
 * then closes the screen.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import app.editor.core.crop.CropHelper;

import com.solmerel.photoeditor.activity.CroppedImageFreeHand;

public final class CropActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public CropActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((CroppedImageFreeHand) target).onBackPressed();
                break;
            case 1:
                ((CroppedImageFreeHand) target).onBackPressed();
                break;
            case 2:
                // The helper is read from a static field on the activity; when none is set, the
                // result is dropped but the screen still finishes.
                CropHelper helper = CroppedImageFreeHand.cropHelper;
                if (helper != null) {
                    Bitmap bitmap = ((CroppedImageFreeHand) target).resultingImage;
                    helper.applyResult(bitmap);
                }
                ((CroppedImageFreeHand) target).finish();
                break;
            default:
                throw null;
        }
    }
}
