package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.eraser.core.WhistlePrefs;
import l.b.a.a.BillingClientStateListener;
import l.b.a.a.c;
import l.b.a.a.d;
import l.b.a.a.g;
import l.b.a.a.t_2;

/**
 * Keeps one billing client for the app. isReady follows the connection; a reported purchase of
 * the full product is the only thing that marks the user premium.
 */
public final class BillingHelper {
    public static boolean isReady;
    public static c billingClient;

    public BillingHelper(Context context) {
        if (billingClient == null) {
            Context app = context.getApplicationContext();
            billingClient = new d(app, (result, purchasedProducts) -> {
                if (result.getResponseCode() == t_2.OK && purchasedProducts != null
                        && purchasedProducts.contains("full_product")) {
                    WhistlePrefs.getInstance(app).prefs.edit().putBoolean("PREMIUM", true).apply();
                }
            });
            connect();
        }
    }

    /** Starts the connection again, so that a later buy tap can find it ready. */
    public void reconnect(Activity activity) {
        if (!isReady) {
            connect();
        }
    }

    private static void connect() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(g result) {
                isReady = result.getResponseCode() == t_2.OK;
                Log.i("BillingTag", "setup: " + result.getDebugMessage());
            }

            @Override
            public void onBillingServiceDisconnected() {
                isReady = false;
            }
        });
    }
}
