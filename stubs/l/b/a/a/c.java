// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is BillingClient.
package l.b.a.a;

import android.app.Activity;

public abstract class c {
    public abstract void startConnection(BillingClientStateListener listener);

    public abstract g launchBillingFlow(Activity activity, SkuDetails product);
}
