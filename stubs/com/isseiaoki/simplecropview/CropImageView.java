// Stand-in for the crop view of the SimpleCropView library (com.isseiaoki.simplecropview), which no
// registry here serves. Own code on the plain Android API, written from this app's callers: it shows a
// bitmap, centres a crop frame of the chosen ratio over it, lets the finger move the frame or resize it from a
// corner, turns it by quarter turns and crops the framed part on its executor (see CropTask).
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {

    /** Frame ratios; FIT_IMAGE and FREE frame the whole image. */
    public enum CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE }

    /** Quarter turns: ROTATE_90D clockwise, ROTATE_M90D anticlockwise. */
    public enum RotateDegrees { ROTATE_90D, ROTATE_M90D }

    /** Output max width and height of a crop; 0 means no limit. */
    public int outputMaxWidth;
    public int outputMaxHeight;
    /** Runs the crop tasks. */
    public ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "crop");
        t.setDaemon(true);
        return t;
    });

    private volatile Bitmap shown;
    private volatile RectF frame = new RectF();
    private CropMode mode = CropMode.FREE;
    private boolean cropEnabled = true;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    /** The drag under way: none, the whole frame, or one corner (the opposite corner stays). */
    private enum Grab { NONE, FRAME, CORNER }
    private Grab grab = Grab.NONE;
    private boolean grabLeft, grabTop;
    private float downX, downY, minSide;
    private RectF downFrame;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        dimPaint.setColor(0x99000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        shown = bm;
        super.setImageBitmap(bm);
        updateFrame();
    }

    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
        invalidate();
    }

    public void setCropMode(CropMode cropMode) {
        mode = cropMode;
        updateFrame();
    }

    /** Turns the shown bitmap a quarter turn; the frame is set again for the turned image. */
    public void rotateImage(RotateDegrees degrees) {
        Bitmap src = shown;
        if (src == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees == RotateDegrees.ROTATE_90D ? 90 : -90);
        setImageBitmap(Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true));
    }

    /** The framed part of the shown bitmap, scaled down to fit outputMaxWidth x outputMaxHeight when they are set. */
    public Bitmap getCroppedBitmap() {
        Bitmap src = shown;
        if (src == null) {
            throw new IllegalStateException("No image to crop");
        }
        RectF r = frame;
        int left = Math.max(0, Math.round(r.left));
        int top = Math.max(0, Math.round(r.top));
        int w = Math.min(src.getWidth() - left, Math.round(r.width()));
        int h = Math.min(src.getHeight() - top, Math.round(r.height()));
        Bitmap out = Bitmap.createBitmap(src, left, top, Math.max(1, w), Math.max(1, h));
        float scale = 1f;
        if (outputMaxWidth > 0) scale = Math.min(scale, outputMaxWidth / (float) out.getWidth());
        if (outputMaxHeight > 0) scale = Math.min(scale, outputMaxHeight / (float) out.getHeight());
        if (scale < 1f) {
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(out.getWidth() * scale)),
                    Math.max(1, Math.round(out.getHeight() * scale)), true);
        }
        return out;
    }

    private void updateFrame() {
        Bitmap bm = shown;
        if (bm == null) {
            frame = new RectF();
            invalidate();
            return;
        }
        float w = bm.getWidth(), h = bm.getHeight();
        float ratio = ratio(bm);
        if (ratio == 0f) {
            ratio = w / h;
        }
        // The largest frame of that ratio that fits the image, centred.
        float fw = w, fh = w / ratio;
        if (fh > h) {
            fh = h;
            fw = h * ratio;
        }
        float left = (w - fw) / 2f, top = (h - fh) / 2f;
        frame = new RectF(left, top, left + fw, top + fh);
        invalidate();
    }

    /** The frame's width over its height in this mode; 0 for FREE, which takes any shape. */
    private float ratio(Bitmap bm) {
        switch (mode) {
            case RATIO_4_3: return 4f / 3f;
            case RATIO_3_4: return 3f / 4f;
            case RATIO_16_9: return 16f / 9f;
            case RATIO_9_16: return 9f / 16f;
            case SQUARE: return 1f;
            case FREE: return 0f;
            default: return bm.getWidth() / (float) bm.getHeight();
        }
    }

    /** Maps bitmap pixels to the view. */
    private Matrix toView() {
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    /**
     * A drag that starts near a corner of the frame resizes it from there, one that starts inside it moves it; the
     * frame stays on the picture, keeps the mode's ratio and is at least about 32 dp on its shorter side.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap bm = shown;
        if (!cropEnabled || bm == null) {
            return super.onTouchEvent(event);
        }
        Matrix toView = toView();
        Matrix toBitmap = new Matrix();
        toView.invert(toBitmap);
        float[] p = {event.getX(), event.getY()};
        toBitmap.mapPoints(p);
        RectF r = frame;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF box = new RectF(r);
                toView.mapRect(box);
                float reach = 24 * getResources().getDisplayMetrics().density;
                boolean nearLeft = Math.abs(event.getX() - box.left) <= reach;
                boolean nearRight = Math.abs(event.getX() - box.right) <= reach;
                boolean nearTop = Math.abs(event.getY() - box.top) <= reach;
                boolean nearBottom = Math.abs(event.getY() - box.bottom) <= reach;
                if ((nearLeft || nearRight) && (nearTop || nearBottom)) {
                    grab = Grab.CORNER;
                    grabLeft = Math.abs(event.getX() - box.left) < Math.abs(event.getX() - box.right);
                    grabTop = Math.abs(event.getY() - box.top) < Math.abs(event.getY() - box.bottom);
                } else if (box.contains(event.getX(), event.getY())) {
                    grab = Grab.FRAME;
                } else {
                    grab = Grab.NONE;
                    return false;
                }
                downX = p[0];
                downY = p[1];
                downFrame = new RectF(r);
                minSide = Math.min(32 * getResources().getDisplayMetrics().density / toView.mapRadius(1f),
                        Math.min(r.width(), r.height()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (grab == Grab.FRAME) {
                    float dx = clamp(p[0] - downX, -downFrame.left, bm.getWidth() - downFrame.right);
                    float dy = clamp(p[1] - downY, -downFrame.top, bm.getHeight() - downFrame.bottom);
                    frame = new RectF(downFrame.left + dx, downFrame.top + dy, downFrame.right + dx, downFrame.bottom + dy);
                } else if (grab == Grab.CORNER) {
                    frame = resized(downFrame, p[0], p[1], bm);
                }
                invalidate();
                return grab != Grab.NONE;
            default:
                grab = Grab.NONE;
                return true;
        }
    }

    /** The frame with its grabbed corner at (x, y), its opposite corner kept. */
    private RectF resized(RectF r, float x, float y, Bitmap bm) {
        float ratio = ratio(bm);
        float ax = grabLeft ? r.right : r.left, ay = grabTop ? r.bottom : r.top;
        float minW = ratio == 0f ? minSide : minSide * Math.max(1f, ratio);
        float minH = ratio == 0f ? minSide : minW / ratio;
        float w = grabLeft ? ax - clamp(x, 0, ax - minW) : clamp(x, ax + minW, bm.getWidth()) - ax;
        float h = grabTop ? ay - clamp(y, 0, ay - minH) : clamp(y, ay + minH, bm.getHeight()) - ay;
        if (ratio != 0f) {
            // the largest frame of the ratio within the finger's rectangle
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = grabLeft ? ax - w : ax, top = grabTop ? ay - h : ay;
        return new RectF(left, top, left + w, top + h);
    }

    private static float clamp(float v, float low, float high) {
        return Math.max(low, Math.min(high, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bm = shown;
        if (!cropEnabled || bm == null) {
            return;
        }
        // Map the frame from bitmap pixels to the view, dim the image outside it and outline it.
        Matrix m = toView();
        RectF image = new RectF(0, 0, bm.getWidth(), bm.getHeight());
        RectF box = new RectF(frame);
        m.mapRect(image);
        m.mapRect(box);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        outside.addRect(box, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(box, framePaint);
    }
}
