package v.a;

import androidx.activity.OnBackPressedDispatcher;

import v.o.g;

// Supplies the dispatcher that handles back presses
public interface c extends g {
    /**
     * Callers register back-press callbacks on the returned dispatcher.
     */
    OnBackPressedDispatcher c();
}
