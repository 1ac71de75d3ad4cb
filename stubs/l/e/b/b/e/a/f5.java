// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// Internal UnifiedNativeAd implementation (minified name): a_4.d() = headline, c.b_3 = icon drawable.
// None is ever made.
package l.e.b.b.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class f5 extends UnifiedNativeAd {
    public Assets a_4;
    public Icon c;

    public interface Assets {
        String d() throws RemoteException;
    }

    public static final class Icon {
        public Drawable b_3;
    }
}
