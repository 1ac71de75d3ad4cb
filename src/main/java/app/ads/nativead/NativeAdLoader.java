/*
 * Loads a native ad and shows it in a layout chosen by the caller's height, inside a
 * caller-supplied FrameLayout. loadAd either shows the ad already held in the static pendingAd, or
 * builds a loader whose native-ad callback (PendingAdStore) stores each new ad in pendingAd. The
 * AdListener's onAdLoaded then reads that ad and passes it to populateAdView, but only while the
 * activity window is shown. pendingAd is shared by all instances and is cleared after each
 * display, so an ad that arrives while the screen is hidden waits there for the next loadAd call.
 */
package app.ads.nativead;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.nature.photo.changer.background.eraser.R;

import java.util.Objects;

import l.e.b.b.a.x.a;
import l.e.b.b.e.a.bo2;
import l.e.b.b.e.a.cm2;
import l.e.b.b.e.a.f5;
import l.e.b.b.e.a.fl2;
import l.e.b.b.e.a.lk2;
import l.e.b.b.e.a.ml2;
import l.e.b.b.e.a.o5;
import l.e.b.b.e.a.pl2;
import l.e.b.b.e.a.sk2;
import l.e.b.b.e.a.u2;
import l.e.b.b.e.a.yn2;
import l.e.b.b.e.a.za;

public class NativeAdLoader {
    /**
     * Written by PendingAdStore when an ad arrives and reset to null once shown; while non-null,
     * loadAd sends no request and displays this ad instead.
     */
    public static UnifiedNativeAd pendingAd;
    /**
     * Inflates the ad layouts, and its application context is handed to the ad loader.
     */
    public final Context context;

