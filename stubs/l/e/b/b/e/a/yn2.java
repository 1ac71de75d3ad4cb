// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal built ad request (minified name).
package l.e.b.b.e.a;

public final class yn2 {
    public yn2(bo2 builder) {
    }
}
