/*
 * Lets the user choose the saved image format, stored in WhistlePrefs as an int code from 0 to 3.
 * The codes map to the radio buttons rb_jpg_100, rb_jpg_95, rb_jpg_80 and rb_png in that order.
 * onCreate binds the views, checks the button for the current code and only then installs the
 * listeners. Choosing a button writes its code and dismisses the dialog; cancel dismisses without
 * writing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nature.photo.changer.background.eraser.R;

import kotlin.jvm.internal.Intrinsics;
import app.eraser.core.WhistlePrefs;

public final class QualityDialog extends Dialog {

    public RadioGroup radioGroup;

    public TextView btnCancel;

    public RadioButton radioJpg100;

    public RadioButton radioJpg95;

    public RadioButton radioJpg80;

    public RadioButton radioPng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_format_quality);
        View findViewById = findViewById(R.id.rg_img_quality);
        this.radioGroup = (RadioGroup) findViewById;
        View findViewById2 = findViewById(R.id.tv_cancel_img_quality);
        this.btnCancel = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.rb_jpg_100);
        this.radioJpg100 = (RadioButton) findViewById3;
        View findViewById4 = findViewById(R.id.rb_jpg_95);
        this.radioJpg95 = (RadioButton) findViewById4;
        View findViewById5 = findViewById(R.id.rb_jpg_80);
        this.radioJpg80 = (RadioButton) findViewById5;
        View findViewById6 = findViewById(R.id.rb_png);
        this.radioPng = (RadioButton) findViewById6;
        // WhistlePrefs.instance is a static field and must be set before this dialog is created,
        // or getQuality throws NullPointerException.
        WhistlePrefs prefs = WhistlePrefs.instance;
        int quality = prefs.getQuality();
        // A stored code outside 0 to 3 leaves no button checked.
        if (quality == 0) {
            RadioButton radioButton = this.radioJpg100;
            if (radioButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radio_jpg100");
                throw null;
            }
            radioButton.setChecked(true);
        } else if (quality == 1) {
            RadioButton radioButton2 = this.radioJpg95;
            if (radioButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radio_jpg95");
                throw null;
            }
            radioButton2.setChecked(true);
        } else if (quality == 2) {
            RadioButton radioButton3 = this.radioJpg80;
            if (radioButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radio_jpg80");
                throw null;
            }
            radioButton3.setChecked(true);
        } else if (quality == 3) {
            RadioButton radioButton4 = this.radioPng;
            if (radioButton4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radio_png");
                throw null;
            }
            radioButton4.setChecked(true);
        }
        // The listener is attached only after the preselection above, so checking the current
        // button does not save a value or dismiss the dialog.
        RadioGroup radioGroup = this.radioGroup;
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Ids map back to the same codes used for preselection. For example, tapping
                    // rb_jpg_80 stores 2, and the next time the dialog opens it checks radioJpg80.
                    // The case order differs from the code order, so keep both mappings in step.
                    int i2 = 0;
                    switch (i) {
                        case R.id.rb_jpg_100:
                            i2 = 0;
                            break;
                        case R.id.rb_jpg_80:
                            i2 = 2;
                            break;
                        case R.id.rb_jpg_95:
                            i2 = 1;
                            break;
                        case R.id.rb_png:
                            i2 = 3;
                            break;
                        default:
                            // An unknown id, or -1 from a cleared group, returns without saving or
                            // dismissing.
                            return;
                    }
                    RadioButton view =
                            (RadioButton) QualityDialog.getRadioGroup(QualityDialog.this)
                                    .findViewById(i);

                    WhistlePrefs prefs = WhistlePrefs.instance;
                    // The code is stored before dismiss, so the choice persists after the dialog
                    // closes.
                    prefs.setQuality(i2);

                    QualityDialog.this.dismiss();
                }
            });
            TextView textView = this.btnCancel;
            if (textView != null) {
                // Cancel only dismisses and leaves the stored quality unchanged.
                textView.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        QualityDialog.this.dismiss();
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnCancel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
            throw null;
        }
    }

    /**
     * Used by the inner listener to reach the group. It throws if called before onCreate has
     * assigned radioGroup.
     */
    public static final RadioGroup getRadioGroup(QualityDialog dialog) {
        RadioGroup radioGroup = dialog.radioGroup;
        if (radioGroup != null) {
            return radioGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
        throw null;
    }

    /**
     * Only passes the activity to Dialog; all views are bound later in onCreate.
     */
    public QualityDialog(Activity context) {
        super(context);
    }
}
