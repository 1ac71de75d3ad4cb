// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is PurchasesUpdatedListener: it would get the product ids of the purchases made (never called).
package l.b.a.a;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(g result, List<String> purchasedProducts);
}
