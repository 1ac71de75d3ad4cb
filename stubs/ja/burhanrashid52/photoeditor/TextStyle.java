// Stands in for the PhotoEditor library's text style keys; callers switch on the ordinals.
package ja.burhanrashid52.photoeditor;

public enum TextStyle {
    SIZE, COLOR, GRAVITY, FONT_FAMILY, BACKGROUND, TEXT_APPEARANCE
}
