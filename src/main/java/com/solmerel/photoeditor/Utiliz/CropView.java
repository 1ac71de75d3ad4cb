/*
 * Shows the editor's source bitmap at offset (20, 20), shrunk so its longer side is at most 1000
 * pixels, and records an outline the user traces over it. Every touch event adds a point to the
 * public static points list; each point is shifted into the picture's pixels and clamped at its
 * right and bottom edges. Collection ends when a touch lands near the first point once 10 points
 * exist, or when the finger lifts with more than 12 points; either way the first point is appended
 * to close the shape. onDraw turns the list into a path of quadratic curves.
 */
package com.solmerel.photoeditor.Utiliz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.solmerel.photoeditor.activity.CutImageSelectTool;
import com.solmerel.photoeditor.activity.ImageEditor;

import java.util.ArrayList;
import java.util.List;

import app.eraser.core.WhistlePrefs;

public class CropView extends View implements View.OnTouchListener {

    // variable declaration
    public static List<Point> points;
    public Bitmap bitmap;
    public Paint paint;
    public Context context;
    /**
     * Cleared once the outline closes; after that, touches add no points but still redraw.
     */
    public boolean collecting = true;
    public Point firstPoint = null, lastPoint = null;
    public boolean hasFirstPoint = false;

    public CropView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;


        WhistlePrefs.getInstance(this.context).prefs.getInt("screen_size_width", 0);
        WhistlePrefs.getInstance(this.context).prefs.getInt("screen_size_Height", 0);
        // A 3000x2000 source comes back as 1000x666 (1000 * 2000/3000, truncated); a source within
        // 1000 on both sides is kept as is.
        Bitmap a = scaleBitmapDown(ImageEditor.sourceBitmap, 1000);
        this.bitmap = a;
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(2.0f);
        this.paint.setColor(Color.BLUE);
        setOnTouchListener(this);
        // Each new view replaces the static list with an empty one, dropping any outline from an
        // earlier view.
        points = new ArrayList<>();
        hasFirstPoint = false;
    }

    // shrinks the bitmap so that its longer side is at most maxLength; on failure the source is kept
    private static Bitmap scaleBitmapDown(Bitmap source, int maxLength) {
        try {
            if (source.getHeight() >= source.getWidth()) {
                if (source.getHeight() <= maxLength) {
                    return source;
                }
                // For a 1500x2000 source, 1000 * 0.75 gives a width of 750.
                int targetWidth = (int) (maxLength * ((double) source.getWidth() / source.getHeight()));
                return Bitmap.createScaledBitmap(source, targetWidth, maxLength, false);
            }
            if (source.getWidth() <= maxLength) {
                return source;
            }
            int targetHeight = (int) (maxLength * ((double) source.getHeight() / source.getWidth()));
            return Bitmap.createScaledBitmap(source, maxLength, targetHeight, false);
        } catch (Exception | OutOfMemoryError e) {
            return source;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        CutImageSelectTool.touched = true;
        Point point = new Point();
        // The picture is drawn at (20, 20): the outline is kept in the picture's own pixels.
        point.x = (int) motionEvent.getX() - 20;
        point.y = (int) motionEvent.getY() - 20;

        Log.i("TAG", "onTouch: " + point.x + "... " + point.y);
        if (collecting) {
            // Only the right and bottom edges are clamped; a touch left of or above the picture
            // keeps a negative coordinate.
            if (point.y > this.bitmap.getHeight()) {
                point.y = this.bitmap.getHeight();
            }
            if (point.x > this.bitmap.getWidth()) {
                point.x = this.bitmap.getWidth();
            }
            // Appending firstPoint itself, rather than the touch, makes the outline end exactly
            // where it began.
            if (hasFirstPoint && isNear(firstPoint, point)) {
                points.add(firstPoint);
                collecting = false;
            } else {
                points.add(point);
            }
            if (!hasFirstPoint) {
                firstPoint = point;
                hasFirstPoint = true;
            }
        }
        invalidate();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            lastPoint = point;
            // An outline of 12 points or fewer stays open on lift, and later touches keep
            // extending it.
            if (collecting && points.size() > 12 && !isNear(firstPoint, lastPoint)) {
                collecting = false;
                points.add(firstPoint);
            }
        }
        return true;
    }

    // true when point lies within 3 pixels of point2 and at least 10 points have been collected
    public final boolean isNear(Point point, Point point2) {
        // The bounds are strict: (52, 48) is near (50, 50), but (53, 50) is not, because 53 < 53
        // fails.
        return point2.x - 3 < point.x && point.x < point2.x + 3 && point2.y - 3 < point.y && point.y < point2.y + 3 && points.size() >= 10;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Translating by the same offset lets the points stored by onTouch, already shifted by
        // -20, line up with the picture.
        canvas.drawBitmap(this.bitmap, 20.0f, 20.0f, null);
        canvas.translate(20.0f, 20.0f);
        Path path = new Path();
        boolean z = true;
        // Points 0..4 give a move to 0, a curve via 2 to 3, then a line to 4; odd indices serve
        // only as curve ends, so point 1 is never drawn.
        for (int i = 0; i < points.size(); i += 2) {
            Point point = points.get(i);
            if (z) {
                path.moveTo(point.x, point.y);
                z = false;
            } else if (i < points.size() - 1) {
                Point point2 = points.get(i + 1);
                path.quadTo(point.x, point.y, point2.x, point2.y);
            } else {
                lastPoint = points.get(i);
                path.lineTo(point.x, point.y);
            }
        }
        canvas.drawPath(path, this.paint);
    }
}
