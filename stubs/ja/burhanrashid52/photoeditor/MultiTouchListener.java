// Stands in for the PhotoEditor library's multi-touch listener: one finger drags the view, two
// fingers scale it (when pinch scaling is on), and a tap goes to the gesture control.
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Drags its view by raw touch deltas and scales it by two-finger span. Unlike the library
 * listener, it never rotates the view.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    public GestureControl onGestureControl;
    private final boolean pinchScalable;
    private float lastRawX, lastRawY, downRawX, downRawY, startSpan, startScale;
    private long downTime;
    private boolean moved, resync;

    /**
     * Only pinchScalable is kept. deleteView, parent, source and listener are ignored here,
     * whereas the library listener stores and uses them.
     */
    public MultiTouchListener(View deleteView, RelativeLayout parent, ImageView source, boolean pinchScalable, Object listener) {
        this.pinchScalable = pinchScalable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                downTime = event.getEventTime();
                moved = false;
                resync = false;
                view.bringToFront();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moved = true;
                if (event.getPointerCount() == 2) {
                    startSpan = span(event) * view.getScaleX();
                    startScale = view.getScaleX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    if (pinchScalable && startSpan > 0) {
                        // Local coordinates are unscaled, so the on-screen span is the local span times the scale.
                        float scale = startScale * span(event) * view.getScaleX() / startSpan;
                        scale = Math.max(0.5f, Math.min(10f, scale));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    if (resync) {
                        lastRawX = rawX;
                        lastRawY = rawY;
                        resync = false;
                    }
                    view.setTranslationX(view.getTranslationX() + rawX - lastRawX);
                    view.setTranslationY(view.getTranslationY() + rawY - lastRawY);
                    lastRawX = rawX;
                    lastRawY = rawY;
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    if (Math.abs(rawX - downRawX) > slop || Math.abs(rawY - downRawY) > slop) {
                        moved = true;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view goes on dragging from its next position.
                startSpan = 0;
                resync = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout() && onGestureControl != null) {
                    onGestureControl.onClick();
                }
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
