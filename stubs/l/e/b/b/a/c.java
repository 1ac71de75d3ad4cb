// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is AdListener (minified name): A() loaded, v(LoadAdError) failed.
package l.e.b.b.a;

public abstract class c {
    public void A() {
    }

    public void v(n error) {
    }
}
