// Stands in for the PhotoEditor library's PhotoEditor class (minified w.a.a.k; those callers now use this name):
// owns the views put over the photo (brush layer, text and emoji items) and their undo list f / redo list g.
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

import w.a.a.g;
import w.a.a.i;
import w.a.a.s;

public class PhotoEditor implements w.a.a.b {

    public static class Builder {
        public final Context a;
        public final PhotoEditorView b;
        /** Text items can be pinch-scaled. */
        public boolean e;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.a = context;
            this.b = photoEditorView;
        }
    }

    public final Context a;
    public final PhotoEditorView c;
    public final ImageView d;
    public final BrushDrawingView e;
    public final List<View> f = new ArrayList<>();
    public final List<View> g = new ArrayList<>();
    public final boolean h;

    public PhotoEditor(Builder builder) {
        this.a = builder.a;
        this.c = builder.b;
        this.d = builder.b.getSource();
        this.e = builder.b.getBrushDrawingView();
        this.h = builder.e;
        this.e.p = this;
    }

    /** Inflates a text or emoji item; its close icon takes it off the photo (undoably). */
    public View c(s viewType) {
        final View root = LayoutInflater.from(a).inflate(R.layout.view_photo_editor_text, null);
        root.setTag(viewType);
        if (viewType == s.EMOJI) {
            ((TextView) root.findViewById(R.id.tvPhotoEditorText)).setTextSize(56f);
        }
        root.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (f.remove(root)) {
                    c.removeView(root);
                    g.add(root);
                }
            }
        });
        return root;
    }

    /** A stroke was finished on the brush layer: the layer becomes the next undo target. */
    @Override
    public void d(BrushDrawingView brushView) {
        if (g.size() > 0) {
            g.remove(g.size() - 1);
        }
        f.add(brushView);
    }

    /** A new stroke or emoji ends the redo history: nothing undone before it comes back. */
    void clearRedo() {
        g.clear();
        e.i.clear();
    }

    public void setBrushDrawingMode(boolean on) {
        e.setBrushDrawingMode(on);
    }

    public void setBrushColor(int color) {
        e.setBrushColor(color);
    }

    /** Opacity of new strokes in percent, 0..100. */
    public void setOpacity(int percent) {
        e.setOpacity((int) (percent / 100.0 * 255));
    }

    public void setBrushSize(float size) {
        e.setBrushSize(size);
    }

    public void setBrushEraserSize(float size) {
        e.setBrushEraserSize(size);
    }

    public void brushEraser() {
        e.brushEraser();
    }

    /** Puts a movable emoji in the middle of the photo. */
    public void addEmoji(String emoji) {
        e.setBrushDrawingMode(false);
        View root = c(s.EMOJI);
        TextView textView = root.findViewById(R.id.tvPhotoEditorText);
        textView.setText(emoji);
        g touchListener = new g(null, c, d, true, null);
        touchListener.n = new i(this, (FrameLayout) root.findViewById(R.id.frmBorder),
                (ImageView) root.findViewById(R.id.imgPhotoEditorClose), textView, root);
        root.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        c.addView(root, lp);
        clearRedo();
        f.add(root);
    }
}
