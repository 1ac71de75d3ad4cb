/*
 * On tap, builds a confirmation dialog from the dialog_delete layout over GalleryFullImage and
 * gives it a transparent window background. It wires cancel to close the dialog and OK to delete
 * the image, both through DeleteButtonListener, and shows it. Every tap builds a new dialog.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solmerel.photoeditor.activity.GalleryFullImage;
import com.nature.photo.changer.background.eraser.R;

import androidx.appcompat.app.AlertDialog;

/**
 *  listen for delete action button click
 *
 */


public final class DeleteClickListener implements View.OnClickListener {
    public final GalleryFullImage galleryImage;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity serves as the dialog's context and supplies the layout inflater.
        AlertDialog.Builder builder = new AlertDialog.Builder(galleryImage);
        LayoutInflater layoutInflater = galleryImage.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.dialog_delete, null);
        builder.setView(inflate);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.btn_cancel_del);
        TextView tv_ok = (TextView) inflate.findViewById(R.id.btn_ok_del);
        // create returns an AlertDialog, which DeleteButtonListener later casts target back to.
        Dialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            // The transparent window background lets the inflated layout draw its own shape; the
            // window can be null, hence the check.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Uses mode 0, so cancel only dismisses this dialog.
        tv_cancel.setOnClickListener(new DeleteButtonListener(0,alertDialog));
        // Passing this, in mode 1, lets the delete handler reach galleryImage.
        tv_ok.setOnClickListener(new DeleteButtonListener(1,this));
        alertDialog.show();
    }

    public DeleteClickListener(GalleryFullImage galleryFullImage) {
        this.galleryImage = galleryFullImage;
    }

}
