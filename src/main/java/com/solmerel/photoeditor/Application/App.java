/*
 * Application subclass whose onCreate runs the base setup, then constructs a StartupHandler with
 * this application.
 */
package com.solmerel.photoeditor.Application;

import android.app.Application;

import app.startup.core.init.StartupHandler;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new StartupHandler(this);
    }
}
