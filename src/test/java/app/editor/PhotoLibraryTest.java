/*
 * Opens the image editor on a 200x200 picture of one colour, then drives its filter thumbnails,
 * brush layer and emoji items with real clicks and touch events, checking pixels and view state.
 * Each test starts from openEditor, which hands the picture to EditorOpener.open. The tests then
 * reach the editor through static accessors on ImageEditor (getBinding, getPhotoEditorView,
 * getPhotoEditor), so these must already point at this editor. After any click whose work is
 * posted, the main looper is drained before results are read. Native graphics mode gives real
 * pixel values to compare.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nature.photo.changer.background.eraser.R;
import com.solmerel.photoeditor.activity.ImageEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import ja.burhanrashid52.photoeditor.BrushDrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditor;

/** The PhotoEditor and photo filter stand-ins doing their work inside the editor, through its own listeners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = MediaBitmapShadow.class)
public class PhotoLibraryTest {
    /**
     * Channels 100, 150 and 207; the expected filter colours below are worked from exactly these
     * values, so changing this colour breaks those numbers.
     */
    static final int PICTURE = Color.rgb(100, 150, 207);
    ImageEditor editor;

    @Before
    public void openEditor() throws Exception {
        // ARGB_8888 keeps the colour opaque and exact, so getPixel comparisons with PICTURE hold.
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(PICTURE);
        editor = EditorOpener.open(picture);
    }

    /**
     * Linear scan comparing the localized filter name with each entry's a field; the first match
     * wins, and a name with no entry fails the test instead of returning a sentinel.
     */
    int thumbnailPosition(int nameId) {
        for (int i = 0; i < editor.getFilterData().size(); i++) {
            if (editor.getString(nameId).equals(editor.getFilterData().get(i).a)) {
                return i;
            }
        }
        throw new AssertionError("no thumbnail " + editor.getString(nameId));
    }

    int thumbnailPixel(int nameId, int x, int y) {
        // Field b of the matching entry is the thumbnail bitmap; the lookup repeats the scan on
        // every call.
        return editor.getFilterData().get(thumbnailPosition(nameId)).b.getPixel(x, y);
    }

    @Test
    public void filtersChangePixelsAsTheirSubFiltersSay() {
        // Half of the first thumbnail's width is used for both coordinates, so thumbnails must be
        // at least as tall as wide. Because the picture is uniform, this one pixel stands for the
        // whole filtered colour.
        int mid = editor.getFilterData().get(0).b.getWidth() / 2;
        // Normal must leave the colour unchanged. Mars works out as red (100−128)×1.5+128 = 86,
        // +10 = 96, and blue (207−128)×1.5+128 = 246.5, +10 = 256.5, clamped to 255.
        assertEquals(PICTURE, thumbnailPixel(R.string.filter_normal, mid, mid));
        // Starlit: an rgb tone curve through (100,58), (150,154), (207,233).
        assertEquals(Color.rgb(58, 154, 233), thumbnailPixel(R.string.starlit, mid, mid));
        // Mars: contrast 1.5 around 128, then brightness +10.
        assertEquals(Color.rgb(96, 171, 255), thumbnailPixel(R.string.mars, mid, mid));
        // Adele: saturation -100 gives grey.
        int adele = thumbnailPixel(R.string.adele, mid, mid);
        // Grey is checked only as equal channels; the grey level itself is not pinned.
        assertTrue(Color.red(adele) == Color.green(adele) && Color.green(adele) == Color.blue(adele));
        // Rise: its vignette darkens the corners of the evenly coloured picture.
        assertTrue(Color.green(thumbnailPixel(R.string.rise, 0, 0)) < Color.green(thumbnailPixel(R.string.rise, mid, mid)) - 40);

        // A tap on Starlit's thumbnail filters the picture itself the same way.
        ImageEditor.getBinding().RlFiltersShow.performClick();
        // The filter panel is shown through posted work, so its recycler view is read only after
        // draining.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = ImageEditor.getBinding().includeFiltersLayout.filterRecyclerview;
        // Scrolling binds a holder for Starlit's position; without it
        // findViewHolderForAdapterPosition returns null.
        grid.scrollToPosition(thumbnailPosition(R.string.starlit));
        ShadowLooper.idleMainLooper();
        View item = grid.findViewHolderForAdapterPosition(thumbnailPosition(R.string.starlit)).itemView;
        ((ViewGroup) item).getChildAt(0).performClick();
        // The chosen filter replaces the source view's drawable. The centre (100, 100) of the
        // 200x200 result must match the Starlit thumbnail's colour.
        Bitmap shown = ((BitmapDrawable) ImageEditor.getPhotoEditorView().getSource().getDrawable()).getBitmap();
        assertEquals(Color.rgb(58, 154, 233), shown.getPixel(100, 100));
    }

    /**
     * Sends one synthetic single-pointer event at view-local (x, y), with both times and meta
     * state 0, then returns it to the pool.
     */
    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The pixel of the editor's picture area (photo and everything over it) at the brush layer's (x, y). */
    static int seenAt(BrushDrawingView brush, float x, float y) {
        // Renders the whole picture area into a fresh bitmap. Brush coordinates are shifted only
        // by the brush view's own left and top, so they line up when the picture area is that
        // view's direct parent.
        View view = ImageEditor.getPhotoEditorView();
        Bitmap seen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(seen));
        return seen.getPixel((int) (brush.getLeft() + x), (int) (brush.getTop() + y));
    }

    @Test
    public void brushStrokeShowsAndEraserClearsIt() {
        // Turning the brush on is posted, so the looper is drained before touching.
        editor.llBrush.performClick();
        ShadowLooper.idleMainLooper();
        PhotoEditor photoEditor = ImageEditor.getPhotoEditor(editor);
        BrushDrawingView brush = photoEditor.brushDrawingView;
        // The probe at x + 15 lies midway along the 30-pixel stroke drawn from x to x + 30.
        float x = brush.getWidth() / 2f, y = brush.getHeight() / 2f;
        assertEquals(PICTURE, seenAt(brush, x + 15, y));
        touch(brush, MotionEvent.ACTION_DOWN, x, y);
        touch(brush, MotionEvent.ACTION_MOVE, x + 30, y);
        touch(brush, MotionEvent.ACTION_UP, x + 30, y);
        // Any change at the probe shows that the stroke landed on the layer and is drawn over the
        // photo.
        assertNotEquals(PICTURE, seenAt(brush, x + 15, y));

        // A single eraser tap of size 80 on the probe point must remove the stroke there, leaving
        // the bare picture colour.
        ImageEditor.setEraserSize(editor, 80f);
        touch(brush, MotionEvent.ACTION_DOWN, x + 15, y);
        touch(brush, MotionEvent.ACTION_UP, x + 15, y);
        assertEquals(PICTURE, seenAt(brush, x + 15, y));
    }

    @Test
    public void emojiItemMovesTogglesItsFrameOnTapAndClosesUndoably() {
        editor.llEmoji.performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the first emoji in the dialog's list adds an item to the photo editor; the
        // newest item is the last entry of addedViews.
        RecyclerView emoji = editor.emojiDialogFragment.getView().findViewById(R.id.rvEmoji);
        emoji.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        PhotoEditor photoEditor = ImageEditor.getPhotoEditor(editor);
        View item = photoEditor.addedViews.get(photoEditor.addedViews.size() - 1);
        View frame = item.findViewById(R.id.frmBorder);
        View close = item.findViewById(R.id.imgPhotoEditorClose);
        // The frame's left and top are relative to the item, so this is the frame centre in the
        // item's own coordinates, as touch needs.
        float x = frame.getLeft() + frame.getWidth() / 2f, y = frame.getTop() + frame.getHeight() / 2f;

        // The new item starts selected: the first tap hides its close button and frame background,
        // and the second tap shows them again.
        touch(item, MotionEvent.ACTION_DOWN, x, y);
        touch(item, MotionEvent.ACTION_UP, x, y);
        assertEquals(View.GONE, close.getVisibility());
        assertNull(frame.getBackground());
        touch(item, MotionEvent.ACTION_DOWN, x, y);
        touch(item, MotionEvent.ACTION_UP, x, y);
        assertEquals(View.VISIBLE, close.getVisibility());

        // A 40x20 drag must move the item by exactly the finger's delta, recorded as translation.
        touch(item, MotionEvent.ACTION_DOWN, x, y);
        touch(item, MotionEvent.ACTION_MOVE, x + 40, y + 20);
        touch(item, MotionEvent.ACTION_UP, x + 40, y + 20);
        assertEquals(40f, item.getTranslationX(), 0.01f);
        assertEquals(20f, item.getTranslationY(), 0.01f);

        // Closing detaches the item and drops it from addedViews; the redo button then puts the
        // same view object back under parentView.
        close.performClick();
        assertNull(item.getParent());
        assertFalse(photoEditor.addedViews.contains(item));
        ImageEditor.getBinding().redoButton.performClick();
        assertEquals(photoEditor.parentView, item.getParent());
    }
}
