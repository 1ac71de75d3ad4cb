// Stands in for the PhotoEditor library's GL filter view: a plain ImageView showing its source
// bitmap; the only filter type is NONE, so there is nothing to render on a GL surface.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageFilterView extends ImageView {
    public PhotoFilter currentFilter = PhotoFilter.NONE;

    public ImageFilterView(Context context) {
        super(context);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void requestRender() {
        invalidate();
    }
}
