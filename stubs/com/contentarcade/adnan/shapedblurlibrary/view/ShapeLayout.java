// Stand-in for ShapeLayout of the shaped-blur layout library (com.contentarcade.adnan.shapedblurlibrary),
// which no registry here serves. Own code on the plain Android API, written from this app's callers: it
// draws its children, then clears the chosen shape so the view underneath shows through.
package com.contentarcade.adnan.shapedblurlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeLayout extends FrameLayout {

    /** Shape type: "square", "rectangle", "circle" or "cut". */
    public String shapeType = "square";
    /** Circle radius. */
    public int circleRadius = 250;
    /** Rectangle height (the rectangle spans the full width). */
    public int rectangleHeight = 500;
    /** Square side. */
    public int squareSide = 500;
    /** Cut height. */
    public float cutHeight = 200;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setTypeOfShape(String type) {
        shapeType = type;
        invalidate();
    }

    public String getType() {
        return shapeType;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        float cx = w / 2f, cy = h / 2f;
        switch (shapeType) {
            case "circle":
                canvas.drawCircle(cx, cy, circleRadius, clearPaint);
                break;
            case "rectangle":
                canvas.drawRect(0, cy - rectangleHeight / 2f, w, cy + rectangleHeight / 2f, clearPaint);
                break;
            case "cut": {
                Path cut = new Path();
                cut.moveTo(0, 0);
                cut.lineTo(0, 0.66f * cutHeight);
                cut.lineTo(w, 0.33f * cutHeight);
                cut.lineTo(w, 0);
                cut.close();
                canvas.drawPath(cut, clearPaint);
                break;
            }
            case "square":
                canvas.drawRect(cx - squareSide / 2f, cy - squareSide / 2f, cx + squareSide / 2f, cy + squareSide / 2f, clearPaint);
                break;
            default:
                break;
        }
        canvas.restoreToCount(layer);
    }
}
