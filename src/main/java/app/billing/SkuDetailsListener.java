/*
 * When the details query answers OK with at least one entry, opens the purchase flow in activity
 * for the first entry; any other answer only logs its debug message.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import java.util.List;

import l.b.a.a.SkuDetails;
import l.b.a.a.SkuDetailsResponseListener;
import l.b.a.a.g;
import l.b.a.a.t_2;

/**
 * Gets the full product's details and opens the purchase flow for it in activity.
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final Activity activity;

    public SkuDetailsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g result, List<SkuDetails> details) {
        if (result.getResponseCode() == t_2.OK && details != null && !details.isEmpty()) {
            // Relies on the static client that a BillingHelper constructor creates.
            BillingHelper.billingClient.launchBillingFlow(activity, details.get(0));
        } else {
            Log.i("BillingTag", "product details: " + result.getDebugMessage());
        }
    }
}
