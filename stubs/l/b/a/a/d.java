// Stand-in for the Play Billing library internals that the app inlines (minified names), which are not
// served here. Billing is never ready and no purchase is ever reported, so the app stays unpaid.
// This is BillingClientImpl. The connection never comes up: startConnection reports billing
// unavailable, a() stays false, a billing flow is refused and the purchases listener is never called.
package l.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class d extends c {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "billing");
        t.setDaemon(true);
        return t;
    });

    public d(Context context, PurchasesUpdatedListener purchasesListener) {
    }

    /** isReady. */
    public boolean a() {
        return false;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(t_2.BILLING_UNAVAILABLE));
    }

    @Override
    public g launchBillingFlow(Activity activity, SkuDetails product) {
        return t_2.l_3;
    }

    /** Runs a request off the main thread; if it is not done after timeoutMillis, onTimeout runs. */
    public Future<?> c(Callable<?> request, long timeoutMillis, Runnable onTimeout) {
        final Future<?> future = executor.submit(request);
        main.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** The result given when a request could not be started. */
    public g e() {
        return t_2.l_3;
    }
}
