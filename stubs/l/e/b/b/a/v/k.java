// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is formats.UnifiedNativeAd (minified name) and its loaded-listener k.a. None is ever made.
package l.e.b.b.a.v;

public abstract class k {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract String f();

    public interface a {
        void e(k ad);
    }
}
