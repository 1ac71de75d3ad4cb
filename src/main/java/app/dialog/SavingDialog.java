/*
 * Shown once an image has been saved. The view button opens the SavedImagesFolder activity and
 * closes the dialog; the OK button just closes it. onCreate binds both buttons and registers the
 * dialog as their listener, and it throws if either button is missing from the layout.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solmerel.photoeditor.activity.SavedImagesFolder;
import com.nature.photo.changer.background.eraser.R;

import kotlin.jvm.internal.Intrinsics;

/**
 *  final callback dialog to let the user know that the image saving is being done
 *
 */
public final class SavingDialog extends Dialog implements View.OnClickListener {
    public TextView viewButton;
    public TextView okButton;

    @Override
    public void onClick(View view) {
        // A null view is ignored and the dialog stays open.
        if (view != null) {
            int id = view.getId();
            // OK falls straight through to dismiss, the view button starts the activity and then
            // dismisses, and any other id returns without closing.
            if (id != R.id.btn_ok_savedImg) {
                if (id == R.id.btn_view_img) {
                    // The activity is started from the dialog's own context, which is built on the
                    // activity passed to the constructor.
                    Intent nextScreen = new Intent(getContext(), SavedImagesFolder.class);
                    getContext().startActivity(nextScreen);
                } else {
                    return;
                }
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_saving);

        //initing views
        View viewButtonView = findViewById(R.id.btn_view_img);
        viewButton = (TextView) viewButtonView;
        View okButtonView = findViewById(R.id.btn_ok_savedImg);
        okButton = (TextView) okButtonView;
        TextView textView = viewButton;
        // The view button is checked first, so when it is missing the OK button never gets a
        // listener before the throw.
        if (textView != null) {
            textView.setOnClickListener(this);
            TextView okTextView = okButton;
            if (okTextView != null) {
                okTextView.setOnClickListener(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnOk");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnView");
            throw null;
        }
    }

    /**
     * Only passes the activity to Dialog; the buttons are bound in onCreate.
     */
    public SavingDialog(Activity activity) {
        super(activity);
    }
}
