/*
 * Holds the views of a color list screen that callers use: the root, two image views and a row
 * layout. The constructor takes every view of the layout in a fixed order but keeps only these
 * four; the guidelines, the recycler view and the text view are dropped.
 */
package app.editor.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorListBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RelativeLayout listRow;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ConstraintLayout rootView;

    public ColorListBinding(@NonNull ConstraintLayout rootView2, @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull ImageView back, @NonNull ImageView original, @NonNull ImageView text, @NonNull RelativeLayout l1, @NonNull RecyclerView recyclerView, @NonNull TextView categories) {
        this.rootView = rootView2;
        this.previewImage = original;
        this.closeImage = text;
        this.listRow = l1;
    }

}
