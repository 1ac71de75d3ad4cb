/*
 * Resizes the current blur shape from a seek bar in the blur screen. On each change it stores the
 * progress under the shape type from getType, so circle, square and rectangle each keep their own
 * value. It then writes the value into the size field that matches shapeType and redraws the
 * layout. The touch start and stop callbacks only check their argument for null.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.solmerel.photoeditor.activity.BlurImages;
import com.contentarcade.adnan.shapedblurlibrary.view.ShapeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final BlurImages blurImages;

    public ShapeSizeSeekListener(BlurImages blurImages) {
        this.blurImages = blurImages;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Throws if the framework passes a null bar.
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        ShapeLayout shapeLayout = blurImages.shapeLayout;
        // A blur screen with no shape layout stops the handler with a NullPointerException.
        if (shapeLayout == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Remember the size chosen for the current shape type
            if (Intrinsics.areEqual(shapeLayout.getType(), "circle")) {
                // For example, moving the bar to 50 with a circle selected stores circleProgress
                // 50, which leaves squareProgress and rectangleProgress as they were.
                blurImages.circleProgress = progress;
            } else {
                shapeLayout = blurImages.shapeLayout;
                if (shapeLayout == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (Intrinsics.areEqual(shapeLayout.getType(), "square")) {
                    blurImages.squareProgress = progress;
                } else {
                    shapeLayout = blurImages.shapeLayout;
                    if (shapeLayout == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (Intrinsics.areEqual(shapeLayout.getType(), "rectangle")) {
                        // Any other type, including "cut", stores no progress here.
                        blurImages.rectangleProgress = progress;
                    }
                }
            }

            ShapeLayout layout = blurImages.shapeLayout;
            if (layout == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // Apply the new size to the shape being drawn
                if (layout.shapeType.equals("square")) {
                    // For a square, progress is the side length. For a rectangle only its height
                    // changes, and for a circle it is the radius, so 50 gives radius 50.
                    layout.squareSide = progress;
                } else if (layout.shapeType.equals("rectangle")) {
                    layout.rectangleHeight = progress;
                } else if (layout.shapeType.equals("circle")) {
                    layout.circleRadius = progress;
                } else if (layout.shapeType.equals("cut")) {
                    // Cut height is offset by 200, so progress 50 gives 250 and progress 0 still
                    // gives 200.
                    layout.cutHeight = progress + 200;
                }

                // Redraws even when shapeType matched none of the four cases, in which case no
                // size field changed.
                layout.invalidate();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
    }


}
