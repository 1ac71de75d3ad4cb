// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal ad request builder (minified name): d = test device ids.
package l.e.b.b.e.a;

import java.util.HashSet;

public final class bo2 {
    public final HashSet<String> d = new HashSet<>();
}
