// Stands in for the PhotoEditor library's filter type enum. The filter view shows its source
// unchanged, so NONE is the only type.
package ja.burhanrashid52.photoeditor;

public enum PhotoFilter {
    NONE
}
