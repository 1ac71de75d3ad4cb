package com.solmerel.photoeditor.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nature.photo.changer.background.eraser.R;

import app.dialog.ImageSizingDialog;
import app.dialog.QualityDialog;
import app.editor.listeners.QualityDismissListener;
import app.editor.listeners.ResizeDismissListener;
import unnamed.SettingsDialogClickListener;

/**
 * Settings screen: back, export image size, export format/quality and the premium offer. The two
 * labels show the stored values; the dialogs' dismiss listeners refresh them.
 */
public final class Settings extends AppCompatActivity {

    public static TextView tvSize, tvQuality;
    public ImageSizingDialog imageSizingDialog;
    public QualityDialog qualityDialog;

    public static ImageSizingDialog getImageSizingDialog(Settings settings) {
        return settings.imageSizingDialog;
    }

    public static QualityDialog getQualityDialog(Settings settings) {
        return settings.qualityDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        tvSize = findViewById(R.id.tvSize);
        tvQuality = findViewById(R.id.tvQuality);
        // Both listeners ignore their argument and write the stored value into the label.
        ResizeDismissListener.INSTANCE.onDismiss(null);
        QualityDismissListener.INSTANCE.onDismiss(null);
        findViewById(R.id.ivBackSettings).setOnClickListener(new SettingsDialogClickListener(0, this));
        findViewById(R.id.llImageSize).setOnClickListener(new SettingsDialogClickListener(1, this));
        findViewById(R.id.llImageQuality).setOnClickListener(new SettingsDialogClickListener(2, this));
        findViewById(R.id.llPremiumSettings).setOnClickListener(new SettingsDialogClickListener(3, this));
    }
}
