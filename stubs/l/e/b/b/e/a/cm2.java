// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal native ad loader builder / loader (minified name): a6 = ad listener for loaded ads, F5 = ad
// listener, O1 = options, A1 = build, p1 = load. A load never fills: it reports failure to the listener.
package l.e.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public final class cm2 {
    private lk2 listener;

    public void a6(o5 loadedListener) throws RemoteException {
    }

    public void F5(lk2 adListener) throws RemoteException {
        this.listener = adListener;
    }

    public void O1(u2 options) throws RemoteException {
    }

    public cm2 A1() throws RemoteException {
        return this;
    }

    public void p1(yn2 request) throws RemoteException {
        final lk2 l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.a.onAdFailedToLoad(new LoadAdError(3, "No ad: ads are not served in this build")));
        }
    }
}
