// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is AdError (minified name): a = code, b = message.
package l.e.b.b.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
