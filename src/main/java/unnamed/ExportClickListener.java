/*
 * Handles clicks on the editor's export panel, choosing between two branches by the action code
 * fixed at construction. The share branch renders the edited image, writes it as a PNG into app
 * storage and offers it through a system chooser via a FileProvider URI. The export branch renders
 * the image, optionally scales it to the size held in WhistlePrefs, hands it to the editor for
 * saving with the stored quality and shows a saving dialog. After a successful write or save, both
 * branches collapse the export panel through the editor's static binding.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.solmerel.photoeditor.activity.ImageEditor;
import com.nature.photo.changer.background.eraser.R;

import app.dialog.SavingDialog;
import app.eraser.core.WhistlePrefs;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public final class ExportClickListener implements View.OnClickListener {
    // 0 shares the rendered image, 1 saves it for export
    public final int action;
    /**
     * Held as Object and cast to ImageEditor in every branch, so any other type fails with a
     * ClassCastException on the first click.
     */
    public final Object editor;

    public ExportClickListener(int action, Object editor) {
        this.action = action;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
        case 0:
            ((ImageEditor) this.editor).logEvent("share_image_button_click");
            ImageEditor.getLoader((ImageEditor) this.editor).show();
            ImageEditor imageEditor = (ImageEditor) this.editor;
            PhotoEditorView photoEditorView2 = ImageEditor.photoEditorView;
            Bitmap bitmap = imageEditor.renderBitmap(ImageEditor.getRenderConfig());
            // A failed render ends the click with a NullPointerException before any file is
            // written or shared.
            if (bitmap == null) {
                throw new NullPointerException();
            }
            imageEditor = (ImageEditor) this.editor;
            
            String pathToStorage = null;
            // Prefers an app-name subfolder of the app's external pictures folder; if mkdirs
            // leaves it missing, the PNG goes to the internal files directory instead.
            File directory = imageEditor.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File directory2 = new File(directory, imageEditor.getResources().getString(R.string.app_name));
            directory2.mkdirs();
            if (directory2.exists()) {
                directory = directory2;
            }else {
                directory = imageEditor.getFilesDir();
            }
            // The pattern is day, month, year, 24-hour hour, minutes and seconds, so only a second
            // share within the same second overwrites the first.
            String filename = (new SimpleDateFormat("ddMMyyyyHHmmss", Locale.US)).format(System.currentTimeMillis());
            File photoFile = new File(directory, filename + ".png");
            FileOutputStream fileUnlocked = null;
            try {
                fileUnlocked = new FileOutputStream(photoFile);
                // PNG is lossless, so the quality of 100 does not change the output; a false
                // return is turned into an IOException so the catch below handles it like a stream
                // failure.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileUnlocked)) {
                    throw new IOException(photoFile + " not written");
                }
            } catch (Exception result) {
                result.printStackTrace();
                // Nothing is shared when the file could not be written.
                Toast.makeText(imageEditor, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            } finally {
                // This runs even after the early return in the catch, so an opened stream is
                // closed on both success and failure.
                try {
                    // a stream that never opened ends up as a printed NullPointerException
                    Objects.requireNonNull(fileUnlocked).close();
                } catch (Exception result) {
                    result.printStackTrace();
                }
            }
            pathToStorage = photoFile.getAbsolutePath();
            // FileProvider only builds a URI for a file inside a path configured for this
            // authority; otherwise it throws an IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile((ImageEditor) this.editor, "com.solmerel.photoeditor.fileprovider", new File(pathToStorage));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            ((ImageEditor)this.editor).startActivity(Intent.createChooser(shareIntent, "Share"));
            photoEditorView2 = ImageEditor.photoEditorView;
            // Hides the panel and its hide icon and shows the show icon, returning the toggle to
            // its closed state only after the chooser was started.
            RelativeLayout exportLayout = ImageEditor.getBinding().rlExportInclude;
            exportLayout.setVisibility(View.INVISIBLE);
            ImageView exportIcon = ImageEditor.getBinding().ivExportHide;
            exportIcon.setVisibility(View.INVISIBLE);
            exportIcon = ImageEditor.getBinding().ivExportShow;
            exportIcon.setVisibility(View.VISIBLE);
            break;
        case 1:
            ImageEditor.getLoader((ImageEditor) this.editor).show();
            ImageEditor args = (ImageEditor) this.editor;
            PhotoEditorView photoEditorView3 = ImageEditor.photoEditorView;
            Bitmap saveBitmap = args.renderBitmap(ImageEditor.getRenderConfig());
            if (saveBitmap == null) {
                throw new NullPointerException();
            }
            WhistlePrefs prefs = WhistlePrefs.instance;
            int selectedSize = prefs.getSize();
            prefs = WhistlePrefs.instance;
            int selectedQuality = prefs.getQuality();
            // A stored size of 0 keeps the rendered dimensions; any other value forces a square
            // without keeping the aspect ratio, so a 1200x800 render with size 512 becomes
            // 512x512, unfiltered.
            if (selectedSize != 0) {
                saveBitmap = Bitmap.createScaledBitmap(saveBitmap, selectedSize, selectedSize, false);
            }
            // The saving dialog and panel collapse happen only when the editor reports a
            // successful save; otherwise a toast is shown and the panel stays open.
            if (!((ImageEditor) this.editor).saveBitmapForExport(saveBitmap, selectedQuality)) {
                Toast.makeText((ImageEditor) this.editor, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            ImageEditor dialogOwner = (ImageEditor) this.editor;
            Dialog dialog = new SavingDialog(dialogOwner);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // A transparent window background, so only the dialog's own layout shows.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
            RelativeLayout includeLayout = ImageEditor.getBinding().rlExportInclude;
            includeLayout.setVisibility(View.INVISIBLE);
            ImageView toggleIcon = ImageEditor.getBinding().ivExportShow;
            toggleIcon.setVisibility(View.VISIBLE);
            toggleIcon = ImageEditor.getBinding().ivExportHide;
            toggleIcon.setVisibility(View.INVISIBLE);
            break;
        default:
            // Any action code other than 0 or 1 throws a NullPointerException, because throwing
            // null does so.
            throw null;
        }

    }
}
