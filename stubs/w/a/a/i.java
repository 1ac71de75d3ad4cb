// Stands in for the PhotoEditor library's tap handler of a text or emoji item (minified w.a.a.i): a tap shows or hides
// the item's border and close icon.
package w.a.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nature.photo.changer.background.eraser.R;

import ja.burhanrashid52.photoeditor.PhotoEditor;

public final class i {
    public final FrameLayout frmBorder;
    public final ImageView imgClose;

    public i(PhotoEditor editor, FrameLayout frmBorder, ImageView imgClose, TextView textView, View rootView) {
        this.frmBorder = frmBorder;
        this.imgClose = imgClose;
    }

    public void onClick() {
        boolean shown = imgClose.getVisibility() == View.VISIBLE;
        frmBorder.setBackgroundResource(shown ? 0 : R.drawable.rounded_border_tv);
        imgClose.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
