/*
 * Handles the two buttons of the delete confirmation. With which equal to 0, it dismisses the
 * AlertDialog held in target. With which equal to 1, it deletes the file shown by
 * GalleryFullImage, asks the media scanner to rescan that path and finishes the activity. The type
 * of target must match which, or the cast on click throws.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.solmerel.photoeditor.activity.GalleryFullImage;

import java.io.File;

import androidx.appcompat.app.AlertDialog;

/**
 *  listen for delete action button click
 *
 */
public final class DeleteButtonListener implements View.OnClickListener {

    /**
     * The file is deleted only if it exists, is a regular file and is writable. The broadcast and
     * finish run in every case, so the screen closes even when nothing was deleted.
     */
    private void deleteImage() {
        DeleteClickListener listener = (DeleteClickListener) target;
        // The path is read from the activity at click time, not when the listener is built.
        File file = new File(GalleryFullImage.getPath(listener.galleryImage));
        Log.d(" target_path", "" + GalleryFullImage.getPath(listener.galleryImage));
        if (file.exists() && file.isFile() && file.canWrite()) {
            file.delete();
            Log.d("d_file", "" + file.getName());
        }
        // The scan broadcast tells the media store to update its entry for the removed path.
        listener.galleryImage.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(GalleryFullImage.getPath(listener.galleryImage)))));
        // Finishing closes the full-image screen for the deleted picture.
        listener.galleryImage.finish();
    }


    // the dialog to dismiss (which == 0) or the DeleteClickListener that owns the image (which == 1)
    public final Object target;

    /**
     * Pass 0 with an AlertDialog or 1 with a DeleteClickListener; a mismatched pair throws
     * ClassCastException on click.
     */
    public DeleteButtonListener(int i, Object target) {
        this.which = i;
        this.target = target;
    }
    public final int which;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        {
            int i = this.which;
            if (i != 0) {
                if (i != 1) {
                    // Any value other than 0 or 1 throws a NullPointerException on click.
                    throw null;
                }
                deleteImage();
                return;
            }
            ((AlertDialog) target).dismiss();
        }
    }
}
