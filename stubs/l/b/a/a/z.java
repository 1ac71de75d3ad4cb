// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is the SKU details query's timeout: it answers the listener with a timeout.
package l.b.a.a;

public final class z implements Runnable {
    private final SkuDetailsResponseListener listener;

    public z(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(t_2.SERVICE_TIMEOUT, null);
    }
}
