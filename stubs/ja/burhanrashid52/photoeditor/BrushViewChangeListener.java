// Stands in for the PhotoEditor library's brush change listener: the brush view tells its owner about a finished
// stroke through it.
package ja.burhanrashid52.photoeditor;

public interface BrushViewChangeListener {
    /** A stroke was finished (or brought back by redo) on this brush view. */
    void onViewAdd(BrushDrawingView brushView);
}
