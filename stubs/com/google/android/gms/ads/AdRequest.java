// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is AdRequest and its Builder; the request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
