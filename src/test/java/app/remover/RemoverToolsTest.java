/*
 * Checks each background-remover tool end to end on a 200x100 picture whose left half is red and
 * right half blue. A tool button in the editor is clicked, and BackgroundRemover is started from
 * the intent the editor asked for. Its EraserView is then worked by touch. Edits are read from the
 * view's mask bitmap while the remover is open, and from ImageEditor.currentBitmap after done or
 * save, which is where the remover leaves its result. The tests use the same pixel coordinates for
 * the mask, the view's width and height fields and the returned picture. shot saves a PNG of each
 * remover screen under target/shots.
 */
package app.remover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nature.photo.changer.background.eraser.R;
import com.solmerel.photoeditor.activity.BackgroundRemover;
import com.solmerel.photoeditor.activity.ImageEditor;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.editor.EditorOpener;
import app.editor.MediaBitmapShadow;
import app.editor.binding.RemoverBinding;
import app.eraser.core.EraserView;

/** Each remover tool opened from the editor, used by touch, its result back in the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = MediaBitmapShadow.class)
public class RemoverToolsTest {
    /**
     * Opaque pure colours, so exact getPixel equality works. Red fills x 0–99 and blue fills x
     * 100–199.
     */
    static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF;
    ImageEditor editor;

    /** The editor on a 200x100 picture: left half red, right half blue. */
    @Before
    public void openEditor() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(BLUE);
        Paint red = new Paint();
        red.setColor(RED);
        new Canvas(picture).drawRect(0, 0, 100, 100, red);
        editor = EditorOpener.open(picture);
        // Makes sure the tool buttons are wired before any test clicks them; otherwise a click
        // would silently do nothing.
        assertTrue(editor.llBgRemover.hasOnClickListeners());
    }

    /** Clicks the editor's tool button and starts the remover screen it asked for. */
    BackgroundRemover open(View toolButton, String tool) {
        toolButton.performClick();
        // The editor only asks for the activity. The test takes that intent, checks its checkTool
        // extra, and builds the remover from the same intent so it sees the same extras.
        Intent next = Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(tool, next.getStringExtra("checkTool"));
        // setup runs create, start and resume. The following idle lets posted layout finish, so
        // eraserView exists with its size.
        BackgroundRemover remover = Robolectric.buildActivity(BackgroundRemover.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(remover.eraserView);
        return remover;
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A short 4-pixel horizontal drag; it is enough for the tools to act on the touched spot.
     */
    static void stroke(EraserView view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + 4, y);
        touch(view, MotionEvent.ACTION_UP, x + 4, y);
    }

    /**
     * Reads the working mask directly rather than what is drawn on screen.
     */
    static int layer(EraserView view, int x, int y) {
        return view.maskBitmap.getPixel(x, y);
    }

    static void shot(BackgroundRemover remover, String tool) throws Exception {
        // Drains posted work first so the capture shows the finished state. mkdirs is fine when
        // the folder already exists.
        ShadowLooper.idleMainLooper();
        View decor = remover.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        new File("target/shots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/shots/remover-" + tool + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void eraserErasesAtOffsetWithUndoRedoAndBackgroundColour() throws Exception {
        BackgroundRemover remover = open(editor.llBgRemover, "eraser");
        RemoverBinding b = BackgroundRemover.getRemoverBinding(remover);
        EraserView view = remover.eraserView;
        // A quarter of the width lands in the red half, at mid-height.
        int x = view.width / 4, y = view.height / 2;
        // 40 dp in pixels. At xhdpi (density 2) this is 80, so touching at y + 80 must erase at y
        // once the 40 offset is chosen.
        float offset = 40 * remover.getResources().getDisplayMetrics().density;
        b.eraserRemoverID.offsetButton40.performClick();
        stroke(view, x, y + offset);
        // Alpha 0 marks an erased pixel.
        assertEquals(0, Color.alpha(layer(view, x, y)));
        b.undoButton.performClick();
        assertEquals(RED, layer(view, x, y));
        b.redoButton.performClick();
        assertEquals(0, Color.alpha(layer(view, x, y)));
        // The unerase mode brings back the original red at the same spot, using the same offset.
        b.eraserRemoverID.uneraserRemoverBtnDim.performClick();
        stroke(view, x, y + offset);
        assertEquals(RED, layer(view, x, y));
        b.eraserRemoverID.eraserRemoverBtnDim.performClick();
        stroke(view, x, y + offset);
        // The third colour swatch becomes the background. After done, the erased pixel in the
        // returned picture must equal green_color_picker, while the blue half is untouched.
        b.colorList.getChildAt(2).performClick();
        shot(remover, "eraser");
        b.doneButton.performClick();
        assertTrue(remover.isFinishing());
        assertEquals(ContextCompat.getColor(remover, R.color.green_color_picker), ImageEditor.currentBitmap.getPixel(x, y));
        assertEquals(BLUE, ImageEditor.currentBitmap.getPixel(view.width * 3 / 4, y));
    }

    @Test
    public void backLeavesTheEditorPictureAsItWas() {
        BackgroundRemover remover = open(editor.llBgRemover, "eraser");
        // Keeps the exact object, so the later check proves that back leaves the same bitmap
        // rather than an equal copy.
        Bitmap before = ImageEditor.currentBitmap;
        stroke(remover.eraserView, 20, 20);
        BackgroundRemover.getRemoverBinding(remover).backButton.performClick();
        assertTrue(remover.isFinishing());
        assertTrue(before == ImageEditor.currentBitmap);
    }

    @Test
    public void magicRemovesAndRestoresTheTouchedColour() throws Exception {
        BackgroundRemover remover = open(editor.llMagic, "magic");
        RemoverBinding b = BackgroundRemover.getRemoverBinding(remover);
        EraserView view = remover.eraserView;
        int red = view.width / 4, blue = view.width * 3 / 4, y = view.height / 2;
        // A single touch down removes the touched red, while blue stays.
        touch(view, MotionEvent.ACTION_DOWN, red, y);
        assertEquals(0, Color.alpha(layer(view, red, y)));
        assertEquals(BLUE, layer(view, blue, y));
        // Moving the threshold reapplies the last pick: at 0 the red pixel comes back, and at 30
        // it is removed again.
        b.thresholdBar.setProgress(0);
        assertEquals(RED, layer(view, red, y));
        b.thresholdBar.setProgress(30);
        assertEquals(0, Color.alpha(layer(view, red, y)));
        // In restore mode, a touch on the same colour brings it back; switching to remove mode and
        // touching again removes it before done.
        b.magicRemoverID.magicRestoreButtonDim.performClick();
        touch(view, MotionEvent.ACTION_DOWN, red, y);
        assertEquals(RED, layer(view, red, y));
        b.magicRemoverID.magicRemoveButtonDim.performClick();
        touch(view, MotionEvent.ACTION_DOWN, red, y);
        shot(remover, "magic");
        b.doneButton.performClick();
        assertTrue(remover.isFinishing());
        assertEquals(0, Color.alpha(ImageEditor.currentBitmap.getPixel(red, y)));
        assertEquals(BLUE, ImageEditor.currentBitmap.getPixel(blue, y));
    }

    @Test
    public void mirrorFlipsWithUndoRedoAndSaves() throws Exception {
        BackgroundRemover remover = open(editor.llMirror, "mirror");
        RemoverBinding b = BackgroundRemover.getRemoverBinding(remover);
        EraserView view = remover.eraserView;
        int left = 5, y = view.height / 2;
        // A flip swaps halves, so x = 5 turns from red to blue. Undo and redo must move between
        // the two states.
        b.mirrorButton.performClick();
        assertEquals(View.VISIBLE, b.mirrorLayout.getVisibility());
        assertEquals(BLUE, layer(view, left, y));
        b.undoButton.performClick();
        assertEquals(RED, layer(view, left, y));
        b.redoButton.performClick();
        assertEquals(BLUE, layer(view, left, y));
        shot(remover, "mirror");
        // Saving the mirror finishes the remover and returns the flipped picture: blue at the left
        // edge and red at width − 5.
        b.mirrorSave.performClick();
        assertTrue(remover.isFinishing());
        assertEquals(BLUE, ImageEditor.currentBitmap.getPixel(left, y));
        assertEquals(RED, ImageEditor.currentBitmap.getPixel(view.width - 5, y));
    }

    @Test
    public void positionMovesThePicture() throws Exception {
        BackgroundRemover remover = open(editor.llPosition, "position");
        // The undo caption is hidden for the position tool.
        assertEquals(View.GONE, remover.findViewById(R.id.removerUndoWord).getVisibility());
        EraserView view = remover.eraserView;
        // Dragging from (50, 50) to (90, 70) moves the picture by (40, 20).
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 90, 70);
        touch(view, MotionEvent.ACTION_UP, 90, 70);
        shot(remover, "position");
        BackgroundRemover.getRemoverBinding(remover).doneButton.performClick();
        assertTrue(remover.isFinishing());
        Bitmap result = ImageEditor.currentBitmap;
        // The output keeps the view's width. (20, 10) lies above and left of the moved picture, so
        // it is transparent. (45, 25) maps back to source (5, 5), which is red, and width/2 + 45
        // maps to width/2 + 5, which is blue.
        assertEquals(view.width, result.getWidth());
        assertEquals(0, Color.alpha(result.getPixel(20, 10)));
        assertEquals(RED, result.getPixel(45, 25));
        assertEquals(BLUE, result.getPixel(view.width / 2 + 45, 25));
    }
}
