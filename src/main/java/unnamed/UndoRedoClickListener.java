/*
 * Steps the background remover's EraserView backward or forward through its saved pixel history:
 * action 0 undoes, action 1 redoes, and host holds the BackgroundRemover activity. Both branches
 * call finishStroke, move historyIndex by one, re-flip the base bitmap when the crossed step was a
 * mirror, copy the saved pixel array at the new index into pixelBitmap and redraw. Afterwards the
 * undo and redo buttons are refreshed; undo sets its own button inline, while redo calls
 * updateUndoButton. Other actions throw NullPointerException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.solmerel.photoeditor.activity.BackgroundRemover;

import java.util.ArrayList;

import app.eraser.core.EraserView;

public final class UndoRedoClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public UndoRedoClickListener(int i, Object obj) {
        this.action = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            EraserView eraserView = BackgroundRemover.getEraserView((BackgroundRemover) this.host);
            Log.d(eraserView.tag, "Undo");
            // finishStroke is called before history and historyIndex are read, so any change it
            // makes to them is already in place.
            eraserView.finishStroke();
            ArrayList<int[]> arrayList = eraserView.history;
            if (arrayList != null && arrayList.size() > 0) {
                int i2 = eraserView.historyIndex;
                // At index 0 nothing is restored, because the first entry is the earliest state;
                // the button update below still runs.
                if (i2 > 0) {
                    i2--;
                    eraserView.historyIndex = i2;
                    // the undone step was a mirror flip: flip the base bitmap back
                    if (eraserView.flipFlags.get(i2 + 1).booleanValue()) {
                        Matrix matrix = new Matrix();
                        // preScale(-1, 1) mirrors horizontally, and mirroring twice gives back the
                        // original, so undo and redo apply the same transform.
                        matrix.preScale(-1.0f, 1.0f);
                        Bitmap bitmap = eraserView.baseBitmap;
                        eraserView.baseBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), eraserView.baseBitmap.getHeight(), matrix, true);
                        // pixels is reloaded from the new base bitmap so it matches the flipped
                        // image.
                        eraserView.baseBitmap.getPixels(eraserView.pixels, 0, eraserView.baseBitmap.getWidth(), 0, 0, eraserView.baseBitmap.getWidth(), eraserView.baseBitmap.getHeight());
                    }
                    // Each history entry is a full pixel array of width times height, written into
                    // pixelBitmap with a row stride of width.
                    eraserView.pixelBitmap.setPixels(eraserView.history.get(eraserView.historyIndex), 0, eraserView.width, 0, 0, eraserView.width, eraserView.height);
                    eraserView.invalidate();
                }
            }
            // When undo is still possible the button is enabled at alpha 1.0; otherwise it is
            // disabled and dimmed to alpha 0.3.
            if (BackgroundRemover.getEraserView((BackgroundRemover) this.host).canUndo()) {
                ImageView imageView = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).undoButton;
                imageView.setEnabled(true);
                ImageView imageView2 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).undoButton;
                imageView2.setAlpha(1.0f);
            } else {
                ImageView imageView3 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).undoButton;
                imageView3.setEnabled(false);
                ImageView imageView4 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).undoButton;
                imageView4.setAlpha(0.3f);
            }
            ((BackgroundRemover) this.host).updateRedoButton();
            return;
        } else if (i == 1) {
            EraserView eraserView2 = BackgroundRemover.getEraserView((BackgroundRemover) this.host);
            Log.d(eraserView2.tag, "Redo");
            eraserView2.finishStroke();
            ArrayList<int[]> arrayList2 = eraserView2.history;
            // Redo needs an entry after the current one: with 4 entries and index 2 it moves to 3,
            // and at index 3 nothing changes.
            if (arrayList2 != null && arrayList2.size() > 0 && eraserView2.historyIndex < eraserView2.history.size() - 1) {
                int i3 = ++eraserView2.historyIndex;
                // the redone step is a mirror flip: flip the base bitmap again
                if (eraserView2.flipFlags.get(i3).booleanValue()) {
                    Matrix matrix2 = new Matrix();
                    matrix2.preScale(-1.0f, 1.0f);
                    Bitmap bitmap2 = eraserView2.baseBitmap;
                    eraserView2.baseBitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), eraserView2.baseBitmap.getHeight(), matrix2, true);
                    eraserView2.baseBitmap.getPixels(eraserView2.pixels, 0, eraserView2.baseBitmap.getWidth(), 0, 0, eraserView2.baseBitmap.getWidth(), eraserView2.baseBitmap.getHeight());
                }
                eraserView2.pixelBitmap.setPixels(eraserView2.history.get(eraserView2.historyIndex), 0, eraserView2.width, 0, 0, eraserView2.width, eraserView2.height);
                eraserView2.invalidate();
            }
            ((BackgroundRemover) this.host).updateUndoButton();
            ((BackgroundRemover) this.host).updateRedoButton();
            return;
        } else {
            // Any action other than 0 or 1 throws NullPointerException.
            throw null;
        }
    }
}
