/*
 * Drives the editor's blur tool on a 600 by 400 black and white checkerboard. The blur amount and
 * spread bars are released, and circle and rectangle sizes are set. The tick must then hand the
 * editor a picture that stays sharp round the centre but turns grey at the top. Sharpness is
 * measured by how many pixels in a row are still near black or white. A screenshot of the window
 * is saved along the way.
 */
package app.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.nature.photo.changer.background.eraser.R;
import com.solmerel.photoeditor.activity.BlurImages;
import com.solmerel.photoeditor.activity.ImageEditor;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.editor.EditorOpener;
import app.editor.MediaBitmapShadow;

/** The editor's blur tool, two shapes and sizes, done puts the shaped blur in the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = MediaBitmapShadow.class)
public class BlurScreenTest {

    @Test
    public void blurOutsideShapeGoesBackToEditor() throws Exception {
        // A black and white checkerboard: sharp pixels are black or white, blurred ones grey.
        Bitmap board = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        // Squares are 20 pixels wide: an even (x/20 + y/20) gives black, so (25,5) gives 1 + 0 = 1
        // and is white.
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 600; x++) {
                board.setPixel(x, y, ((x / 20 + y / 20) % 2 == 0) ? Color.BLACK : Color.WHITE);
            }
        }
        ImageEditor editor = EditorOpener.open(board);

        editor.llBlur.performClick();
        // Robolectric records the started intent instead of launching it, so the blur screen is
        // built from that intent by hand.
        Intent started = shadowOf(editor).getNextStartedActivity();
        BlurImages blur = Robolectric.buildActivity(BlurImages.class, started).setup().get();
        // The options row stays hidden until the blur amount bar is let go.
        assertEquals(View.GONE, blur.blurOptionsLayout.getVisibility());
        release(BlurImages.getBlurAmountSeekBar(blur), 12);
        assertEquals(View.VISIBLE, blur.blurOptionsLayout.getVisibility());
        release(blur.spreadSeekBar, 20);

        blur.findViewById(R.id.llCircleDim).performClick();
        BlurImages.getShapeSizeSeekBar(blur).setProgress(150);
        blur.findViewById(R.id.llRectangleDim).performClick();
        BlurImages.getShapeSizeSeekBar(blur).setProgress(100);
        blur.findViewById(R.id.llCircleDim).performClick();
        // Each shape keeps its own size: back on the circle, the size bar shows 150 again.
        assertEquals(150, BlurImages.getShapeSizeSeekBar(blur).getProgress());
        // rectangleProgress still holds the rectangle's 100 while the circle is the active shape,
        // shown by the circle button being visible and the rectangle's not.
        assertEquals(100, blur.rectangleProgress);
        assertEquals(View.VISIBLE, BlurImages.getCircleBtn(blur).getVisibility());
        assertEquals(View.INVISIBLE, BlurImages.getRectangleBtn(blur).getVisibility());
        // Runs pending main-thread work such as layout and redraw, so the screenshot shows the
        // settled screen.
        ShadowLooper.idleMainLooper();
        shot(blur.getWindow().getDecorView(), "target/shots/blur.png");

        blur.findViewById(R.id.ivBlurCheck).performClick();
        assertTrue(blur.isFinishing());
        Bitmap shown = ImageEditor.getCurrentBitmap();
        assertEquals(blur.resultbitmap.getWidth(), shown.getWidth());
        int w = shown.getWidth(), h = shown.getHeight();
        // Sharp inside the circle (around the centre), blurred outside it (the top band).
        assertTrue(extremeShare(shown, w / 2 - 100, w / 2 + 100, h / 2) > 0.8);
        assertTrue(extremeShare(shown, 0, w, h / 12) < 0.1);
    }

    private static void release(SeekBar bar, int value) {
        bar.setProgress(value);
        // setProgress only reports onProgressChanged, not a finger lift, so the stop-tracking
        // callback the screen reacts to is called by hand.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Share of the row's pixels that are near black or near white. */
    private static double extremeShare(Bitmap b, int from, int to, int y) {
        int n = 0;
        for (int x = from; x < to; x++) {
            // Only red is read, since every checkerboard pixel and any grey mixed from them has
            // equal channels; below 40 or above 215 counts as still sharp.
            int red = Color.red(b.getPixel(x, y));
            n += red < 40 || red > 215 ? 1 : 0;
        }
        // An empty range, with from equal to to, gives 0 / 0.0, which is NaN.
        return n / (double) (to - from);
    }

    private static void shot(View v, String path) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // Creates target/shots when needed; PNG is lossless, so the quality of 100 has no effect.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
