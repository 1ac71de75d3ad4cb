/*
 * Flips the image being erased left to right. It shows the mirror layout and replaces the eraser
 * view's original and mask bitmaps with mirrored copies, recycling the old ones. It then refreshes
 * the pixel array, resets layers, rebuilds the shared static canvas over the new mask, notifies
 * the activity and redraws. The steps run in this order because each later step reads the bitmaps
 * made just before it.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.LinearLayout;

import com.solmerel.photoeditor.activity.BackgroundRemover;

import java.util.Objects;

import app.eraser.core.EraserView;

/**
 *  Mirror the image
 * 
 * 
 */

public final class MirrorClickListener implements View.OnClickListener {
    public final BackgroundRemover remover;

    public MirrorClickListener(BackgroundRemover removerActivity) {
        this.remover = removerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        LinearLayout linearLayout = BackgroundRemover.getRemoverBinding(this.remover).mirrorLayout;
        linearLayout.setVisibility(View.VISIBLE);
        EraserView eraserView = BackgroundRemover.getEraserView(this.remover);
        // Throws right away if there is no eraser view, before any bitmap is touched.
        Objects.requireNonNull(eraserView);
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors horizontally: in a 100-pixel-wide image, column 10 ends up at
        // column 89.
        matrix.preScale(-1.0f, 1.0f);
        // flip both bitmaps horizontally and free the old ones
        Bitmap oldOriginal = eraserView.originalBitmap;
        eraserView.originalBitmap = Bitmap.createBitmap(oldOriginal, 0, 0, oldOriginal.getWidth(), eraserView.originalBitmap.getHeight(), matrix, true);
        // The old bitmap is recycled only after the copy exists and must not be drawn after this
        // point.
        oldOriginal.recycle();
        Bitmap oldMask = eraserView.maskBitmap;
        eraserView.maskBitmap = Bitmap.createBitmap(oldMask, 0, 0, oldMask.getWidth(), eraserView.maskBitmap.getHeight(), matrix, true);
        oldMask.recycle();
        Bitmap original = eraserView.originalBitmap;
        // The flip keeps the same width and height, so the pixels array sized for the old bitmap
        // still fits width times height entries.
        original.getPixels(eraserView.pixels, 0, original.getWidth(), 0, 0, eraserView.originalBitmap.getWidth(), eraserView.originalBitmap.getHeight());
        eraserView.resetLayers();
        // The static canvas must be rebuilt because it drew into the mask that was just recycled.
        EraserView.canvas = new Canvas(eraserView.maskBitmap);
        EraserView.canvas.save();
        ((BackgroundRemover) eraserView.activity).onImageChanged();
        eraserView.invalidate();
        // Called after invalidate, with true, so the view draws the flipped bitmaps.
        eraserView.refresh(true);
    }
}
