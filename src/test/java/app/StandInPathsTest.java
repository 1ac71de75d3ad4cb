package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.Log;
import android.widget.SeekBar;

import com.contentarcade.adnan.shapedblurlibrary.view.ShapeLayout;
import com.isseiaoki.simplecropview.CropImageView;
import com.nature.photo.changer.background.eraser.R;
import com.solmerel.photoeditor.activity.BlurImages;
import com.solmerel.photoeditor.activity.CroppingRotation;
import com.solmerel.photoeditor.activity.ImageEditor;
import com.solmerel.photoeditor.activity.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ads.AdHolder;
import app.billing.BillingHelper;
import app.eraser.core.WhistlePrefs;

/** The crop view and shaped-blur replacements at work, and the ad and billing stand-ins' no-ad / unpaid paths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandInPathsTest {

    /** FileProvider caches its roots statically, so a later test's new files dir would not be found. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** 400x200: red left and right quarters, green middle half. */
    private static Bitmap picture() {
        Bitmap bmp = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.RED);
        Paint p = new Paint();
        p.setColor(Color.GREEN);
        c.drawRect(100, 0, 300, 200, p);
        return bmp;
    }

    /** Opens CroppingRotation in the given mode, clicks the given views, and returns the bitmap it hands back. */
    private static Bitmap cropResult(String name, int... clicks) throws Exception {
        ImageEditor.currentBitmap = picture();
        List<Bitmap> results = new ArrayList<>();
        CroppingRotation.cropCallback = results::add;
        CroppingRotation act = Robolectric.buildActivity(CroppingRotation.class,
                new Intent(RuntimeEnvironment.getApplication(), CroppingRotation.class).putExtra("name", name))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The interstitial request failed, so nothing is held and the tick finishes at once.
        assertNull(AdHolder.interstitialAd);
        for (int id : clicks) {
            act.findViewById(id).performClick();
        }
        assertTrue(act.isFinishing());
        CropImageView view = act.findViewById(R.id.ivCropImgView);
        view.S.shutdown();
        assertTrue(view.S.awaitTermination(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void squareCropReturnsTheFramedMiddle() throws Exception {
        Bitmap out = cropResult("cropping", R.id.llSquareImgCropddim, R.id.ivTickCroping);
        assertEquals(200, out.getWidth());
        assertEquals(200, out.getHeight());
        assertEquals(Color.GREEN, out.getPixel(0, 0));
        assertEquals(Color.GREEN, out.getPixel(199, 199));
    }

    @Test
    public void quarterTurnSwapsWidthAndHeight() throws Exception {
        Bitmap out = cropResult("rotation", R.id.ivRotationRight, R.id.ivTickRotation);
        assertEquals(200, out.getWidth());
        assertEquals(400, out.getHeight());
        // Turned clockwise: the left quarter is now on top.
        assertEquals(Color.RED, out.getPixel(100, 50));
        assertEquals(Color.GREEN, out.getPixel(100, 200));
    }

    @Test
    public void circleShapeIsClearedFromTheBlurredLayer() {
        ImageEditor.currentBitmap = picture();
        BlurImages act = Robolectric.buildActivity(BlurImages.class).setup().get();
        act.findViewById(R.id.llCircleDim).performClick();
        ((SeekBar) act.findViewById(R.id.blurShapeSizeSeekbar)).setProgress(40);
        shadowOf(Looper.getMainLooper()).idle();
        ShapeLayout shape = act.shapeLayout;
        assertEquals("circle", shape.getType());
        Bitmap drawn = Bitmap.createBitmap(shape.getWidth(), shape.getHeight(), Bitmap.Config.ARGB_8888);
        shape.draw(new Canvas(drawn));
        int cx = drawn.getWidth() / 2, cy = drawn.getHeight() / 2;
        assertEquals(0, Color.alpha(drawn.getPixel(cx, cy)));
        assertEquals(0, Color.alpha(drawn.getPixel(cx + 35, cy)));
        assertEquals(255, Color.alpha(drawn.getPixel(cx + 45, cy)));
        assertEquals(255, Color.alpha(drawn.getPixel(1, 1)));
    }

    @Test
    public void buyingWithBillingNeverReadyReconnectsAndStaysUnpaid() {
        Settings act = Robolectric.buildActivity(Settings.class).setup().get();
        act.findViewById(R.id.llPremiumSettings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_premium_Verion_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.ll_premium_Verion_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BillingHelper.isReady);
        long reconnects = ShadowLog.getLogsForTag("BillingTag").stream()
                .filter(l -> l.type == Log.INFO && l.msg.contains("Please try Again Later")).count();
        assertEquals(2, reconnects);
        assertFalse(WhistlePrefs.getInstance(act).isPremium());
    }
}
