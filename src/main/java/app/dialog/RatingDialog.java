/*
 * Asks the user for a star rating. Tapping rate-now with more than three stars opens the app's
 * Play Store page; a lower rating shows a thank-you toast and closes the dialog. Tapping not-now
 * just closes it. The activity is kept so the dialog can start the store intent and show the
 * toast.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nature.photo.changer.background.eraser.R;

/**
 *  custom attractive rating dialog
 *
 */
public class RatingDialog extends Dialog implements android.view.View.OnClickListener {

    public RatingBar ratingBar;
    public LinearLayout rateUs;
    public TextView btnCancel;
    /**
     * A boxed value holding the rating read at the last rate-now tap; it is null before the first
     * such tap.
     */
    public Float rating;
    public Activity activity;

    public RatingDialog(Activity activity){
        super(activity);
        this.activity = activity;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids other than the two buttons return early without dismissing.
        if (id!=R.id.ll_rateus_now) {
            if (id != R.id.tv_notNow_rateing) {
                return;
            }
        } else {
        rating = ratingBar.getRating();
       // The test is strict, so 3.5 stars opens the store while 3.0 shows the toast; the store
       // branch returns before dismiss, so the dialog stays open.
       if (rating>3){
           // The link is built from the running app's package name, so it points at this app's
           // store listing.
           Intent intent = new Intent(Intent.ACTION_VIEW,
                   Uri.parse("https://play.google.com/store/apps/details?id="
                           + activity.getPackageName()));
           activity.startActivity(intent);
           return;
       }else {
           Toast.makeText(activity, "Thank You", Toast.LENGTH_SHORT).show();
       }
        }
        // Reached from the not-now path and from the low-rating path.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);

        ratingBar = findViewById(R.id.ratingbar_id);
        rateUs = findViewById(R.id.ll_rateus_now);
        btnCancel = findViewById(R.id.tv_notNow_rateing);

        // The dialog handles both buttons itself and tells them apart by view id in onClick.
        rateUs.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }
}
