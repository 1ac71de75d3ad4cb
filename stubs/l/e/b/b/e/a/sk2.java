// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal request converter (minified name): a(context, request) gives what the loader's p1 takes.
package l.e.b.b.e.a;

import android.content.Context;

public final class sk2 {
    public static yn2 a(Context context, yn2 request) {
        return request;
    }
}
