/*
 * Lets the user choose a maximum image size and saves that choice in the shared WhistlePrefs
 * singleton. onCreate inflates the layout and binds the radio group, the cancel text and six radio
 * buttons. It then checks the button that matches the stored size and only afterwards attaches a
 * listener that saves the newly checked size and closes the dialog. Because of that order, the
 * preselection never writes back or dismisses. The cancel text closes the dialog without saving
 * anything.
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

import java.util.Objects;

import app.eraser.core.WhistlePrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 *  image resized config dialog
 *
 */
public final class ImageSizingDialog extends Dialog {
    /**
     * Each option stores 0 for no resizing or a pixel value of 4000, 2000, 1920, 1366 or 800 in
     * WhistlePrefs, and the dialog closes as soon as one is picked.
     */
    public RadioGroup radioGroup;
    /**
     * Tapping this view only dismisses the dialog, so the stored size stays unchanged.
     */
    public TextView cancelText;
    /**
     * Each button stands for one stored size; all are null until onCreate binds them, so touching
     * them before the dialog is created fails.
     */
    public RadioButton radio4000, radio2000, radio1920, radio1366, radio800, radioDontResize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call, or every lookup below returns
        // null and the null checks further down throw.
        setContentView(R.layout.dialoge_image_sizing);
        View groupView = findViewById(R.id.rg_img_sizing);
        // The cast throws ClassCastException if the view with this id is not a RadioGroup.
        radioGroup = (RadioGroup) groupView;
        //init cancel text view
        View cancelView = findViewById(R.id.tv_cancel_img_sizing);
        cancelText = (TextView) cancelView;
        //init views
        View dontResizeView = findViewById(R.id.rb_dont_resize);
        radioDontResize = (RadioButton) dontResizeView;
        View view4000 = findViewById(R.id.rb_4000px);
        radio4000 = (RadioButton) view4000;
        View view2000 = findViewById(R.id.rb_2000px);
        radio2000 = (RadioButton) view2000;
        View view1920 = findViewById(R.id.rb_1920px);
        radio1920 = (RadioButton) view1920;
        View view1366 = findViewById(R.id.rb_1366px);
        radio1366 = (RadioButton) view1366;
        View view800 = findViewById(R.id.rb_800px);
        radio800 = (RadioButton) view800;
        //sync with default settings
        WhistlePrefs sharedPrefUtils = WhistlePrefs.instance;
        // The stored size picks the button to preselect: for example 1920 leads to
        // radio1920.setChecked(true).
        int size = sharedPrefUtils.getSize();
        // These are plain equality checks, so a stored value outside the six known ones, such as
        // 1024, leaves every button unchecked.
        if (size == 0) {
            RadioButton radioButton = radioDontResize;
            if (radioButton != null) {
                radioButton.setChecked(true);
            } else {
                // Reached only if the layout lacked the button; the call always throws, so the
                // throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("radioDontReSize");
                throw null;
            }
        } else if (size == 4000) {
            RadioButton radioButton = radio4000;
            if (radioButton != null) {
                radioButton.setChecked(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("radio4000");
                throw null;
            }
        } else if (size == 2000) {
            RadioButton radioButton = radio2000;
            if (radioButton != null) {
                radioButton.setChecked(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("radio2000");
                throw null;
            }
        } else if (size == 1920) {
            RadioButton radioButton = radio1920;
            if (radioButton != null) {
                radioButton.setChecked(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("radio1920");
                throw null;
            }
        } else if (size == 1366) {
            RadioButton radioButton = radio1366;
            if (radioButton != null) {
                radioButton.setChecked(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("radio1366");
                throw null;
            }
        } else if (size == 800) {
            RadioButton radioButton = radio800;
            if (radioButton != null) {
                radioButton.setChecked(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("radio800");
                throw null;
            }
        }
        // This local copy shadows the field; it is null only when the layout has no rg_img_sizing
        // view.
        RadioGroup radioGroup = this.radioGroup;
        if (radioGroup != null) {
            // The listener is attached after the preselection above, so that setChecked call does
            // not save a value or dismiss the dialog.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override // android.widget.RadioGroup.OnCheckedChangeListener
                public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // i is the id of the button that was just checked, and each case saves its own
                    // fixed constant.
                    switch (i) {
                        case R.id.rb_1366px:
                            View checked1366 = ImageSizingDialog.this.findViewById(i);
                            RadioButton button1366 = (RadioButton) checked1366;
                            Objects.requireNonNull(ImageSizingDialog.this);
                            WhistlePrefs prefs1366 = WhistlePrefs.instance;
                            // Tapping the 1366px option stores 1366, and onCreate maps that value
                            // back to radio1366 the next time the dialog opens.
                            prefs1366.setSize(1366);
                            // Dismissing right after the save means a single tap both records the
                            // choice and closes the dialog.
                            ImageSizingDialog.this.dismiss();
                            return;
                        case R.id.rb_1920px:
                            View checked1920 = ImageSizingDialog.this.findViewById(i);
                            RadioButton button1920 = (RadioButton) checked1920;
                            Objects.requireNonNull(ImageSizingDialog.this);
                            WhistlePrefs prefs1920 = WhistlePrefs.instance;
                            prefs1920.setSize(1920);
                            ImageSizingDialog.this.dismiss();
                            return;
                        case R.id.rb_2000px:
                            View checked2000 = ImageSizingDialog.this.findViewById(i);
                            RadioButton button2000 = (RadioButton) checked2000;
                            Objects.requireNonNull(ImageSizingDialog.this);
                            WhistlePrefs prefs2000 = WhistlePrefs.instance;
                            prefs2000.setSize(2000);
                            ImageSizingDialog.this.dismiss();
                            return;
                        case R.id.rb_4000px:
                            View checked4000 = ImageSizingDialog.this.findViewById(i);
                            RadioButton button4000 = (RadioButton) checked4000;
                            Objects.requireNonNull(ImageSizingDialog.this);
                            WhistlePrefs prefs4000 = WhistlePrefs.instance;
                            prefs4000.setSize(4000);
                            ImageSizingDialog.this.dismiss();
                            return;
                        case R.id.rb_800px:
                            View checked800 = ImageSizingDialog.this.findViewById(i);
                            RadioButton button800 = (RadioButton) checked800;
                            Objects.requireNonNull(ImageSizingDialog.this);
                            WhistlePrefs prefs800 = WhistlePrefs.instance;
                            prefs800.setSize(800);
                            ImageSizingDialog.this.dismiss();
                            return;
                        case R.id.rb_dont_resize:
                            View checkedNoResize = ImageSizingDialog.this.findViewById(i);
                            RadioButton buttonNoResize = (RadioButton) checkedNoResize;
                            Objects.requireNonNull(ImageSizingDialog.this);
                            WhistlePrefs prefsNoResize = WhistlePrefs.instance;
                            // 0 is the same value that onCreate maps back to radioDontResize.
                            prefsNoResize.setSize(0);
                            ImageSizingDialog.this.dismiss();
                            return;
                        // Any other id is ignored and the dialog stays open.
                        default:
                            return;
                    }
                }
            });
        } else {
            // Throws when the radio group is missing, so neither listener gets attached.
            Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
            throw null;
        }
        TextView textView = cancelText;
        if (textView != null) {
            // Cancel only dismisses; any value saved earlier by a radio tap stays.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    ImageSizingDialog.this.dismiss();
                }
            });
        } else {
            // Throws when the cancel view is missing from the layout.
            Intrinsics.throwUninitializedPropertyAccessException("btnCancel");
            throw null;
        }
    }

    /**
     * The constructor only hands the activity to Dialog; all view binding waits until onCreate.
     */
    public ImageSizingDialog(Activity activity) {
        super(activity);
    }
}
