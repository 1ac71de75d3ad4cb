// Stand-in for the crop view of the SimpleCropView library (com.isseiaoki.simplecropview), which no
// registry here serves. Own code on the plain Android API, written from this app's callers: it shows a
// bitmap, centres a crop frame of the chosen ratio over it, turns it by quarter turns and crops the
// framed part on its executor (see l.f.a.a).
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
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {

    /** Frame ratios; FIT_IMAGE and FREE frame the whole image. */
    public enum CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE }

    /** Quarter turns: ROTATE_90D clockwise, ROTATE_M90D anticlockwise. */
    public enum c { ROTATE_90D, ROTATE_M90D }

    /** Output max width and height of a crop; 0 means no limit. */
    public int F;
    public int G;
    /** Runs the crop tasks. */
    public ExecutorService S = Executors.newSingleThreadExecutor(r -> {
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
    public void r(c degrees) {
        Bitmap src = shown;
        if (src == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees == c.ROTATE_90D ? 90 : -90);
        setImageBitmap(Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true));
    }

    /** The framed part of the shown bitmap, scaled down to fit F x G when they are set. */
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
        if (F > 0) scale = Math.min(scale, F / (float) out.getWidth());
        if (G > 0) scale = Math.min(scale, G / (float) out.getHeight());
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
        float ratio;
        switch (mode) {
            case RATIO_4_3: ratio = 4f / 3f; break;
            case RATIO_3_4: ratio = 3f / 4f; break;
            case RATIO_16_9: ratio = 16f / 9f; break;
            case RATIO_9_16: ratio = 9f / 16f; break;
            case SQUARE: ratio = 1f; break;
            default: ratio = w / h; break;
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bm = shown;
        if (!cropEnabled || bm == null) {
            return;
        }
        // Map the frame from bitmap pixels to the view, dim the image outside it and outline it.
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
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
