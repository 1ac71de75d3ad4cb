// Stands in for the PhotoEditor library's brush change listener (minified w.a.a.b): the brush view tells its owner
// about a finished stroke through it.
package w.a.a;

import ja.burhanrashid52.photoeditor.BrushDrawingView;

public interface b {
    /** A stroke was finished (or brought back by redo) on this brush view. */
    void d(BrushDrawingView brushView);
}
