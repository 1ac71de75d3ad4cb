/*
 * Holds the root, one icon and three rows of an options screen. The rows do not follow argument
 * order: l3 becomes rowOne, l1 becomes rowTwo and l2 becomes rowThree. The dialogAlert image, the
 * guidelines and the eight text views are taken but not stored.
 */
package app.editor.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class OptionsBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final ConstraintLayout rootView;

    public OptionsBinding(@NonNull ConstraintLayout rootView2, @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull ImageView moreOptions, @NonNull ImageView dialogAlert, @NonNull LinearLayout l3, @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull TextView textView, @NonNull TextView edittext, @NonNull TextView image, @NonNull TextView text, @NonNull TextView adjust, @NonNull TextView focus, @NonNull TextView gradient, @NonNull TextView removeWM) {
        this.rootView = rootView2;
        this.iconImage = moreOptions;
        this.rowOne = l3;
        this.rowTwo = l1;
        this.rowThree = l2;
    }

}
