// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is InterstitialAdLoadCallback (minified name): a(LoadAdError) failed, b(Object) loaded.
package l.e.b.b.a.z;

import l.e.b.b.a.n;

public abstract class b {
    public void a(n error) {
    }

    public void b(Object ad) {
    }
}
