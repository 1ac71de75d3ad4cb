package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.solmerel.photoeditor.activity.ImageEditor;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Opens the editor on a picture; the test class needs @Config(shadows = MediaBitmapShadow.class). */
public final class EditorOpener {
    private EditorOpener() {
    }

    /**
     * Writes the picture as a PNG file, opens the editor on it as the picker does (image/* with the file's Uri),
     * and waits until the picture is loaded, the loader is gone and the 17 filter thumbnails are built.
     */
    public static ImageEditor open(Bitmap picture) throws Exception {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditor.class)
                .setDataAndType(Uri.fromFile(file), "image/*");
        ImageEditor editor = Robolectric.buildActivity(ImageEditor.class, intent).setup().get();
        for (int i = 0; i < 1000 && (editor.filterAdapter == null || editor.getFilterData().size() != 17
                || ImageEditor.getLoader(editor).isShowing()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // the thumbnail task posts its adapter refresh just after filling the list
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
        assertEquals(17, editor.getFilterData().size());
        assertFalse(ImageEditor.getLoader(editor).isShowing());
        return editor;
    }
}
