// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is LoadAdError (minified name).
package l.e.b.b.a;

public class n extends a {
    public n(int code, String message) {
        super(code, message);
    }
}
