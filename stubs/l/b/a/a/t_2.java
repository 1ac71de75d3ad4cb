// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is the library's table of BillingResults: l_3 = service disconnected, g_3 = empty SKU type.
package l.b.a.a;

public final class t_2 {
    public static final int OK = 0;
    public static final g l_3 = new g(-1, "Service connection is disconnected.");
    public static final g g_3 = new g(5, "SKU type can't be empty.");
    public static final g SERVICE_TIMEOUT = new g(-3, "Timeout communicating with service.");
    public static final g BILLING_UNAVAILABLE = new g(3, "Billing is not served in this build.");
}
