/*
 * Before each test, the editor is opened on a 200 by 100 picture, left half LEFT and right half
 * RIGHT. Each test then drives the editor through its own views: panels, filters, adjustment bars,
 * brush, text, emoji, eraser, share and save. Results are read from the bitmap the photo editor's
 * source view shows, the brush view's stroke stack, the added views, and files written under the
 * pictures folders. Toasts, dialogs and started intents are checked too. blockSavedImagesFolder
 * puts a plain file where the save folder goes, which forces the failure paths of both save
 * actions.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nature.photo.changer.background.eraser.R;
import com.solmerel.photoeditor.activity.ImageEditor;
import com.solmerel.photoeditor.activity.SavedImagesFolder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.brush.TextEditorDialogFragment;
import app.dialog.ProVersionDialog;
import app.dialog.SavingDialog;
import app.editor.binding.EditorBinding;
import app.eraser.core.WhistlePrefs;
import ja.burhanrashid52.photoeditor.BrushDrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditor;

/** The editor opened on a picked picture, used through its own buttons and listeners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = MediaBitmapShadow.class)
public class EditorToolsTest {
    /**
     * Opaque ARGB values; LEFT has red 0x80 = 128, which the brightness check raises by 50.
     */
    static final int LEFT = 0xFF806040, RIGHT = 0xFF4080C0;
    ImageEditor editor;
    EditorBinding b;

    /** The editor on a 200x100 picture: left half LEFT, right half RIGHT. */
    @Before
    public void openEditor() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // RIGHT fills everything, then LEFT is painted over x 0-99.
        picture.eraseColor(RIGHT);
        Paint paint = new Paint();
        paint.setColor(LEFT);
        new Canvas(picture).drawRect(0, 0, 100, 100, paint);
        editor = EditorOpener.open(picture);
        b = ImageEditor.getBinding();
    }

    static int shownPixel() {
        // Reads the bitmap currently set on the photo editor's source image; (50,50) lies in the
        // LEFT half.
        Bitmap shown = ((BitmapDrawable) ImageEditor.getPhotoEditorView().getSource().getDrawable()).getBitmap();
        return shown.getPixel(50, 50);
    }

    static void touch(View view, int action, float x, float y) {
        // The event is dispatched straight to the view, so x and y are relative to that view.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void stroke(View view) {
        // A 30-pixel horizontal stroke that starts at the view's centre.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + 30, y);
        touch(view, MotionEvent.ACTION_UP, x + 30, y);
    }

    static void shot(ImageEditor editor, String name) throws Exception {
        View decor = editor.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        new File("target/shots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/shots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void loadsThePictureAndShowsToolsPanel() throws Exception {
        // Nothing has been edited yet, so the shown pixel is still the picked LEFT colour.
        assertEquals(LEFT, shownPixel());
        assertEquals(200, ImageEditor.getCurrentBitmap().getWidth());
        assertEquals(View.VISIBLE, b.RlToolsInclude.getVisibility());
        shot(editor, "editor");
    }

    @Test
    public void filterTapChangesPictureAndHighlightsItsTitle() throws Exception {
        b.RlFiltersShow.performClick();
        assertEquals(View.VISIBLE, b.RlFiltersInclude.getVisibility());
        // Idling lets the grid lay out, so that view holders exist for
        // findViewHolderForAdapterPosition.
        ShadowLooper.idleMainLooper();
        shot(editor, "editor-filters");
        RecyclerView grid = b.includeFiltersLayout.filterRecyclerview;
        // The tap goes to the item's first child rather than to the item view itself.
        RecyclerView.ViewHolder struck = grid.findViewHolderForAdapterPosition(1);
        ((ViewGroup) struck.itemView).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(LEFT, shownPixel());
        // The holder is looked up again after the looper has run, to read the title as it is bound
        // now.
        TextView title = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvFilterName);
        assertEquals(ContextCompat.getColor(editor, R.color.selected_filter), title.getCurrentTextColor());
        // Picking a filter also closes the filters panel.
        assertEquals(View.INVISIBLE, b.RlFiltersInclude.getVisibility());
    }

    @Test
    public void brightnessSaturationContrastBarsChangePicture() {
        editor.llBrightness.performClick();
        assertEquals(View.VISIBLE, b.rlBrightnessInclude.getVisibility());
        // Progress 150 raises red by exactly 50, so 128 becomes 178.
        editor.seekbarBrightness.setProgress(150);
        assertEquals(Color.red(LEFT) + 50, Color.red(shownPixel()));
        editor.llSaturation.performClick();
        // Saturation 0 must leave a grey, with red equal to blue.
        editor.seekbarSaturation.setProgress(0);
        int grey = shownPixel();
        assertEquals(Color.red(grey), Color.blue(grey));
        editor.llContrast.performClick();
        // Contrast 20, applied to that grey, must make its red larger.
        editor.seekbarContrast.setProgress(20);
        assertTrue(Color.red(shownPixel()) > Color.red(grey));
    }

    @Test
    public void brushStrokeInChosenColourThenUndoRedo() {
        editor.llBrush.performClick();
        ShadowLooper.idleMainLooper();
        View sheet = editor.brushDialogFragment.getView();
        // The sheet's colour list; the looper idle above has let it lay out its children.
        RecyclerView colours = sheet.findViewById(R.id.rvColors);
        colours.getChildAt(4).performClick(); // red
        ShadowLooper.idleMainLooper();
        // Choosing a colour dismisses the sheet.
        assertFalse(editor.brushDialogFragment.isAdded());
        PhotoEditor photoEditor = ImageEditor.getPhotoEditor(editor);
        BrushDrawingView brush = photoEditor.brushDrawingView;
        stroke(brush);
        assertEquals(1, brush.drawnStrokes.size());
        // Alpha is forced to FF on both sides, so only RGB is compared, whatever opacity the paint
        // carries.
        assertEquals(ContextCompat.getColor(editor, R.color.red_color_picker) | 0xFF000000,
                brush.drawnStrokes.peek().paint.getColor() | 0xFF000000);
        b.undoButton.performClick();
        assertEquals(0, brush.drawnStrokes.size());
        b.redoButton.performClick();
        assertEquals(1, brush.drawnStrokes.size());
        // a new stroke ends the redo history
        b.undoButton.performClick();
        stroke(brush);
        // Undo left 0 strokes and the new stroke made 1, so redo has nothing to restore and the
        // count stays at 1.
        b.redoButton.performClick();
        assertEquals(1, brush.drawnStrokes.size());
    }

    @Test
    public void textAndEmojiAreAddedOverThePicture() {
        editor.llText.performClick();
        ShadowLooper.idleMainLooper();
        // The text dialog is found by its tag once the looper has shown it.
        TextEditorDialogFragment dialog = (TextEditorDialogFragment) editor.getSupportFragmentManager()
                .findFragmentByTag(TextEditorDialogFragment.TAG);
        ((EditText) dialog.getView().findViewById(R.id.etTextEditorInput)).setText("Hello");
        dialog.getView().findViewById(R.id.tvTextEditorDone).performClick();
        PhotoEditor photoEditor = ImageEditor.getPhotoEditor(editor);
        TextView text = photoEditor.addedViews.get(0).findViewById(R.id.tvPhotoEditorText);
        assertEquals("Hello", text.getText().toString());
        // No colour was picked, so the text stays white.
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        // Added views sit directly in the photo editor's parent view.
        assertEquals(photoEditor.parentView, photoEditor.addedViews.get(0).getParent());

        editor.llEmoji.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView emoji = editor.emojiDialogFragment.getView().findViewById(R.id.rvEmoji);
        // The first emoji's text is kept, to check that it reaches the added view unchanged.
        String first = ((TextView) emoji.getChildAt(0)).getText().toString();
        emoji.getChildAt(0).performClick();
        assertEquals(2, photoEditor.addedViews.size());
        assertEquals(first, ((TextView) photoEditor.addedViews.get(1).findViewById(R.id.tvPhotoEditorText)).getText().toString());
        View emojiItem = photoEditor.addedViews.get(1);
        b.undoButton.performClick();
        // Undo detaches the emoji view from its parent, and redo puts it back in parentView.
        assertEquals(null, emojiItem.getParent());
        b.redoButton.performClick();
        assertEquals(photoEditor.parentView, emojiItem.getParent());
    }

    @Test
    public void eraserSizesApplyToEraserStrokes() {
        BrushDrawingView brush = ImageEditor.getPhotoEditor(editor).brushDrawingView;
        View[] sizes = {editor.ivEraser1, editor.ivEraser2, editor.ivEraser3, editor.ivEraser4};
        // Expected stroke widths for the four size buttons, in order.
        float[] widths = {50, 80, 100, 120};
        for (int i = 0; i < 4; i++) {
            editor.llEraser.performClick();
            assertEquals(View.VISIBLE, b.rlEraserSizesInclude.getVisibility());
            // Each round reopens the eraser panel, picks a size and confirms, which hides the
            // panel again.
            sizes[i].performClick();
            b.includeEraserLayout.confirmButton.performClick();
            assertEquals(View.INVISIBLE, b.rlEraserSizesInclude.getVisibility());
            stroke(brush);
            assertEquals(widths[i], brush.drawnStrokes.peek().paint.getStrokeWidth(), 0.01f);
            // The stroke must carry a transfer mode, which marks it as an eraser stroke.
            assertNotNull(brush.drawnStrokes.peek().paint.getXfermode());
        }
    }

    @Test
    public void shareWritesPngAndStartsChooser() {
        b.ivExportShow.performClick();
        assertEquals(View.VISIBLE, b.rlExportInclude.getVisibility());
        // firstAction in the top bar shares the picture: it writes a PNG and wraps the send intent
        // in a chooser.
        b.includeTopBar.firstAction.performClick();
        Intent chooser = Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri comes from the app's FileProvider authority.
        assertEquals("com.solmerel.photoeditor.fileprovider", stream.getAuthority());
        // The file lands in the app's own external Pictures folder, in a subfolder named after the
        // app, and exactly one file is expected.
        File[] files = new File(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                editor.getString(R.string.app_name)).listFiles();
        assertEquals(1, files.length);
        assertNotNull(BitmapFactory.decodeFile(files[0].getPath()));
        // Sharing closes the export panel.
        assertEquals(View.INVISIBLE, b.rlExportInclude.getVisibility());
    }

    /** A plain file where the saved images folder goes, so that no picture can be written there. */
    static File blockSavedImagesFolder() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Background_Remover");
        folder.getParentFile().mkdirs();
        // createNewFile returns false when the name already exists, so a leftover folder or file
        // fails here.
        assertTrue(folder.createNewFile());
        return folder;
    }

    @Test
    public void saveForExportUsesStoredSizeAndQualityThenShowsSavingDialog() throws Exception {
        // where the folder cannot be made, nothing is reported saved
        File folder = blockSavedImagesFolder();
        // secondAction saves for export, using the stored size and quality.
        b.includeTopBar.secondAction.performClick();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // No saving dialog appears when the save has failed.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SavingDialog);
        // Removing the blocking file lets the next save create the folder.
        folder.delete();

        WhistlePrefs.instance.setSize(300);
        WhistlePrefs.instance.setQuality(3);
        // With size 300 and quality 3, the saved file is a 300 by 300 PNG, though the picture is
        // 2:1.
        b.includeTopBar.secondAction.performClick();
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Background_Remover").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(300, saved.getWidth());
        assertEquals(300, saved.getHeight());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SavingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        WhistlePrefs.instance.setSize(0);
    }

    @Test
    public void saveAsNeedsANewName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Save As gets write permission first.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With quality 0, the Save As file is written as a JPEG, mine.jpg below.
        WhistlePrefs.instance.setQuality(0);
        b.includeTopBar.saveButton.performClick();
        assertEquals(View.VISIBLE, b.rlExportAsSubLayoutInclude.getVisibility());
        // An empty name is refused with a toast.
        editor.exportASDone.performClick();
        assertEquals("please enter image name", ShadowToast.getTextOfLatestToast());
        editor.edGetImgName.setText("mine");
        File folder = blockSavedImagesFolder();
        editor.exportASDone.performClick();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // After a failed save, the Save As panel stays open and no screen is started.
        assertEquals(View.VISIBLE, b.rlExportAsSubLayoutInclude.getVisibility());
        assertNull(Shadows.shadowOf(editor).getNextStartedActivity());
        folder.delete();
        editor.exportASDone.performClick();
        // the picture as shown, 2:1, with no empty band above or below it
        Bitmap saved = BitmapFactory.decodeFile(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Background_Remover/mine.jpg").getPath());
        assertEquals(saved.getWidth() / 2, saved.getHeight(), 1);
        // JPEG is lossy, so the pixel on row 1 at a quarter of the width must match LEFT's red
        // within 8; an empty band above the picture would not.
        assertEquals(Color.red(LEFT), Color.red(saved.getPixel(saved.getWidth() / 4, 1)), 8);
        // A successful Save As opens the saved images screen.
        assertEquals(SavedImagesFolder.class.getName(),
                Shadows.shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        b.includeTopBar.saveButton.performClick();
        editor.edGetImgName.setText("mine");
        // Saving under the same name again is refused.
        editor.exportASDone.performClick();
        assertEquals("Image already saved with same name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void panelTogglesPremiumAndBack() {
        // Hiding the tools panel reveals the button that shows it again.
        b.ivToolsHide.performClick();
        assertEquals(View.INVISIBLE, b.RlToolsInclude.getVisibility());
        assertEquals(View.VISIBLE, b.ivToolsShow.getVisibility());
        b.ivToolsShow.performClick();
        assertEquals(View.VISIBLE, b.RlToolsInclude.getVisibility());
        b.RlFiltersShow.performClick();
        assertEquals(View.VISIBLE, b.RlFiltersInclude.getVisibility());
        assertEquals(View.INVISIBLE, b.RlToolsInclude.getVisibility());
        b.RlFiltersHide.performClick();
        assertEquals(View.INVISIBLE, b.RlFiltersInclude.getVisibility());
        b.ivExportShow.performClick();
        assertEquals(View.VISIBLE, b.rlExportInclude.getVisibility());
        b.ivExportHide.performClick();
        assertEquals(View.INVISIBLE, b.rlExportInclude.getVisibility());
        // The premium icon opens the pro version dialog, and the toolbar button finishes the
        // editor.
        editor.ivPremium.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProVersionDialog);
        b.toolbarButton.performClick();
        assertTrue(editor.isFinishing());
    }
}
