package unnamed;

import android.view.View;

import com.solmerel.photoeditor.activity.ImageEditor;

import ja.burhanrashid52.photoeditor.BrushDrawingView;
import ja.burhanrashid52.photoeditor.BrushViewChangeListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.util.List;

/**
 * Undo and redo of views added to the photo editor. host must be an ImageEditor.
 */
public final class LayerUndoRedoClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public LayerUndoRedoClickListener(int i, Object obj) {
        this.action = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            PhotoEditor editor = ImageEditor.getPhotoEditor((ImageEditor) this.host);
            // Undo moves the last entry of addedViews onto redoViews, and redo moves the last entry
            // of redoViews back onto addedViews.
            if (editor.addedViews.size() > 0) {
                List<View> addedViews = editor.addedViews;
                View view2 = addedViews.get(addedViews.size() - 1);
                // brush strokes are undone inside the drawing view
                if (view2 instanceof BrushDrawingView) {
                    BrushDrawingView brushView = editor.brushDrawingView;
                    if (brushView != null) {
                        // The check guards pop, which throws EmptyStackException on an empty
                        // Stack. Each undone stroke moves from drawnStrokes to redoStrokes so redo can bring
                        // it back.
                        if (!brushView.drawnStrokes.empty()) {
                            brushView.redoStrokes.push(brushView.drawnStrokes.pop());
                            brushView.invalidate();
                        }
                        BrushViewChangeListener brushListener = brushView.brushViewChangeListener;
                        if (brushListener != null) {
                            // The listener is cast to PhotoEditor. A listener of any other type throws
                            // ClassCastException.
                            PhotoEditor owner = (PhotoEditor) brushListener;
                            if (owner.addedViews.size() > 0) {
                                List<View> ownerViews = owner.addedViews;
                                View removedView = ownerViews.remove(ownerViews.size() - 1);
                                // A brush view stays attached to parentView. Only other views are detached.
                                if (!(removedView instanceof BrushDrawingView)) {
                                    owner.parentView.removeView(removedView);
                                }
                                owner.redoViews.add(removedView);
                            }
                        }
                        brushView.drawnStrokes.empty();
                    }
                    // A brush undo returns here, so the plain view removal below never runs for
                    // it.
                    return;
                }
                List<View> addedViews2 = editor.addedViews;
                addedViews2.remove(addedViews2.size() - 1);
                editor.parentView.removeView(view2);
                editor.redoViews.add(view2);
            }
            editor.addedViews.size();
        } else if (i == 1) {
            PhotoEditor editor2 = ImageEditor.getPhotoEditor((ImageEditor) this.host);
            if (editor2.redoViews.size() > 0) {
                List<View> redoViews = editor2.redoViews;
                View view3 = redoViews.get(redoViews.size() - 1);
                if (view3 instanceof BrushDrawingView) {
                    BrushDrawingView brushView2 = editor2.brushDrawingView;
                    if (brushView2 != null) {
                        if (!brushView2.redoStrokes.empty()) {
                            // Same guard as in undo: pop runs only on a non-empty stack, moving
                            // the stroke back from redoStrokes to drawnStrokes.
                            brushView2.drawnStrokes.push(brushView2.redoStrokes.pop());
                            brushView2.invalidate();
                        }
                        BrushViewChangeListener brushListener2 = brushView2.brushViewChangeListener;
                        if (brushListener2 != null) {
                            ((PhotoEditor) brushListener2).onViewAdd(brushView2);
                        }
                        brushView2.redoStrokes.empty();
                    }
                    return;
                }
                List<View> redoViews2 = editor2.redoViews;
                redoViews2.remove(redoViews2.size() - 1);
                // A non-brush view is reattached to parentView and appended to addedViews, so it
                // becomes the next undo target.
                editor2.parentView.addView(view3);
                editor2.addedViews.add(view3);
                view3.getTag();
            }
            editor2.redoViews.size();
        } else {
            throw null;
        }
    }
}
