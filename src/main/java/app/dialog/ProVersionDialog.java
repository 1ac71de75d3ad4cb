/*
 * Offers the full version in a dialog with a "not now" text and a buy row. onCreate binds both
 * views and attaches ProDialogClickListener with action 0 to dismiss and action 1 to start the
 * purchase query. The hosting Activity is kept in a field because the purchase branch needs it,
 * not only the dialog's context.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nature.photo.changer.background.eraser.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProVersionDialog extends Dialog {

    public TextView btnNotNow;
    public LinearLayout llPremiumBuy;
    public Activity activity;

    public ProVersionDialog(Activity activity) {
        super(activity);
        // A null activity is rejected at construction.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pro_version);
        View findViewById = findViewById(R.id.tv_notNow_pro);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.tv_notNow_pro)");
        this.btnNotNow = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.ll_premium_Verion_buy);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.ll_premium_Verion_buy)");
        this.llPremiumBuy = (LinearLayout) findViewById2;
        // The checks above already throw if either id is missing from the layout, so these else
        // branches are reached only if that order changes.
        TextView textView = this.btnNotNow;
        if (textView != null) {
            textView.setOnClickListener(new ProDialogClickListener(0, this));
            LinearLayout linearLayout = this.llPremiumBuy;
            if (linearLayout != null) {
                // Action codes 0 and 1 must match the switch cases in ProDialogClickListener.
                linearLayout.setOnClickListener(new ProDialogClickListener(1, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("llPremimumbtn");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnNotNow");
            throw null;
        }
    }
}
