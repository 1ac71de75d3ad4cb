/*
 * Lazily created singleton over a private shared-preferences file that reads a premium flag and
 * reads and writes quality and size integers. Unset keys read as false or 0.
 */
package app.eraser.core;

import android.content.Context;
import android.content.SharedPreferences;

public class WhistlePrefs {
    public static WhistlePrefs instance;
    public final SharedPreferences prefs;

    public WhistlePrefs(Context context) {
        this.prefs = context.getSharedPreferences("WhistleSharedPrefDB", Context.MODE_PRIVATE);
    }

    public static WhistlePrefs getInstance(Context context) {
        // Only the first context passed is used; later calls ignore their argument.
        if (instance == null) {
            instance = new WhistlePrefs(context);
        }
        return instance;
    }

    public boolean isPremium() {
        return this.prefs.getBoolean("PREMIUM", false);
    }

    public int getQuality() {
        return this.prefs.getInt("quality", 0);
    }

    public void setQuality(int quality) {
        // apply writes to disk in the background, but getQuality sees the new value immediately.
        this.prefs.edit().putInt("quality", quality).apply();
    }

    public int getSize() {
        return this.prefs.getInt("size", 0);
    }

    public void setSize(int size) {
        this.prefs.edit().putInt("size", size).apply();
    }
}
