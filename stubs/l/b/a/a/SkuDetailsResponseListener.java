// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is SkuDetailsResponseListener: a(result, details) = onSkuDetailsResponse.
package l.b.a.a;

import java.util.List;

public interface SkuDetailsResponseListener {
    void a(g result, List<SkuDetails> details);
}
