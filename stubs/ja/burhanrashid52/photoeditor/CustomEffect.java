// Stands in for the PhotoEditor library's custom effect type; only used as a parameter type.
package ja.burhanrashid52.photoeditor;

public class CustomEffect {
}
