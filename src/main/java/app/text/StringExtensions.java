package app.text;

/**
 * Kotlin's String.startsWith(prefix, ignoreCase) as the compiled callers call it: bit 2 of the mask means the
 * ignoreCase argument was left out and takes its default, false.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            ignoreCase = false;
        }
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
