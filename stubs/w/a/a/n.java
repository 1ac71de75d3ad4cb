// Stands in for the PhotoEditor library's styleable holder (minified w.a.a.n): the app's own styleable.
package w.a.a;

import com.nature.photo.changer.background.eraser.R;

public final class n {
    public static final int[] a = R.styleable.PhotoEditorView;
}
