/*
 * Starts the app's flow: the main screen's buttons lead through ImagePickerClickListener to the
 * camera, the gallery picker, the saved images or the menu, and a picked picture is sent on to
 * ImageEditor. Camera and gallery each use one request code for both the permission request and
 * the activity result, so a granted permission retries the same action in
 * onRequestPermissionsResult. The camera writes to a FileProvider uri kept in cameraUri, which
 * survives recreation through the instance state, and onActivityResult forwards that uri or the
 * gallery's with read permission.
 */
package com.solmerel.photoeditor.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nature.photo.changer.background.eraser.R;

import java.io.File;

import app.editor.binding.PanelBinding;
import app.editor.listeners.ExitAppClickListener;
import unnamed.ImagePickerClickListener;

/**
 * Main screen: take a photo, pick one from the gallery, open the saved images, the menu, or exit.
 * The chosen image goes to ImageEditor as intent data with type "image/*".
 */
public final class ImagePickerMain extends AppCompatActivity {

    /** Read by the menu placement in ImagePickerClickListener; set in onCreate. */
    public static int screenWidth;
    public PanelBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * Serves both as the camera's permission request code and as its activity request code.
     */
    public final int cameraRequestCode = 100;
    /**
     * Serves both as the gallery's permission request code and as its activity request code.
     */
    public final int storageRequestCode = 101;
    /** Where the camera writes the photo; handed to the editor when the camera returns. */
    public Uri cameraUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker_main);
        if (savedInstanceState != null) {
            // The camera app may push this screen out of memory before it returns.
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        binding = new PanelBinding((ConstraintLayout) findViewById(R.id.clPickerRoot),
                (FrameLayout) findViewById(R.id.flPickerHeader), (Guideline) findViewById(R.id.gPicker1),
                (Guideline) findViewById(R.id.gPicker2), (Guideline) findViewById(R.id.gPicker3),
                (Guideline) findViewById(R.id.gPicker4), (Guideline) findViewById(R.id.gPicker5),
                (ImageView) findViewById(R.id.ivCamera), (ImageView) findViewById(R.id.ivGallery),
                (ImageView) findViewById(R.id.ivMenu), (ImageView) findViewById(R.id.ivSavedImages),
                (LinearLayout) findViewById(R.id.llPickerActions), (TextView) findViewById(R.id.tvPickerTitle),
                (ConstraintLayout) findViewById(R.id.clPickerFooter), (TextView) findViewById(R.id.tvPickerHint),
                (TextView) findViewById(R.id.tvExit));
        // Width in pixels, refreshed each time this screen is created.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        analytics = FirebaseAnalytics.getInstance(this);
        // Each button gets its own ImagePickerClickListener, told apart by the number passed along
        // with this activity.
        binding.cameraButton.setOnClickListener(new ImagePickerClickListener(0, this));
        binding.galleryButton.setOnClickListener(new ImagePickerClickListener(1, this));
        binding.savedImagesButton.setOnClickListener(new ImagePickerClickListener(2, this));
        binding.menuButton.setOnClickListener(new ImagePickerClickListener(3, this));
        findViewById(R.id.tvExit).setOnClickListener(new ExitAppClickListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    public final void logEvent(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(name, name);
        analytics.logEvent(name, bundle);
    }

    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, storageRequestCode);
    }

    public final void openCamera() {
        // The app's own external pictures folder, or internal files when external storage is not
        // available.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException; the millisecond time gives each shot its own file.
        cameraUri = FileProvider.getUriForFile(this, "com.solmerel.photoeditor.fileprovider",
                new File(dir, "camera_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // Lets the camera app write the photo to the content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, cameraRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, so nothing is opened.
        if (grantResults.length == 0) {
            return;
        }
        // A single denial is enough to stop the retry.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (requestCode == cameraRequestCode) {
            openCamera();
        } else if (requestCode == storageRequestCode) {
            openGallery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick opens nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        if (requestCode == cameraRequestCode) {
            // With EXTRA_OUTPUT the photo lies at cameraUri rather than in the returned intent, so
            // the stored uri is used.
            uri = cameraUri;
        } else if (requestCode == storageRequestCode && data != null) {
            uri = data.getData();
        }
        if (uri != null) {
            Intent intent = new Intent(this, ImageEditor.class);
            intent.setDataAndType(uri, "image/*");
            // Passes read access on, so ImageEditor can open a content uri it was not granted
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    }
}
