// Stands in for the PhotoEditor library's filter type enum (minified w.a.a.m). The filter view shows its source
// unchanged, so NONE is the only type.
package w.a.a;

public enum m {
    NONE
}
