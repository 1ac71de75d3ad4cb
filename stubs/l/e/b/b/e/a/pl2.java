// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal holder (minified name) of the ad client factory, read as pl2.j.b.
package l.e.b.b.e.a;

public final class pl2 {
    public static final pl2 j = new pl2();
    public final fl2 b = new fl2();
}
