// Stands in for the PhotoEditor library's text style keys (minified w.a.a.p); callers switch on the ordinals.
package w.a.a;

public enum p {
    SIZE, COLOR, GRAVITY, FONT_FAMILY, BACKGROUND, TEXT_APPEARANCE
}
