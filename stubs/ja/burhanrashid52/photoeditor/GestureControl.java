// Stands in for the PhotoEditor library's tap handler of a text or emoji item: a tap shows or hides
// the item's border and close icon.
package ja.burhanrashid52.photoeditor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nature.photo.changer.background.eraser.R;

public final class GestureControl {
    public final FrameLayout frmBorder;
    public final ImageView imgClose;

    public GestureControl(PhotoEditor editor, FrameLayout frmBorder, ImageView imgClose, TextView textView, View rootView) {
        this.frmBorder = frmBorder;
        this.imgClose = imgClose;
    }

    public void onClick() {
        boolean shown = imgClose.getVisibility() == View.VISIBLE;
        frmBorder.setBackgroundResource(shown ? 0 : R.drawable.rounded_border_tv);
        imgClose.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
