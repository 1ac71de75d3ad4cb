/*
 * Handles clicks on the full-image gallery screen by mode. Mode 0 closes it, and mode 1 writes the
 * shown bitmap to a new PNG and offers it through a share chooser. Mode 2 opens a metadata dialog
 * for the image's path, and mode 3 opens the pro-version dialog. Dialogs get a transparent window
 * background so that only their own layout is drawn.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.dialog.MetadataDialog;
import app.dialog.ProVersionDialog;

import com.solmerel.photoeditor.activity.GalleryFullImage;
import com.nature.photo.changer.background.eraser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class GalleryImageClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;


    public GalleryImageClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        GalleryFullImage activity;
        Dialog dialog;
        Window window;
        switch (mode) {
            case 0:
                ((GalleryFullImage) target).finish();
                break;
            case 1:
                activity = (GalleryFullImage) target;
                Bitmap bitmap = activity.bitmap;
                FileOutputStream fileOutputStream = null;

                // Files go to an app-named folder under the app's external pictures directory; if
                // that folder still does not exist after mkdirs, the app's internal files
                // directory is used instead.
                File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File mDir = new File(storageDir,
                        activity.getResources().getString(R.string.app_name));
                mDir.mkdirs();
                if (!mDir.exists())
                    mDir = activity.getFilesDir();

                // The name is the current time as day, month, four-digit year, hours, minutes and
                // seconds, 14 digits in all, followed by ".png".
                String time = new SimpleDateFormat("ddMMyyyyHHmmss",
                        Locale.US).format(System.currentTimeMillis());
                File photoFile = new File(mDir, time + ".png");
                try {
                    fileOutputStream = new FileOutputStream(photoFile);
                    // compress returns false when it cannot write, which is turned into an
                    // IOException so it reaches the same catch as stream errors; PNG is lossless,
                    // so the quality value of 100 has no effect.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                        throw new IOException(photoFile + " not written");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing is shared when the picture could not be written.
                    Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
                    return;
                } finally {
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        } else {
                            throw new NullPointerException();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sharing uses a content URI from FileProvider rather than a file path; the
                // authority must match a provider declared for the app whose paths cover the
                // chosen folder, or getUriForFile throws.
                String absolutePath = photoFile.getAbsolutePath();
                Uri uri = FileProvider.getUriForFile(activity,
                        "com.solmerel.photoeditor.fileprovider", new File(absolutePath));

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/png");
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(sharingIntent, "Share"));
                break;


            case 2:
                activity = (GalleryFullImage) target;
                // The dialog shows the file name, the last-modified time as Date.toString, and the
                // size in whole KiB by integer division, so 2047 bytes shows as 1 and anything
                // under 1024 bytes shows as 0.
                File file = new File(GalleryFullImage.getPath(activity));
                String fileName = file.getName();
                Date timestamp = new Date(file.lastModified());
                long fileSize = file.length() / 1024;
                dialog = new MetadataDialog(activity, fileName, String.valueOf(fileSize), timestamp.toString(),
                        GalleryFullImage.getPath(activity));
                dialog.setCanceledOnTouchOutside(false);
                window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
                break;


            case 3:
                dialog = new ProVersionDialog((GalleryFullImage) target);
                window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();

                break;
            default:
                throw null;
        }
    }
}
