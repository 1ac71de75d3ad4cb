/*
 * Records the measured width and height of the background remover's image container after layout.
 * The values are written into two IntRef holders owned by whoever created the listener.
 */
package app.editor.listeners;

import android.view.ViewTreeObserver;

import com.solmerel.photoeditor.activity.BackgroundRemover;

import kotlin.jvm.internal.Ref;

public final class MeasureViewOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Filled in after the first layout pass and left unchanged until then. The creator reads the
     * numbers from these shared holders.
     */
    public final Ref.IntRef heightRef;
    public final Ref.IntRef widthRef;
    public final BackgroundRemover remover;

    public MeasureViewOnLayoutListener(BackgroundRemover removeActivity, Ref.IntRef widthRef, Ref.IntRef heightRef) {
        this.remover = removeActivity;
        this.widthRef = widthRef;
        this.heightRef = heightRef;
    }

    @Override
    public void onGlobalLayout() {
        // Measure only once, then stop listening
        BackgroundRemover.getBinding(this.remover).imageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Measured sizes are final at this point in a global layout pass, so these are the
        // container's laid-out width and height in pixels.
        this.widthRef.element = BackgroundRemover.getBinding(this.remover).imageContainer.getMeasuredWidth();
        this.heightRef.element = BackgroundRemover.getBinding(this.remover).imageContainer.getMeasuredHeight();
    }
}
