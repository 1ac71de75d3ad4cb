/*
 * A click listener that does nothing, shared through a single static instance, for places that
 * need a listener but no action.
 */
package app.editor.listeners;

import android.view.View;

/**
 *  dummy click listener
 *
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
