// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal mediation adapter creator (minified name).
package l.e.b.b.e.a;

public final class za {
}
