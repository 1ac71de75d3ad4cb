/*
 * Tests for the editor's crop, rotate and free-hand cut screens. Each test opens them from the
 * editor's button on a 400 by 300 picture with a red top-left quarter, then checks the size and
 * pixels of what the editor shows afterwards. Screens are built from the intent the editor
 * records, and gestures are fed in as MotionEvents. For the crop frame, those events are mapped
 * from picture pixels to view pixels. finish polls the main looper until the crop task replaces
 * the editor's bitmap, and cut walks both cut screens to their ticks.
 */
package app.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import app.editor.EditorOpener;
import app.editor.MediaBitmapShadow;

import com.nature.photo.changer.background.eraser.R;
import com.solmerel.photoeditor.activity.CroppedImageFreeHand;
import com.solmerel.photoeditor.activity.CroppingRotation;
import com.solmerel.photoeditor.activity.CutImageSelectTool;
import com.solmerel.photoeditor.activity.ImageEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Crop with a ratio, quarter turns, free-hand cut-out; each result ends up in the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = MediaBitmapShadow.class)
public class CropScreensTest {

    /** FileProvider keeps its roots in a static cache, but each test has its own files directory. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is private and static, so it is opened with setAccessible and read with a null
        // receiver.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void cropWithChosenRatio() throws Exception {
        ImageEditor editor = openEditor();
        // The editor only records the started intent; the crop screen is then built from it.
        editor.llCrop.performClick();
        CroppingRotation crop = Robolectric.buildActivity(CroppingRotation.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        // Opened through crop, the cropping panel shows and the rotation panel is hidden.
        assertEquals(View.VISIBLE, crop.findViewById(R.id.rlCroppingInclude).getVisibility());
        assertEquals(View.INVISIBLE, crop.findViewById(R.id.rlRotationInclude).getVisibility());
        crop.findViewById(R.id.ll16_9ImgCropdim).performClick();
        // Tapping the dim 16:9 item reveals its highlighted twin, while the free item stays in its
        // dim form.
        assertEquals(View.VISIBLE, crop.findViewById(R.id.ll16_9ImgCrop).getVisibility());
        assertEquals(View.VISIBLE, crop.findViewById(R.id.llFreeImgCropDim).getVisibility());
        ShadowLooper.idleMainLooper();
        shot(crop, "target/shots/crop.png");

        Bitmap result = finish(crop, R.id.ivTickCroping);
        // A 16:9 frame across the full 400-pixel width is 400 * 9 / 16 = 225 rows tall.
        assertEquals(400, result.getWidth());
        assertEquals(225, result.getHeight());
        // the framed middle: rows 37-262 of the picture, whose red quarter ends at row 150
        assertEquals(Color.RED, result.getPixel(5, 90));
        // Row 90 of the result is picture row about 127, inside the red; row 130 is about 167,
        // past red's end at 150.
        assertEquals(Color.YELLOW, result.getPixel(5, 130));
    }

    @Test
    public void cropFrameFollowsTheFinger() throws Exception {
        ImageEditor editor = openEditor();
        editor.llCrop.performClick();
        CroppingRotation crop = Robolectric.buildActivity(CroppingRotation.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        // Free: the bottom-right corner dragged in to (300,200) of the picture
        crop.findViewById(R.id.llFreeImgCropDim).performClick();
        // Dragging from the picture's bottom-right pixel (399,299) to (300,200) leaves a 300 by
        // 200 frame anchored at the top-left.
        drag(crop, 399, 299, 300, 200);
        Bitmap free = finish(crop, R.id.ivTickCroping);
        assertEquals(300, free.getWidth());
        assertEquals(200, free.getHeight());
        // Red ends at (200,150) of the picture, so (195,145) is just inside it and (205,155) just
        // outside.
        assertEquals(Color.RED, free.getPixel(195, 145));
        assertEquals(Color.YELLOW, free.getPixel(205, 155));

        // 1:1 on that 300x200 picture: the centred frame (50,0)-(250,200) moved to the left edge, then its
        // bottom-right corner dragged to (180,190) keeps the square: (0,0)-(180,180).
        editor.llCrop.performClick();
        // The editor now holds the 300 by 200 result, so this second crop works on that.
        crop = Robolectric.buildActivity(CroppingRotation.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        crop.findViewById(R.id.llSquareImgCropddim).performClick();
        // Dragging from the frame's centre moves it 100 pixels left; starting from x 50 that would
        // pass the edge, and the frame is expected to stop at x 0.
        drag(crop, 150, 100, 50, 100);
        drag(crop, 200, 200, 180, 190);
        Bitmap square = finish(crop, R.id.ivTickCroping);
        assertEquals(180, square.getWidth());
        assertEquals(180, square.getHeight());
        // Red still covers x below 200 and y below 150, so (175,5) is red and (5,175) is yellow.
        assertEquals(Color.RED, square.getPixel(175, 5));
        assertEquals(Color.YELLOW, square.getPixel(5, 175));
    }

    /** Drags a finger on the crop view between two points given in the picture's pixels. */
    private static void drag(CroppingRotation crop, float fromX, float fromY, float toX, float toY) {
        View view = crop.findViewById(R.id.ivCropImgView);
        // Both points are mapped in place by the view's image matrix, so the touches land where
        // those picture pixels are drawn.
        float[] p = {fromX, fromY, toX, toY};
        ((ImageView) view).getImageMatrix().mapPoints(p);
        long t = SystemClock.uptimeMillis();
        // Five events, a down and then four moves at quarter steps; for example, mapped x from 100
        // to 200 gives 100, 125, 150, 175 and 200.
        for (int s = 0; s <= 4; s++) {
            touch(view, t, s == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    Math.round(p[0] + (p[2] - p[0]) * s / 4), Math.round(p[1] + (p[3] - p[1]) * s / 4));
        }
        // The up lands on the end point, which the last move already reached.
        touch(view, t, MotionEvent.ACTION_UP, Math.round(p[2]), Math.round(p[3]));
    }

