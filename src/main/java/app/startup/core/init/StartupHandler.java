package app.startup.core.init;

import android.app.Application;

import app.eraser.core.WhistlePrefs;

/**
 * Once-per-process start work, run from App.onCreate: creates the preference store that several
 * screens and dialogs read through the static WhistlePrefs.instance without a context.
 */
public final class StartupHandler {

    public StartupHandler(Application app) {
        WhistlePrefs.getInstance(app);
    }
}
