// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is SkuDetails: one product on sale (none is ever returned).
package l.b.a.a;

public final class SkuDetails {
    private SkuDetails() {
    }
}
