/*
 * Saves a bitmap as a PNG file named from the current time, then offers that file to other apps
 * through a chooser. The file goes into a folder named after the app under the app-specific
 * external Pictures directory, or into internal storage if that folder cannot be made. A failed
 * write shows a toast and returns before sharing. The stream is closed in finally in both cases.
 * The file is exposed as a FileProvider content URI.
 */
package app.editor.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.nature.photo.changer.background.eraser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;


public final class ShareClickListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final Bitmap bitmap;

    @Override
    public final void onClick(View v) {
        GalleryAdapter galleryAdapter = this.adapter;
        Bitmap bitmapImage = this.bitmap;
        Context context = galleryAdapter.context;
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File directory = new File(externalFilesDir, context.getResources().getString(R.string.app_name));
        // The result of mkdirs is ignored; only exists() decides, so a folder that is already
        // present is kept and a failed creation falls back to getFilesDir.
        directory.mkdirs();
        if (!directory.exists()) {
            directory = galleryAdapter.context.getFilesDir();
        }
        // Digits for day, month, year, 24-hour time, minutes and seconds with no separators;
        // Locale.US keeps them as ASCII digits. Two taps in the same second give the same name,
        // and FileOutputStream replaces the earlier file.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.US);
        File photoFile = new File(directory, simpleDateFormat.format(System.currentTimeMillis()) + ".png");
        OutputStream out = null;
        try {
            out = new FileOutputStream(photoFile);
            // PNG is lossless, so the quality value 100 has no effect. A false result is turned
            // into an IOException so it takes the same failure path as an open error.
            if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException(photoFile + " not written");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing is shared when the picture could not be written.
            Toast.makeText(context, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        String path = photoFile.getAbsolutePath();
        galleryAdapter = this.adapter;
        // The authority must match a provider declared for the app, and getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        Uri uri2 = FileProvider.getUriForFile(galleryAdapter.context, "com.solmerel.photoeditor.fileprovider",
                new File(path));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri2);
        Context localContext = this.adapter.context;
        // The chooser lets the user pick the target app each time, with "Share" as its title.
        Object intent = Intent.createChooser(shareIntent, "Share");
        localContext.startActivity((Intent) intent);

    }

    public ShareClickListener(GalleryAdapter adapter, Bitmap bitmap) {
        this.adapter = adapter;
        this.bitmap = bitmap;
    }
}
