/*
 * Handles clicks for the pro-version dialog, using an action code fixed at construction. Action 0
 * dismisses the dialog. Action 1 queries details for the "full_product" in-app SKU through the
 * shared BillingHelper client and passes the outcome to a SkuDetailsListener. If billing is not
 * ready, it asks the helper to reconnect instead.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Future;

import app.billing.BillingHelper;
import app.billing.SkuDetailsListener;
import kotlin.jvm.internal.Intrinsics;
import l.b.a.a.c;
import l.b.a.a.d;
import l.b.a.a.g;
import l.b.a.a.t_2;
import l.b.a.a.x_2;
import l.b.a.a.z;

public final class ProDialogClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; only 0 and 1 are handled.
     */
    public final int action;
    /**
     * Stored as Object and cast to ProVersionDialog on every click, so passing any other type
     * fails with ClassCastException when the view is tapped.
     */
    public final Object dialog;

    public ProDialogClickListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }
    @Override public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                ((ProVersionDialog) this.dialog).dismiss();
                return;
            }
            case 1: {

                Context context = ((ProVersionDialog) this.dialog).getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                BillingHelper helper = new BillingHelper(context);
                Activity activity = ((ProVersionDialog) this.dialog).activity;

                Intrinsics.checkParameterIsNotNull(activity, "activity");
                Intrinsics.checkParameterIsNotNull("full_product", "product");

                // Query the full version's SKU details, or reconnect when billing isn't ready
                if (BillingHelper.isReady) {
                    String product = "full_product";
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(product);
                    ArrayList<String> skuList = new ArrayList<>(arrayList);
                    c client = BillingHelper.billingClient;
                    // If the shared client is null, the click throws instead of querying.
                    if (client == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SkuDetailsListener listener = new SkuDetailsListener(activity);
                    d billingClient = (d) client;
                    String skuType = "inapp";
                    g result;
                    // There are three outcomes. If billingClient.a() is false, or the type string
                    // is empty, a preset result goes straight to listener.a with no details.
                    // Otherwise the query is submitted with the value 30000L and a z wrapper
                    // around the listener. A non-null future means the listener will be called
                    // later, so the method returns. A null future falls back to the result from
                    // billingClient.e().
                    if (!billingClient.a()) {
                        result = t_2.l_3;
                    } else if (TextUtils.isEmpty(skuType)) {
                        l.e.b.b.e.e.b.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        result = t_2.g_3;
                    } else {
                        Future future = billingClient.c(new x_2(billingClient, skuType, skuList, null, listener),
                                30000L, new z(listener));
                        if (future != null) {
                            return;
                        }
                        result = billingClient.e();
                    }
                    listener.a(result, null);
                } else {
                    // The query is not retried on this click; only helper.reconnect is called.
                    Log.i("BillingTag", "getOldPurchases: Please try Again Later2");
                    helper.reconnect(activity);
                }
                return;
            }
            default: {
                // Any action other than 0 or 1 throws NullPointerException, because throw null
                // throws one.
                throw null;
            }
        }
    }
}