    @Test
    public void quarterTurnEachWay() throws Exception {
        ImageEditor editor = openEditor();
        // Rotate opens the same screen class, with the rotation panel up instead.
        editor.llRotate.performClick();
        CroppingRotation turn = Robolectric.buildActivity(CroppingRotation.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        assertEquals(View.INVISIBLE, turn.findViewById(R.id.rlCroppingInclude).getVisibility());
        assertEquals(View.VISIBLE, turn.findViewById(R.id.rlRotationInclude).getVisibility());
        turn.findViewById(R.id.ivRotationLeft).performClick();
        Bitmap left = finish(turn, R.id.ivTickRotation);
        // Anticlockwise: 300 x 400, the red top-left corner is now bottom-left.
        assertEquals(300, left.getWidth());
        // The 400 by 300 picture becomes 300 by 400; red that covered x 0-200, y 0-150 now covers
        // x 0-150, y 250-400, so (5,394) is red.
        assertEquals(400, left.getHeight());
        assertEquals(Color.RED, left.getPixel(5, 394));

        editor.llRotate.performClick();
        // The right turn works on the rotated 300 by 400 picture and brings the red back to the
        // top-left.
        turn = Robolectric.buildActivity(CroppingRotation.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        turn.findViewById(R.id.ivRotationRight).performClick();
        Bitmap back = finish(turn, R.id.ivTickRotation);
        assertEquals(400, back.getWidth());
        assertEquals(Color.RED, back.getPixel(5, 5));
    }

    @Test
    public void cutOutAlongDrawnOutline() throws Exception {
        ImageEditor editor = openEditor();
        // The picture before any cut, kept to compare the surviving pixels against.
        Bitmap before = ImageEditor.getCurrentBitmap();
        editor.llCutImage.performClick();
        ActivityController<CutImageSelectTool> screen = Robolectric.buildActivity(CutImageSelectTool.class,
                shadowOf(editor).getNextStartedActivity()).setup();
        CutImageSelectTool tool = screen.get();
        // Ticking with nothing drawn only shows a toast and starts no screen.
        tool.findViewById(R.id.ivTickCutImg).performClick();
        assertEquals("please cut image first", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(tool).getNextStartedActivity() == null);

        // On screen, round the rectangle (40,40)-(240,200), lifted away from the start; the picture stands at
        // (20,20), so the outline is its rectangle (20,20)-(220,180).
        Bitmap shown = cut(screen, new int[][] {{40, 40}, {240, 40}, {240, 200}, {40, 200}, {40, 60}}, false);
        // The cut keeps the full 400 by 300 size and clears what lies outside the outline.
        assertEquals(400, shown.getWidth());
        assertEquals(300, shown.getHeight());
        // Inside the outline the picture stays, up to its edges; outside it, it is transparent.
        assertEquals(before.getPixel(150, 120), shown.getPixel(150, 120));
        // (22,22) is two pixels inside the outline's corner at (20,20), so the edges are kept.
        assertEquals(before.getPixel(22, 22), shown.getPixel(22, 22));
        // (225,100) lies just right of the outline's side at x 220.
        assertEquals(0, Color.alpha(shown.getPixel(225, 100)));
        assertEquals(0, Color.alpha(shown.getPixel(300, 250)));
        // the outline starts at its first point, not at the corner (0,0)
        assertEquals(0, Color.alpha(shown.getPixel(12, 18)));

        // A second cut, a triangle (40,40)-(200,40)-(40,160) of the picture, does the same, though the user
        // leaves the screen and comes back before the tick.
        editor.llCutImage.performClick();
        screen = Robolectric.buildActivity(CutImageSelectTool.class, shadowOf(editor).getNextStartedActivity()).setup();
        // The picture triangle (40,40), (200,40), (40,160) is screen (60,60), (220,60), (60,180)
        // after the 20-pixel offset; the closing point (60,80) stops short of the start.
        shown = cut(screen, new int[][] {{60, 60}, {220, 60}, {60, 180}, {60, 80}}, true);
        assertEquals(400, shown.getWidth());
        assertEquals(before.getPixel(50, 50), shown.getPixel(50, 50));
        // At x 190 the slanted side is at y 40 + (200 - 190) * 120 / 160 = 47.5, so (190,150) lies
        // well below it, outside the triangle.
        assertEquals(0, Color.alpha(shown.getPixel(190, 150)));
    }

    /** Draws the outline through the corners on the cut screen, ticks both screens and returns the editor's picture. */
    private static Bitmap cut(ActivityController<CutImageSelectTool> screen, int[][] corners, boolean leaveAndReturn)
            throws Exception {
        CutImageSelectTool tool = screen.get();
        View outline = tool.findViewById(R.id.ivCutImgView);
        long t = SystemClock.uptimeMillis();
        // These are view pixels on the cut view, not mapped through a matrix as in the crop drag.
        touch(outline, t, MotionEvent.ACTION_DOWN, corners[0][0], corners[0][1]);
        for (int c = 1; c < corners.length; c++) {
            // Each edge is split into five moves by integer steps; going from 40 to 240 gives 80,
            // 120, 160, 200 and 240.
            for (int s = 1; s <= 5; s++) {
                touch(outline, t, MotionEvent.ACTION_MOVE, corners[c - 1][0] + (corners[c][0] - corners[c - 1][0]) * s / 5,
                        corners[c - 1][1] + (corners[c][1] - corners[c - 1][1]) * s / 5);
            }
        }
        int[] last = corners[corners.length - 1];
        touch(outline, t, MotionEvent.ACTION_UP, last[0], last[1]);
        // Lets posted redraws run before the optional lifecycle pass and the screenshot.
        ShadowLooper.idleMainLooper();
        if (leaveAndReturn) {
            // A full pause, stop, restart, start and resume of the cut screen; the drawn outline
            // must survive it.
            screen.pause().stop().restart().start().resume();
        }
        shot(tool, "target/shots/cut.png");

        tool.findViewById(R.id.ivTickCutImg).performClick();
        Intent next = shadowOf(tool).getNextStartedActivity();
        // The cut screen hands on to the free-hand result screen with crop set to true.
        assertTrue(next.getBooleanExtra("crop", false));
        CroppedImageFreeHand cut = Robolectric.buildActivity(CroppedImageFreeHand.class, next).setup().get();
        // That screen's own tick puts the cut-out into the editor and closes the screen.
        cut.findViewById(R.id.ivTickCutImg2).performClick();
        assertTrue(cut.isFinishing());
        return ImageEditor.getCurrentBitmap();
    }

    /** The editor with a 400 x 300 picture: red top-left quarter, the rest yellow. */
    private static ImageEditor openEditor() throws Exception {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.YELLOW);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // drawRect's right and bottom bounds are exclusive, so the red fills x 0-199, y 0-149.
        new Canvas(picture).drawRect(0, 0, 200, 150, red);
        return EditorOpener.open(picture);
    }

    /** Taps the screen's tick, waits for the crop task's callback, and returns what the editor shows. */
    private static Bitmap finish(CroppingRotation screen, int tick) throws Exception {
        Bitmap before = ImageEditor.getCurrentBitmap();
        screen.findViewById(tick).performClick();
        // Polls for up to 10 s, idling the main looper every 20 ms so that callbacks posted to the
        // main thread run; it stops as soon as the editor's bitmap is a different object.
        for (long end = System.currentTimeMillis() + 10000; ImageEditor.getCurrentBitmap() == before
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
        // assertNotSame makes a timed-out wait fail, instead of returning the old picture.
        assertNotSame(before, ImageEditor.getCurrentBitmap());
        return ImageEditor.getCurrentBitmap();
    }

    private static void touch(View v, long down, int action, int x, int y) {
        // Down time and event time are the same, with meta state 0; recycle returns the event to
        // the pool once it has been dispatched.
        MotionEvent e = MotionEvent.obtain(down, down, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void shot(Activity a, String path) throws Exception {
        View v = a.getWindow().getDecorView();
        // The window's whole decor view is drawn into an ARGB bitmap the size of the view.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
