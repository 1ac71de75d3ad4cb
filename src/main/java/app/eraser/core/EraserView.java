package app.eraser.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.solmerel.photoeditor.activity.BackgroundRemover;

import java.util.ArrayList;
import java.util.List;

/**
 * The background remover's picture. The layer (maskBitmap) starts as a copy of the base image
 * (originalBitmap) and is erased by touch (mode 0), restored from the base (1), cleared or
 * restored by colour around a touched point (2, 3; the pass itself is MagicThresholdSeekListener's)
 * or moved (MODE_MOVE). Each finished change is one history entry of layer pixels.
 */
public final class EraserView extends View {
    /** Erase brush and magic remove: the modes the listeners start from. */
    public static final int mode = 0;
    public static final int activeMode = 2;
    public static final int MODE_MOVE = 4;
    public static final int MODE_NONE = 5;
    private static final int MAX_HISTORY = 20;
    /** Draws into maskBitmap; rebound by the mirror after it replaces the mask. */
    public static Canvas canvas;
    public final String tag = "EraserView";
    public final Object activity;
    public final ArrayList<int[]> history = new ArrayList<>();
    public final List<Boolean> flipFlags = new ArrayList<>();
    public int historyIndex;
    /** Base image pixels; originalPixels is the same array. */
    public int[] pixels;
    public int[] originalPixels;
    /** Layer before the current magic pass. */
    public int[] snapshotPixels;
    /** One bitmap under two names; undo/redo replaces only baseBitmap (see BackgroundRemover.getEraserView). */
    public Bitmap baseBitmap;
    public Bitmap originalBitmap;
    /** One layer under three names. */
    public Bitmap pixelBitmap;
    public Bitmap maskBitmap;
    public Bitmap drawingBitmap;
    /** Layer size in pixels (the view has the same size). */
    public final int width;
    public final int height;
    public PointF touchPoint;
    public int magicThreshold;
    private int currentMode;
    private float eraseOffset;
    private float moveX, moveY, lastX, lastY;
    private boolean pending, touching;
    private final float brush;
    private final Paint erasePaint = strokePaint(PorterDuff.Mode.CLEAR);
    private final Paint restorePaint = strokePaint(PorterDuff.Mode.SRC);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraserView(BackgroundRemover remover, Bitmap source, int width, int height) {
        super(remover);
        this.activity = remover;
        this.width = width;
        this.height = height;
        brush = 30 * getResources().getDisplayMetrics().density;
        erasePaint.setStrokeWidth(brush);
        restorePaint.setStrokeWidth(brush);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(3);
        pointerPaint.setColor(Color.RED);
        // A fresh bitmap: the mirror recycles the old base, which must not be the editor's.
        originalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(originalBitmap).drawBitmap(source, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        maskBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        pixels = new int[width * height];
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        snapshotPixels = new int[width * height];
        resetLayers();
        canvas = new Canvas(maskBitmap);
        history.add(layerPixels());
        flipFlags.add(false);
    }

    private static Paint strokePaint(PorterDuff.Mode mode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setXfermode(new PorterDuffXfermode(mode));
        return paint;
    }

    private int[] layerPixels() {
        int[] layer = new int[width * height];
        maskBitmap.getPixels(layer, 0, width, 0, 0, width, height);
        return layer;
    }

    /** Points the other names at originalBitmap, maskBitmap and pixels after they were replaced. */
    public void resetLayers() {
        if (!maskBitmap.isMutable()) {
            maskBitmap = maskBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        baseBitmap = originalBitmap;
        pixelBitmap = maskBitmap;
        drawingBitmap = maskBitmap;
        originalPixels = pixels;
    }

    public int getMode() {
        return currentMode;
    }

    public void setMode(int mode) {
        currentMode = mode;
    }

    public void setCurrentMagicMode(int mode) {
        currentMode = mode;
    }

    public void setMagicThreshold(int threshold) {
        magicThreshold = threshold;
    }

    public void setEraseOffset(int offset) {
        eraseOffset = offset * getResources().getDisplayMetrics().density;
    }

    public boolean canUndo() {
        return historyIndex > 0 || pending;
    }

    public boolean canRedo() {
        return !pending && historyIndex < history.size() - 1;
    }

    /** Records the stroke or magic pass in progress, if any, as one history entry. */
    public void finishStroke() {
        if (pending) {
            pending = false;
            touchPoint = null;
            record(false);
        }
    }

    /** Records the change just made (a mirror flip when flipped is true). */
    public void refresh(boolean flipped) {
        record(flipped);
        invalidate();
    }

    private void record(boolean flipped) {
        while (history.size() > historyIndex + 1) {
            history.remove(history.size() - 1);
            flipFlags.remove(flipFlags.size() - 1);
        }
        history.add(layerPixels());
        flipFlags.add(flipped);
        if (history.size() > MAX_HISTORY) {
            history.remove(0);
            flipFlags.remove(0);
        }
        historyIndex = history.size() - 1;
        ((BackgroundRemover) activity).updateUndoButton();
        ((BackgroundRemover) activity).updateRedoButton();
    }

    /** The layer as it stands, over the chosen background colour, at the chosen position. */
    public Bitmap saveDrawnBitmap() {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas out = new Canvas(result);
        out.drawColor(((BackgroundRemover) activity).backgroundColor);
        out.drawBitmap(maskBitmap, moveX, moveY, null);
        return result;
    }

    @Override
    protected void onDraw(Canvas viewCanvas) {
        viewCanvas.drawBitmap(maskBitmap, moveX, moveY, null);
        if (touching) {
            viewCanvas.drawCircle(lastX, lastY, brush / 2, pointerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        if (currentMode == 0 || currentMode == 1) {
            stroke(action, x, y - eraseOffset);
        } else if (currentMode == 2 || currentMode == 3) {
            if (action == MotionEvent.ACTION_DOWN) {
                magicTouch((int) x, (int) y);
            }
        } else if (currentMode == MODE_MOVE) {
            if (action == MotionEvent.ACTION_MOVE) {
                moveX += x - lastX;
                moveY += y - lastY;
                invalidate();
            } else if (action == MotionEvent.ACTION_UP) {
                ((BackgroundRemover) activity).onImageChanged();
            }
            lastX = x;
            lastY = y;
        } else {
            return false;
        }
        return true;
    }

    private void stroke(int action, float x, float y) {
        Paint paint = currentMode == 0 ? erasePaint : restorePaint;
        if (action == MotionEvent.ACTION_DOWN) {
            finishStroke();
            restorePaint.setShader(new BitmapShader(baseBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawPoint(x, y, paint);
            pending = true;
            ((BackgroundRemover) activity).updateUndoButton();
        } else if (action == MotionEvent.ACTION_MOVE && pending) {
            canvas.drawLine(lastX, lastY, x, y, paint);
        }
        lastX = x;
        lastY = y;
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (!touching) {
            finishStroke();
        }
        invalidate();
    }

    private void magicTouch(int x, int y) {
        finishStroke();
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        touchPoint = new PointF(x, y);
        maskBitmap.getPixels(snapshotPixels, 0, width, 0, 0, width, height);
        pending = true;
        ((BackgroundRemover) activity).applyMagicMode();
        ((BackgroundRemover) activity).updateUndoButton();
        ((BackgroundRemover) activity).updateRedoButton();
    }
}
