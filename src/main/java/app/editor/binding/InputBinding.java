/*
 * Accepts the root, a title and the add-text edit field but stores none of them, so it exposes no
 * views.
 */
package app.editor.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBinding {

    public InputBinding(@NonNull ConstraintLayout rootView2, @NonNull TextView title, @NonNull EditText addTextEditText) {
    }

}
