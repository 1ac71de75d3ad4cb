/*
 * Rotates the crop screen's CropImageView by -90 degrees for action 0 and +90 degrees for action
 * 1, with host holding the CroppingRotation activity.
 */
package unnamed;

import android.view.View;

import com.solmerel.photoeditor.activity.CroppingRotation;
import com.isseiaoki.simplecropview.CropImageView;

public final class RotateClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public RotateClickListener(int i, Object obj) {
        this.action = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            // ROTATE_M90D is the minus-90 step.
            CroppingRotation.getCropBinding((CroppingRotation) this.host).cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
        } else if (i == 1) {
            CroppingRotation.getCropBinding((CroppingRotation) this.host).cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
        } else {
            // Any other action throws NullPointerException.
            throw null;
        }
    }
}
