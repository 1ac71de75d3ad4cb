/*
 * Stacks three children over one image: the source image (id 1), a filter view (id 3) and a brush
 * view (id 2). Later children draw on top, so the brush view is above the filter view, which is
 * above the source. The filter and brush views start GONE and are aligned to the top and bottom of
 * id 1, so they cover exactly the image's height. setFilterEffect shows the filter view, gives it
 * the source bitmap and requests a new render.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nature.photo.changer.background.eraser.R;

public class PhotoEditorView extends RelativeLayout {

    public FilterImageView source;
    public ImageFilterView gpuView;
    public BrushDrawingView brushDrawingView;

    public PhotoEditorView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new FilterImageView(getContext());
        // Fixed id 1 is referenced by the ALIGN_TOP and ALIGN_BOTTOM rules below, so changing it
        // breaks the overlay alignment.
        source.setId(1);
        // With wrap_content height, adjustViewBounds lets the image's height follow its aspect
        // ratio.
        source.setAdjustViewBounds(true);
        LayoutParams imgSrcParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgSrcParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        // Initial image from the XML attributes
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoEditorView);
            // Index 0 is the first attribute in the PhotoEditorView styleable. The TypedArray must
            // be recycled after reading.
            Drawable drawable = typedArray.getDrawable(0);
            if (drawable != null) {
                source.setImageDrawable(drawable);
            }
            typedArray.recycle();
        }

        brushDrawingView = new BrushDrawingView(getContext());
        brushDrawingView.setVisibility(GONE);
        brushDrawingView.setId(2);
        LayoutParams brushPrm = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        brushPrm.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        brushPrm.addRule(RelativeLayout.ALIGN_TOP, 1);
        brushPrm.addRule(RelativeLayout.ALIGN_BOTTOM, 1);


        gpuView = new ImageFilterView(getContext());
        gpuView.setId(3);
        gpuView.setVisibility(GONE);
        LayoutParams gpuImgParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gpuImgParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        gpuImgParam.addRule(RelativeLayout.ALIGN_TOP, 1);
        gpuImgParam.addRule(RelativeLayout.ALIGN_BOTTOM, 1);

        // The source image reports changes to an OnImageChangedListener built with this layout.
        source.onImageChangedListener = new OnImageChangedListener(this);

        // The order of these calls sets the drawing order: source at the bottom, then the filter
        // view, then the brush view.
        addView(source, imgSrcParam);
        addView(gpuView, gpuImgParam);
        addView(brushDrawingView, brushPrm);
    }

    public void setFilterEffect(CustomEffect customEffect) {
        gpuView.setVisibility(VISIBLE);
        // This overload refreshes the filter view from the current source bitmap and leaves
        // currentFilter as it was.
        gpuView.setSourceBitmap(source.getBitmap());
        gpuView.requestRender();
    }

    public void setFilterEffect(PhotoFilter filterType) {
        gpuView.setVisibility(VISIBLE);
        gpuView.setSourceBitmap(source.getBitmap());
        // The filter is set before requestRender so the next render uses the new filter.
        gpuView.currentFilter = filterType;
        gpuView.requestRender();
    }


    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    public ImageView getSource() {
        return source;
    }
}
