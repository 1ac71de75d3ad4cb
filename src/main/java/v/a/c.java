package v.a;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

// Supplies the dispatcher that handles back presses
public interface c extends LifecycleOwner {
    /**
     * Callers register back-press callbacks on the returned dispatcher.
     */
    OnBackPressedDispatcher c();
}
