/*
 * Does nothing on click. One shared INSTANCE serves every use because it holds no state.
 */
package app.editor.listeners;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