    /**
     * Inflates one of four layouts by height, makes it the only child of frameLayout, binds each
     * asset view the layout contains, and registers the ad last. Ranges are half-open: 120 falls
     * in 90..179 and gets the small layout, 270 gets the original layout, and so do 50 and 300.
     */
    @SuppressLint("InflateParams")
    public void populateAdView(UnifiedNativeAd nativeAd, ConstraintLayout layout, FrameLayout frameLayout, int height) {
        // A null ad hides the whole container and leaves frameLayout as it was.
        if (nativeAd == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        // The loading placeholder is optional in the container, so it is hidden only when found.
        TextView loadingView = layout.findViewById(R.id.loading_ad);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View adView;
        Log.d("HEIGHT", "height = " + height);
        if (height >= 60 && height < 90) {
            adView = inflater.inflate(R.layout.admob_banner_native, null);
        } else if (height >= 90 && height < 180) {
            adView = inflater.inflate(R.layout.admob_small_native, null);
        } else if (height >= 180 && height < 270) {
            adView = inflater.inflate(R.layout.admob_medium_native, null);
        } else {
            adView = inflater.inflate(R.layout.admob_orignal_native, null);
        }
        // Every chosen layout's root must be a UnifiedNativeAdView, or this cast throws
        // ClassCastException.
        UnifiedNativeAdView unifiedNativeAdView = ((UnifiedNativeAdView)adView);
        frameLayout.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking several ad views in the same frame.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);


        // Asset views are looked up in the inflated layout; any id the layout lacks yields null,
        // which each block below checks before use.
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.nativeAdRatingBar));

        if (unifiedNativeAdView.getHeadlineView() != null) {
            String headline = null;
            try {
                // A RemoteException is logged and leaves headline null, so the TextView is given
                // empty text rather than failing.
                headline = ((f5) nativeAd).a_4.d();
            } catch (RemoteException e) {
                a.e2("", e);
            }
            ((TextView) unifiedNativeAdView.getHeadlineView()).setText(headline);
            // Selection is what lets a TextView set to marquee ellipsizing scroll its text.
            unifiedNativeAdView.getHeadlineView().setSelected(true);
        }

        if (unifiedNativeAdView.getBodyView() != null) {
            // A missing body uses INVISIBLE rather than GONE, so its space stays reserved and the
            // layout does not shift.
            if (nativeAd.getBody() == null) {
                unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (unifiedNativeAdView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (unifiedNativeAdView.getIconView() != null) {
            // Field c holds the icon image; when it is null the icon view keeps its space but
            // shows nothing.
            if (((f5) nativeAd).c == null) {
                unifiedNativeAdView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((f5) nativeAd).c
                        .b_3);
                unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (unifiedNativeAdView.getPriceView() != null) {
            if (nativeAd.getPrice() == null) {
                unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
            } else {
                unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
                ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (unifiedNativeAdView.getStoreView() != null) {
            if (nativeAd.getStore() == null) {
                unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
            } else {
                unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
                ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        if (unifiedNativeAdView.getStarRatingView() != null) {
            // The rating bar is shown even without a rating, keeping whatever rating it already
            // had.
            if (nativeAd.getStarRating() != null) {
                ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            }
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAdView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() != null) {
                ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            }
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.GONE);
        }

        // Comes after all asset views are bound, so the ad is attached to the filled view.
        unifiedNativeAdView.setNativeAd(nativeAd);
    }

    /**
     * With an ad already held, it is shown at once and the slot cleared. Otherwise a loader is
     * built in steps: the native-ad callback, the AdListener, the ad options, then one request. A
     * loaded ad reaches the screen in two steps: PendingAdStore stores it, then onAdLoaded reads
     * it.
     */
    public final void loadAd(final ConstraintLayout layout, final FrameLayout frameLayout, final int height, String unit_id) {
        //Native
        if(pendingAd==null) {

            Log.i("SingleAdsStatus","Null");
            // The loader gets the application context. The constructor's context must still be an
            // Activity, because onAdLoaded() casts it.
            Context applicationContext = this.context.getApplicationContext();
            Preconditions.checkNotNull(applicationContext, "context cannot be null");
            // Each builder step below catches its own RemoteException, logs it and goes on with
            // the next step.
            fl2 clientFactory = pl2.j.b;
            za adapterCreator = new za();
            Objects.requireNonNull(clientFactory);
            cm2 adLoaderBuilder = (cm2) new ml2(clientFactory, applicationContext,unit_id,
                    adapterCreator).b(applicationContext, false);
             PendingAdStore listener= PendingAdStore.INSTANCE;
            try {
                // The callback wraps the singleton, so every loader writes into the same static
                // slot.
                adLoaderBuilder.a6(new o5(listener));
            } catch (RemoteException e) {
                a.k2("Failed to add google native ad listener", e);
            }
            AdListener adListener=new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.i("SingleAdsStatus","Loaded");
                    // When the window is not shown, the ad stays in pendingAd and the next loadAd
                    // call displays it without a new request.
                    if (((Activity) NativeAdLoader.this.context).getWindow().getDecorView().getRootView().isShown()) {
                        Log.i("SingleAdsStatus","Screen Visible");
                        UnifiedNativeAd ad = pendingAd;
                        layout.setVisibility(View.VISIBLE);
                        frameLayout.setVisibility(View.VISIBLE);
                        populateAdView(ad, layout, frameLayout, height);
                        // Cleared so the same ad is not displayed twice.
                        pendingAd = null;
                    }
                }
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    Log.i("SingleAdsStatus","Failed; code: "+errorCode.getCode()+", message: "+errorCode.getMessage());
                    // On failure only the container is hidden; a previous ad in frameLayout stays
                    // in place.
                    layout.setVisibility(View.GONE);
                }
            };
            try {
                adLoaderBuilder.F5(new lk2(adListener));
            } catch (RemoteException e) {
                a.k2("Failed to set AdListener.", e);
            }
            NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
            builder.adChoicesPlacement = 1;
            NativeAdOptions nativeAdOptions = builder.build();
            try {
                adLoaderBuilder.O1(new u2(nativeAdOptions));
            } catch (RemoteException e) {
                a.k2("Failed to specify native ad options", e);
            }
            AdLoader adLoader = null;
            try {
                // A RemoteException here is logged and leaves adLoader null.
                adLoader = new AdLoader(applicationContext, adLoaderBuilder.A1());
            } catch (RemoteException e) {
                a.e2("Failed to build AdLoader.", e);
            }
            bo2 requestBuilder = new bo2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            yn2 adRequest = new yn2(requestBuilder);

            try {
                // Sends the request; the result comes back through the two callbacks registered
                // above.
                adLoader.loader.p1(sk2.a(adLoader.context, adRequest));
            } catch (RemoteException e) {
                a.e2("Failed to load ad.", e);
            }
        }else{
            Log.i("SingleAdsStatus","not null");
            // Same steps as onAdLoaded, but without the window visibility check.
            UnifiedNativeAd ad = pendingAd;
            layout.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.VISIBLE);
            populateAdView(ad, layout, frameLayout, height);
            pendingAd = null;
        }
    }

    public NativeAdLoader(Context context) {
        this.context = context;
    }
}
