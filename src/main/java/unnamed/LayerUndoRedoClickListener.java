package unnamed;

import android.view.View;

import com.solmerel.photoeditor.activity.ImageEditor;

import ja.burhanrashid52.photoeditor.BrushDrawingView;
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
            // Undo moves the last entry of f onto g, and redo moves the last entry of g back onto
            // f.
            if (editor.f.size() > 0) {
                List<View> addedViews = editor.f;
                View view2 = addedViews.get(addedViews.size() - 1);
                // brush strokes are undone inside the drawing view
                if (view2 instanceof BrushDrawingView) {
                    BrushDrawingView brushView = editor.e;
                    if (brushView != null) {
                        // The check guards pop, which throws EmptyStackException on an empty
                        // Stack. Each undone stroke moves from h to i so redo can bring it back.
                        if (!brushView.h.empty()) {
                            brushView.i.push(brushView.h.pop());
                            brushView.invalidate();
                        }
                        w.a.a.b brushListener = brushView.p;
                        if (brushListener != null) {
                            // The listener is cast to PhotoEditor. A listener of any other type throws
                            // ClassCastException.
                            PhotoEditor owner = (PhotoEditor) brushListener;
                            if (owner.f.size() > 0) {
                                List<View> ownerViews = owner.f;
                                View removedView = ownerViews.remove(ownerViews.size() - 1);
                                // A brush view stays attached to c. Only other views are detached.
                                if (!(removedView instanceof BrushDrawingView)) {
                                    owner.c.removeView(removedView);
                                }
                                owner.g.add(removedView);
                            }
                        }
                        brushView.h.empty();
                    }
                    // A brush undo returns here, so the plain view removal below never runs for
                    // it.
                    return;
                }
                List<View> addedViews2 = editor.f;
                addedViews2.remove(addedViews2.size() - 1);
                editor.c.removeView(view2);
                editor.g.add(view2);
            }
            editor.f.size();
        } else if (i == 1) {
            PhotoEditor editor2 = ImageEditor.getPhotoEditor((ImageEditor) this.host);
            if (editor2.g.size() > 0) {
                List<View> redoViews = editor2.g;
                View view3 = redoViews.get(redoViews.size() - 1);
                if (view3 instanceof BrushDrawingView) {
                    BrushDrawingView brushView2 = editor2.e;
                    if (brushView2 != null) {
                        if (!brushView2.i.empty()) {
                            // Same guard as in undo: pop runs only on a non-empty stack, moving
                            // the stroke back from i to h.
                            brushView2.h.push(brushView2.i.pop());
                            brushView2.invalidate();
                        }
                        w.a.a.b brushListener2 = brushView2.p;
                        if (brushListener2 != null) {
                            ((PhotoEditor) brushListener2).d(brushView2);
                        }
                        brushView2.i.empty();
                    }
                    return;
                }
                List<View> redoViews2 = editor2.g;
                redoViews2.remove(redoViews2.size() - 1);
                // A non-brush view is reattached to c and appended to f, so it becomes the next
                // undo target.
                editor2.c.addView(view3);
                editor2.f.add(view3);
                view3.getTag();
            }
            editor2.g.size();
        } else {
            throw null;
        }
    }
}
