// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is the SKU details query (a Callable run by d.c): with no billing service it answers unavailable.
package l.b.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;

public final class x_2 implements Callable<Void> {
    private final SkuDetailsResponseListener listener;

    public x_2(d client, String skuType, List<String> skus, String unused, SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(t_2.BILLING_UNAVAILABLE, null));
        return null;
    }
}
