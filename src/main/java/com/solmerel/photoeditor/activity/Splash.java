/*
 * Shows a splash screen, then opens ImagePickerMain. For non-premium users with a network
 * transport, onCreate starts loading an interstitial ad, using the unit id from a string resource
 * and a SplashInterstitialLoader. Each onResume starts a rotation animation and posts a task that
 * runs after 6000 ms. If the activity is still resumed then, a non-premium user sees
 * interstitialAd when it is set and reaches the picker through the ad callback; otherwise the
 * picker opens directly. onPause clears the resumed flag so a pending task does not navigate while
 * the screen is in the background.
 */
package com.solmerel.photoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.nature.photo.changer.background.eraser.R;

import app.editor.listeners.SplashAdCallback;
import app.editor.listeners.SplashInterstitialLoader;
import app.eraser.core.WhistlePrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

public final class Splash extends AppCompatActivity {

    public String tag = "MainActivity";
    /**
     * Read by the delayed task; when it is null, no ad is shown and the picker opens at once.
     */
    public InterstitialAd interstitialAd;
    /**
     * Starts true, is cleared in onPause and is set again in onResume. The delayed task acts only
     * while it is true.
     */
    public boolean resumed = true;
    public ImageView ivDialogPic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Premium users skip both the network check and the ad load.
        if (!WhistlePrefs.getInstance(this).isPremium()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean networkConnection = false;
            // API 23 and later read the active network's capabilities and accept Wi-Fi, cellular
            // or Ethernet. Older versions use NetworkInfo and accept only Wi-Fi or mobile.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (connectivityManager != null) {
                    NetworkCapabilities activeNetwork =
                            connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (activeNetwork != null) {
                        networkConnection = activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                    }
                }
            } else if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    networkConnection = networkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                            networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
                }
            }
            // With no connection, no load is attempted and interstitialAd is left unchanged.
            if (networkConnection) {
                String string = this.getResources().getString(R.string.splash);
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, string, adRequest, new SplashInterstitialLoader(this));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window draw beyond the screen decor, under the system
        // bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        View findViewById = findViewById(R.id.iv_dialog_show);
        ImageView imageView = (ImageView) findViewById;
        this.ivDialogPic = imageView;

        // Each onResume starts the animation and posts a new 6000 ms task.
        if (imageView != null) {
            imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
            resumed = true;
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    Splash splash = Splash.this;
                    // If the activity was paused when the task runs, it does nothing, and the task
                    // posted by a later onResume handles navigation instead.
                    if (splash.resumed) {
                        if (!WhistlePrefs.getInstance(splash).isPremium()) {
                            final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
                                DismissAction() {
                                    super(0);
                                }

                                @Override
                                public Unit invoke() {
                                    // Finishing the splash after starting the picker removes it
                                    // from the back stack, so pressing back does not return to it.
                                    Intent intent = new Intent(Splash.this, ImagePickerMain.class);
                                    Splash.this.startActivity(intent);
                                    Splash.this.finish();
                                    return Unit.INSTANCE;
                                }
                            }
                            Function0<Unit> onDismissed = new DismissAction();
                            // Show the loaded interstitial first; open the picker once it is dismissed
                            InterstitialAd ad = splash.interstitialAd;
                            if (ad != null) {
                                // The callback wrapping onDismissed is passed before show is called.
                                // On this path the picker starts only through that callback.
                                ad.setFullScreenContentCallback(new SplashAdCallback(splash, onDismissed));
                                InterstitialAd adToShow = splash.interstitialAd;
                                if (adToShow != null) {
                                    adToShow.show(splash);
                                }
                            } else {
                                // With no ad set, the user moves on immediately through the same
                                // action.
                                onDismissed.invoke();
                            }
                        } else {
                            // Premium users get the same navigation with no ad involved.
                            Intent intent = new Intent(Splash.this, ImagePickerMain.class);
                            Splash.this.startActivity(intent);
                            Splash.this.finish();
                        }
                    }
                }
            }, 6000);
        } else {
            // Reached only when the layout has no iv_dialog_show view.
            Intrinsics.throwUninitializedPropertyAccessException("ivDialogPic");
            throw null;
        }
    }
}
