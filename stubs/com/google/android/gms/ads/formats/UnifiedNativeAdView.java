// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. No ad ever
// loads, so every caller takes its own no-ad path.
// This is formats.UnifiedNativeAdView: a FrameLayout that remembers its asset views (the app's
// native ad layouts use it as their root).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, starRating, price, store, advertiser;
    private MediaView media;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView v) { media = v; }
    public void setHeadlineView(View v) { headline = v; }
    public void setBodyView(View v) { body = v; }
    public void setCallToActionView(View v) { callToAction = v; }
    public void setIconView(View v) { icon = v; }
    public void setStarRatingView(View v) { starRating = v; }
    public View getHeadlineView() { return headline; }
    public View getBodyView() { return body; }
    public View getCallToActionView() { return callToAction; }
    public View getIconView() { return icon; }
    public View getStarRatingView() { return starRating; }
    public View getPriceView() { return price; }
    public View getStoreView() { return store; }
    public View getAdvertiserView() { return advertiser; }

    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
