/*
 * Handles clicks on the cut-tool screen by mode: modes 0 and 1 close it, and mode 2 moves on to
 * the free-hand crop screen only once the static touched flag shows that a cut was drawn.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solmerel.photoeditor.activity.CroppedImageFreeHand;
import com.solmerel.photoeditor.activity.CutImageSelectTool;

public final class CutImageClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public CutImageClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((CutImageSelectTool) target).finish();
                break;
            case 1:
                ((CutImageSelectTool) target).finish();
                break;
            case 2:
                // The flag is cleared after launching, so a later visit must draw again before it
                // can proceed; without a cut only a short toast is shown and the screen stays
                // open.
                if (CutImageSelectTool.touched) {
                    ((CutImageSelectTool) target).setIntent(new Intent((CutImageSelectTool) target, CroppedImageFreeHand.class));
                    ((CutImageSelectTool) target).getIntent().putExtra("crop", true);
                    Activity activity = (CutImageSelectTool) target;
                    activity.startActivity(activity.getIntent());
                    CutImageSelectTool.touched = false;
                    ((CutImageSelectTool) target).finish();
                } else {
                    Toast.makeText((CutImageSelectTool) target, "please cut image first", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                throw null;
        }
    }
}
