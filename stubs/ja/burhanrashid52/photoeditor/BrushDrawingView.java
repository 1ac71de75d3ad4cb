// Stands in for the PhotoEditor library's BrushDrawingView: the layer over the photo on which the finger draws.
// Finished strokes are kept in drawnStrokes (redo stack redoStrokes); every draw repaints them into the layer bitmap
// behind drawingCanvas, so popping a stroke off drawnStrokes removes it, and eraser strokes clear only
// brush paint.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

/**
 * The listener set on it must be a PhotoEditor, because a finished stroke calls that class's
 * clearRedo before onViewAdd. Unlike the library's view, it never calls onStartDrawing or
 * onStopDrawing on the listener, so nothing is told when a stroke begins or ends.
 */
public class BrushDrawingView extends View {

    /** One finished or running stroke: its path and the paint it was drawn with. */
    public static final class Stroke {
        public final Path path = new Path();
        public final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    public Stack<Stroke> drawnStrokes = new Stack<>();
    public Stack<Stroke> redoStrokes = new Stack<>();
    public Canvas drawingCanvas;
    public BrushViewChangeListener brushViewChangeListener;

    private Bitmap layer;
    private Stroke current;
    private float lastX, lastY;
    private boolean drawingMode;
    private boolean eraserMode;
    private int brushColor = 0xFF000000;
    private int opacity = 255;
    private float brushSize = 25f;
    private float eraserSize = 50f;

    public BrushDrawingView(Context context) {
        super(context);
    }

    /** Turns finger drawing on (showing the layer, back on the brush) or off. */
    public void setBrushDrawingMode(boolean on) {
        drawingMode = on;
        if (on) {
            setVisibility(VISIBLE);
            eraserMode = false;
        }
    }

    public void setBrushColor(int color) {
        brushColor = color;
        eraserMode = false;
    }

    /** Alpha of new brush strokes, 0..255. */
    public void setOpacity(int alpha) {
        opacity = Math.max(0, Math.min(255, alpha));
        eraserMode = false;
    }

    public void setBrushSize(float size) {
        brushSize = size;
        eraserMode = false;
    }

    public void setBrushEraserSize(float size) {
        eraserSize = size;
    }

    /** New strokes erase brush paint under them. */
    public void brushEraser() {
        drawingMode = true;
        eraserMode = true;
        setVisibility(VISIBLE);
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (eraserMode) {
            paint.setStrokeWidth(eraserSize);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setStrokeWidth(brushSize);
            paint.setColor(brushColor);
            paint.setAlpha(opacity);
        }
        return paint;
    }

    @Override
    protected void onSizeChanged(int w, int hgt, int oldw, int oldh) {
        super.onSizeChanged(w, hgt, oldw, oldh);
        if (w > 0 && hgt > 0) {
            layer = Bitmap.createBitmap(w, hgt, Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(layer);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawingCanvas == null) {
            return;
        }
        drawingCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        for (Stroke stroke : drawnStrokes) {
            drawingCanvas.drawPath(stroke.path, stroke.paint);
        }
        if (current != null) {
            drawingCanvas.drawPath(current.path, current.paint);
        }
        canvas.drawBitmap(layer, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingMode) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(newPaint());
                current.path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(x, y);
                    drawnStrokes.push(current);
                    current = null;
                    if (brushViewChangeListener != null) {
                        ((PhotoEditor) brushViewChangeListener).clearRedo();
                        brushViewChangeListener.onViewAdd(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
        }
        invalidate();
        return true;
    }
}
