// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is formats.NativeAdOptions and its Builder d.a (minified names); d.a.f = AdChoices placement.
package l.e.b.b.a.v;

public class d {
    public static class a {
        public int f;

        public d a() {
            return new d();
        }
    }
}
