package com.solmerel.photoeditor.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.nature.photo.changer.background.eraser.R;

import app.eraser.core.WhistlePrefs;

import app.editor.listeners.DeleteClickListener;

import unnamed.GalleryImageClickListener;

public final class GalleryFullImage extends AppCompatActivity {

    public ImageView imageView, backButton, shareButton, deleteButton, infoButton, premiumButton;
    public String path;
    public Bitmap bitmap;

    /**
     * Static accessor so code outside the activity can read the shown path.
     */
    public static final String getPath(GalleryFullImage image) {
        return image.path;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery_full_image);

        // setStatusBarColor needs API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the bar
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.background));
        }

        // assigning reference of elements from the XML layout to the declared variables using unique IDs declared for each element
        View findViewById = findViewById(R.id.img);
        // Each cast throws if the layout uses a different view type for that id.
        this.imageView = (ImageView) findViewById;

        View findViewById2 = findViewById(R.id.iv_back_fullgallery_images);
        this.backButton = (ImageView) findViewById2;

        View findViewById3 = findViewById(R.id.iv_share_fullscreen);
        this.shareButton = (ImageView) findViewById3;

        View findViewById4 = findViewById(R.id.iv_delete_fullscreen);
        this.deleteButton = (ImageView) findViewById4;

        View findViewById5 = findViewById(R.id.iv_info_fullscreen);
        this.infoButton = (ImageView) findViewById5;

        View findViewById6 = findViewById(R.id.ivPremium_full_img);
        this.premiumButton = (ImageView) findViewById6;

        // path of the image to be shown full screen, passed with the intent
        this.path = String.valueOf(getIntent().getStringExtra("path"));
        // Decoded at the largest power-of-two reduction that still covers the screen, so a large
        // camera photo fits in memory and can be drawn. Returns null when the file cannot be read,
        // which leaves the image view empty.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.path, options);
        DisplayMetrics screen = getResources().getDisplayMetrics();
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= screen.widthPixels
                && options.outHeight / (options.inSampleSize * 2) >= screen.heightPixels) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(this.path, options);
        this.bitmap = decodeFile;

        // Bitmap of the selected image set as bitmap of image view.
        this.imageView.setImageBitmap(this.bitmap);

        // displaying the premium icon based on whether this is a premium user or not
        if (!WhistlePrefs.getInstance(this).isPremium()) {
            this.premiumButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space, so the other buttons do not shift.
            this.premiumButton.setVisibility(View.INVISIBLE);
        }

        // onClick Listeners for ImageView buttons
        this.backButton.setOnClickListener(new GalleryImageClickListener(0, this));

        this.shareButton.setOnClickListener(new GalleryImageClickListener(1, this));

        // Delete uses its own listener type rather than an indexed GalleryImageClickListener.
        this.deleteButton.setOnClickListener(new DeleteClickListener(this));

        this.infoButton.setOnClickListener(new GalleryImageClickListener(2, this));

        this.premiumButton.setOnClickListener(new GalleryImageClickListener(3, this));
    }
}
