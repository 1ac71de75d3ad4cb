/*
 * Wraps one RecyclerView; the root passed beside it is not stored, so the list is all this binding
 * exposes.
 */
package app.editor.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RecyclerBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBinding(@NonNull ConstraintLayout rootView2, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

}
