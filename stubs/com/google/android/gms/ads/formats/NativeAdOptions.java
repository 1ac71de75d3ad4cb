// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        public int adChoicesPlacement;

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
