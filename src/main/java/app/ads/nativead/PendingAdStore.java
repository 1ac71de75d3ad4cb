package app.ads.nativead;

import l.e.b.b.a.v.k;

/**
 * Stores each delivered ad in NativeAdLoader.pendingAd, overwriting any ad not yet shown.
 */
public final class PendingAdStore implements k.a {
    public static final PendingAdStore INSTANCE = new PendingAdStore();
    @Override
    public final void e(k ad) {
        NativeAdLoader.pendingAd = ad;
    }
}
