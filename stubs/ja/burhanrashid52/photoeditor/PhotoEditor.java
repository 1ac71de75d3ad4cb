// Stands in for the PhotoEditor library's PhotoEditor class: owns the views put over the photo
// (brush layer, text and emoji items) and their undo list addedViews / redo list redoViews.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nature.photo.changer.background.eraser.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditor implements BrushViewChangeListener {

    public static class Builder {
        public final Context context;
        public final PhotoEditorView parentView;
        /** Text items can be pinch-scaled. */
        public boolean isTextPinchZoomable;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }
    }

    public final Context context;
    public final PhotoEditorView parentView;
    public final ImageView imageView;
    public final BrushDrawingView brushDrawingView;
    public final List<View> addedViews = new ArrayList<>();
    public final List<View> redoViews = new ArrayList<>();
    public final boolean isTextPinchZoomable;

    public PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.imageView = builder.parentView.getSource();
        this.brushDrawingView = builder.parentView.getBrushDrawingView();
        this.isTextPinchZoomable = builder.isTextPinchZoomable;
        this.brushDrawingView.brushViewChangeListener = this;
    }

    /** Inflates a text or emoji item; its close icon takes it off the photo (undoably). */
    public View getLayout(ViewType viewType) {
        final View root = LayoutInflater.from(context).inflate(R.layout.view_photo_editor_text, null);
        root.setTag(viewType);
        if (viewType == ViewType.EMOJI) {
            ((TextView) root.findViewById(R.id.tvPhotoEditorText)).setTextSize(56f);
        }
        root.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addedViews.remove(root)) {
                    parentView.removeView(root);
                    redoViews.add(root);
                }
            }
        });
        return root;
    }

    /** A stroke was finished on the brush layer: the layer becomes the next undo target. */
    @Override
    public void onViewAdd(BrushDrawingView brushView) {
        if (redoViews.size() > 0) {
            redoViews.remove(redoViews.size() - 1);
        }
        addedViews.add(brushView);
    }

    /** A new stroke or emoji ends the redo history: nothing undone before it comes back. */
    void clearRedo() {
        redoViews.clear();
        brushDrawingView.redoStrokes.clear();
    }

    public void setBrushDrawingMode(boolean on) {
        brushDrawingView.setBrushDrawingMode(on);
    }

    public void setBrushColor(int color) {
        brushDrawingView.setBrushColor(color);
    }

    /** Opacity of new strokes in percent, 0..100. */
    public void setOpacity(int percent) {
        brushDrawingView.setOpacity((int) (percent / 100.0 * 255));
    }

    public void setBrushSize(float size) {
        brushDrawingView.setBrushSize(size);
    }

    public void setBrushEraserSize(float size) {
        brushDrawingView.setBrushEraserSize(size);
    }

    public void brushEraser() {
        brushDrawingView.brushEraser();
    }

    /** Puts a movable emoji in the middle of the photo. */
    public void addEmoji(String emoji) {
        brushDrawingView.setBrushDrawingMode(false);
        View root = getLayout(ViewType.EMOJI);
        TextView textView = root.findViewById(R.id.tvPhotoEditorText);
        textView.setText(emoji);
        MultiTouchListener touchListener = new MultiTouchListener(null, parentView, imageView, true, null);
        touchListener.onGestureControl = new GestureControl(this, (FrameLayout) root.findViewById(R.id.frmBorder),
                (ImageView) root.findViewById(R.id.imgPhotoEditorClose), textView, root);
        root.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(root, lp);
        clearRedo();
        addedViews.add(root);
    }
}
