// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is FullScreenContentCallback (minified name): a() dismissed, b(AdError) failed to show, c() shown.
package l.e.b.b.a;

public abstract class l_2 {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
