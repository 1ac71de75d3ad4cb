// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is BillingClientStateListener.
package l.b.a.a;

public interface BillingClientStateListener {
    void onBillingSetupFinished(g result);

    void onBillingServiceDisconnected();
}
