/*
 * Drives the app's screens outside the editor as Robolectric activities: splash, the picker with
 * gallery and camera, the menu and rating dialogs, saved images, the full-image viewer, settings
 * and the premium dialog. Each test gets a fresh application, but static fields persist. start
 * therefore clears WhistlePrefs.instance and FileProvider's cache, then reruns app.onCreate; reset
 * clears them again after the test. The helpers drain the main looper after each action, so posted
 * work and newly shown dialogs are visible to the next assertion. Image files go into the public
 * Pictures/Background_Remover folder, which both gallery screens read.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.nature.photo.changer.background.eraser.R;
import com.solmerel.photoeditor.activity.GalleryFullImage;
import com.solmerel.photoeditor.activity.ImageEditor;
import com.solmerel.photoeditor.activity.ImagePickerMain;
import com.solmerel.photoeditor.activity.SavedImagesFolder;
import com.solmerel.photoeditor.activity.Settings;
import com.solmerel.photoeditor.activity.Splash;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingHelper;
import app.dialog.MainMenuDialog;
import app.dialog.ProVersionDialog;
import app.dialog.RatingDialog;
import app.eraser.core.WhistlePrefs;

/** Start, picker, menu, exit, saved images, full image, settings, premium. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // Clears first, so onCreate builds a fresh prefs instance tied to this application.
        reset();
        // Run the app's own start again so WhistlePrefs.instance belongs to this test's application.
        app.onCreate();
    }

    /** Statics that outlive one test's application: the prefs instance and FileProvider's cached roots. */
    @After
    public void reset() {
        WhistlePrefs.instance = null;
        try {
            // Reads a private static field by name. If the library has no such field, the
            // reflective failure becomes a test error instead of passing silently.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Runs every task due now on the main looper; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog latestDialog() {
        // A dialog shown through posted work exists only after draining, so getLatestDialog would
        // otherwise return an older one.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Object host, int id) {
        // host must be an Activity or a Dialog; any other type throws ClassCastException, and an
        // id missing from the layout throws on the null view.
        View v = host instanceof Activity ? ((Activity) host).findViewById(id) : ((Dialog) host).findViewById(id);
        v.performClick();
        idle();
    }

    private static File savedDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Background_Remover");
        // The result of mkdirs is ignored; the folder is returned either way.
        dir.mkdirs();
        return dir;
    }

    private static File image(File dir, String name, long modified) throws Exception {
        // Defaults to a 40x30 image.
        return image(dir, name, modified, 40, 30);
    }

    private static File image(File dir, String name, long modified, int width, int height) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank, fully transparent PNG of the given size; only its size and file details
            // matter to the tests.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after writing, because writing updates the time. The saved-images list orders files
        // by this value.
        f.setLastModified(modified);
        return f;
    }

    private static ImagePickerMain picker() {
        // setup runs create, start and resume, so the picker's buttons are ready for clicks.
        return Robolectric.buildActivity(ImagePickerMain.class).setup().get();
    }

    @Test
    public void splashSpinsThenOpensPickerAfterSixSeconds() {
        assertNotNull(WhistlePrefs.instance);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.iv_dialog_show)).getAnimation());
        // setup() itself moves the clock by about 1 s after the delay was posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // About 7.1 s in total, so the delayed start of the picker has run and the splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(ImagePickerMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void galleryAsksPermissionThenPickedImageOpensEditor() {
        ImagePickerMain picker = picker();
        ShadowActivity shadow = shadowOf(picker);
        // Without the storage grant, the click only asks for permission.
        picker.binding.galleryButton.performClick();
        // Denied: the permissions are requested and nothing opens.
        assertEquals(picker.storageRequestCode, shadow.getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity; afterwards the queue
        // is empty, which proves that no gallery opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
        // The user grants them in the system prompt: the result goes on to the gallery.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Both results are 0, which equals PackageManager.PERMISSION_GRANTED, so the callback goes
        // on to open the gallery for a result.
        picker.onRequestPermissionsResult(picker.storageRequestCode, shadow.getLastRequestedPermission().requestedPermissions, new int[]{0, 0});
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Granted now: a tap opens the gallery at once; the picked image goes to the editor.
        picker.binding.galleryButton.performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadow.getNextStartedActivityForResult().intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), edit.getComponent().getClassName());
        assertEquals("image/*", edit.getType());
        assertEquals(picked, edit.getData());
    }

    @Test
    public void cameraPhotoOpensInEditor() {
        // Granted before the picker is built, so the first click goes straight to the camera.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        ImagePickerMain picker = picker();
        picker.binding.cameraButton.performClick();
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture writes to a FileProvider Uri. The editor is then opened with that same Uri,
        // even though the result intent is null.
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.solmerel.photoeditor.fileprovider", out.getAuthority());
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), edit.getComponent().getClassName());
        assertEquals("image/*", edit.getType());
        assertEquals(out, edit.getData());
    }

    @Test
    public void menuOpensSettingsShareRateFeedbackPrivacy() {
        ImagePickerMain picker = picker();
        ShadowActivity shadow = shadowOf(picker);
        int[] items = {R.id.ll_setting_main, R.id.ll_share_main, R.id.ll_feedback_main, R.id.ll_privacy_policy_main};
        String[] expected = {Settings.class.getName(), Intent.ACTION_SEND, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW};
        // Each pass reopens the menu, because choosing an item dismisses it. Settings is matched
        // by class name, and the other items by intent action.
        for (int i = 0; i < items.length; i++) {
            picker.binding.menuButton.performClick();
            Dialog menu = latestDialog();
            assertTrue(menu instanceof MainMenuDialog && menu.isShowing());
            click(menu, items[i]);
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(expected[i], i == 0 ? intent.getComponent().getClassName() : intent.getAction());
        }
        // Rating: above 3 opens the store page, otherwise thanks.
        for (float stars : new float[]{5f, 2f}) {
            picker.binding.menuButton.performClick();
            click(latestDialog(), R.id.ll_rateus_main);
            Dialog rating = latestDialog();
            assertTrue(rating instanceof RatingDialog);
            ((RatingBar) rating.findViewById(R.id.ratingbar_id)).setRating(stars);
            click(rating, R.id.ll_rateus_now);
        }
        // The store intent was queued by the first pass. Once it is read, the queue must be empty,
        // which shows that the second pass started nothing.
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=" + picker.getPackageName()));
        assertEquals("Thank You", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void exitFinishesTheTask() {
        ImagePickerMain picker = picker();
        click(picker, R.id.tvExit);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void savedImagesNewestFirstOpenShareDelete() throws Exception {
        ImagePickerMain picker = picker();
        // The screen is opened from the picker's own intent, and it starts empty because the
        // folder has no images yet.
        picker.binding.savedImagesButton.performClick();
        Intent open = shadowOf(picker).getNextStartedActivity();
        assertEquals(SavedImagesFolder.class.getName(), open.getComponent().getClassName());
        ActivityController<SavedImagesFolder> c = Robolectric.buildActivity(SavedImagesFolder.class, open).setup();
        RecyclerView list = c.get().findViewById(R.id.rvSavedImages);
        assertEquals(0, list.getAdapter().getItemCount());

        File dir = savedDir();
        File older = image(dir, "older.png", 1_000_000L);
        File newer = image(dir, "newer.jpg", 2_000_000L);
        // Files added after opening appear only when the list reloads on resume.
        c.pause().resume();
        idle();
        // Robolectric does not lay out the list by itself; a fixed 720x1280 layout makes view
        // holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 must be the file with the later modified time (2,000,000 versus 1,000,000),
        // which is newer.jpg.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.thumbImage).performClick();
        Intent full = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(GalleryFullImage.class.getName(), full.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), full.getStringExtra("path"));
        first.findViewById(R.id.iv_share_Savedimg).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(c.get()).getNextStartedActivity().getAction());

        // Confirming the delete removes the file, sets the static imageDeleted flag and shrinks
        // the list to one.
        first.findViewById(R.id.iv_delete_Savedimg).performClick();
        click(latestDialog(), R.id.btn_ok_del);
        assertFalse(newer.exists());
        assertTrue(SavedImagesFolder.imageDeleted);
        assertEquals(1, list.getAdapter().getItemCount());
        // Removes the remaining file so this test leaves none of its images in the shared folder.
        older.delete();
    }

    @Test
    public void fullImageShareInfoDelete() throws Exception {
        File f = image(savedDir(), "shown.png", 3_000_000L);
        Intent intent = new Intent(app, GalleryFullImage.class).putExtra("path", f.getAbsolutePath());
        GalleryFullImage full = Robolectric.buildActivity(GalleryFullImage.class, intent).setup().get();
        assertNotNull(((ImageView) full.findViewById(R.id.img)).getDrawable());
        // A photo far larger than the 320x470 screen is shown halved, still covering the screen.
        File big = image(savedDir(), "big.png", 4_000_000L, 1280, 960);
        GalleryFullImage bigView = Robolectric.buildActivity(GalleryFullImage.class,
                new Intent(app, GalleryFullImage.class).putExtra("path", big.getAbsolutePath())).setup().get();
        // 1280 wide shown at 640 means the image was halved on loading.
        assertEquals(640, ((BitmapDrawable) ((ImageView) bigView.findViewById(R.id.img)).getDrawable()).getBitmap().getWidth());
        big.delete();
        assertEquals(View.VISIBLE, full.findViewById(R.id.ivPremium_full_img).getVisibility());

        click(full, R.id.iv_share_fullscreen);
        // Share wraps its send intent in a chooser, so the inner intent is read from EXTRA_INTENT.
        Intent send = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertEquals("com.solmerel.photoeditor.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        click(full, R.id.iv_info_fullscreen);
        Dialog info = latestDialog();
        assertEquals("File Name: shown.png", ((TextView) info.findViewById(R.id.tv_fname)).getText().toString());
        // The size uses integer division by 1024; a 2,500-byte file would show as "2 kb".
        assertEquals("Size: " + f.length() / 1024 + " kb", ((TextView) info.findViewById(R.id.tv_size)).getText().toString());
        assertEquals("Location: " + f.getAbsolutePath(), ((TextView) info.findViewById(R.id.tv_location)).getText().toString());
        click(info, R.id.btn_ok);
        assertFalse(info.isShowing());

        // Cancelling keeps the file. Only the confirm button deletes it and closes the viewer.
        click(full, R.id.iv_delete_fullscreen);
        click(latestDialog(), R.id.btn_cancel_del);
        assertTrue(f.exists());
        click(full, R.id.iv_delete_fullscreen);
        click(latestDialog(), R.id.btn_ok_del);
        assertFalse(f.exists());
        assertTrue(full.isFinishing());
    }

    @Test
    public void settingsSizeAndQualitySurviveRestart() {
        ActivityController<Settings> c = Robolectric.buildActivity(Settings.class).setup();
        Settings settings = c.get();
        // Defaults shown before anything is stored. tvSize and tvQuality are static TextViews on
        // Settings.
        assertEquals("Do not resize", Settings.tvSize.getText().toString());
        assertEquals("JPG 100%", Settings.tvQuality.getText().toString());

        click(settings, R.id.llImageSize);
        // Choosing a size closes its dialog at once and updates the shown value.
        click(latestDialog(), R.id.rb_1920px);
        assertFalse(Settings.getImageSizingDialog(settings).isShowing());
        assertEquals("1920", Settings.tvSize.getText().toString());
        click(settings, R.id.llImageQuality);
        click(latestDialog(), R.id.rb_png);
        assertEquals("Png", Settings.tvQuality.getText().toString());
        // Destroying the screen ends it, so the values seen next must come from storage rather
        // than from this instance.
        c.pause().stop().destroy();

        // A new Settings screen reads the stored choices back.
        ActivityController<Settings> again = Robolectric.buildActivity(Settings.class).setup();
        assertEquals("1920", ((TextView) again.get().findViewById(R.id.tvSize)).getText().toString());
        assertEquals("Png", ((TextView) again.get().findViewById(R.id.tvQuality)).getText().toString());
        // Mode 0 is Context.MODE_PRIVATE; the size is stored as an int under the key "size".
        assertEquals(1920, app.getSharedPreferences("WhistleSharedPrefDB", 0).getInt("size", 0));
        click(again.get(), R.id.ivBackSettings);
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void buyWithBillingNotReadyReconnectsAndStaysUnpaid() {
        // No billing service is connected in the test environment.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        click(settings, R.id.llPremiumSettings);
        Dialog pro = latestDialog();
        assertTrue(pro instanceof ProVersionDialog);
        click(pro, R.id.ll_premium_Verion_buy);
        // After a buy attempt, billing is still not ready but a client has been created for
        // reconnecting. The user stays unpaid, and the dialog stays open until "not now" is
        // tapped.
        assertFalse(BillingHelper.isReady);
        assertNotNull(BillingHelper.billingClient);
        assertFalse(WhistlePrefs.getInstance(settings).isPremium());
        assertTrue(pro.isShowing());
        click(pro, R.id.tv_notNow_pro);
        assertFalse(pro.isShowing());
    }
}
