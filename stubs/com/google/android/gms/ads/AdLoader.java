// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// The loader that takes the request is the SDK's internal cm2.
package com.google.android.gms.ads;

import android.content.Context;

import l.e.b.b.e.a.cm2;

public class AdLoader {
    public final Context context;
    public final cm2 loader;

    public AdLoader(Context context, cm2 loader) {
        this.context = context;
        this.loader = loader;
    }
}
