/*
 * Shows a menu dialog with five rows: settings, share, rate, feedback and privacy policy. onCreate
 * inflates the layout, finds each row and registers this dialog as the single click listener for
 * all of them. onClick uses the tapped view's id to pick an action. Every action first logs an
 * analytics event named after the button, then starts an intent or opens the rating dialog. Every
 * branch except feedback also dismisses this menu.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.solmerel.photoeditor.activity.Settings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nature.photo.changer.background.eraser.R;

public class MainMenuDialog extends Dialog implements View.OnClickListener {


    public FirebaseAnalytics analytics;
    public Activity activity;
    public LinearLayout settingLayout, shareLayout, rateLayout, feedbackLayout, privacyLayout;

    public MainMenuDialog(Activity context) {
        super(context);
        this.activity = context;
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Sends one event whose bundle holds a single entry, with the event name used as both key and
     * value. It relies on analytics, which is set in the constructor.
     */
    public final void logEvent(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(name, name);
        analytics.logEvent(name, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        // Ids not listed here fall to the default case, which does nothing and leaves the dialog
        // open.
        switch (id) {
            case R.id.ll_setting_main:

                logEvent("button_setting_click");
                intent = new Intent(activity, Settings.class);
                activity.startActivity(intent);
                dismiss();
                break;

            case R.id.ll_share_main:
                logEvent("button_shareApp_click");
                // The share text is built from the running app's package name, so the store link
                // follows whichever package is installed.
                String appPackageName = activity.getPackageName();
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName);
                intent.setType("text/plain");
                activity.startActivity(intent);

                dismiss();
                break;
            case R.id.ll_rateus_main:

                logEvent("button_rateus_click");
                RatingDialog rateDialog = new RatingDialog(activity);
                // A transparent window background hides the default dialog frame, so only the
                // rating layout's own shape shows.
                rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                rateDialog.show();
                dismiss();
                break;

            case R.id.ll_feedback_main:

                logEvent("button_feedback_click");
                // ACTION_SENDTO with a mailto Uri limits the handlers to email apps, and the
                // chooser lets the user pick one. This branch does not call dismiss, so the menu
                // stays open behind the mail app.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "contact@mailer.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback PhotoEditor");
                activity.startActivity(Intent.createChooser(intent, "Send Mail :"));

                break;

            case R.id.ll_privacy_policy_main:
                logEvent("button_privacypolicy_click");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/home"));
                activity.startActivity(intent);
                dismiss();
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws when the
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_main);

        settingLayout = findViewById(R.id.ll_setting_main);
        shareLayout = findViewById(R.id.ll_share_main);
        rateLayout = findViewById(R.id.ll_rateus_main);
        feedbackLayout = findViewById(R.id.ll_feedback_main);
        privacyLayout = findViewById(R.id.ll_privacy_policy_main);

        // All five rows share one listener that tells them apart by id, so these ids must match
        // the switch cases in onClick.
        settingLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);

    }
}
