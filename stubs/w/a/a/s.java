// Stands in for the PhotoEditor library's view type enum (minified w.a.a.s).
package w.a.a;

public enum s {
    TEXT, EMOJI
}
