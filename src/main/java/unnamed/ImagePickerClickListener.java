/*
 * Handles clicks on the image picker's main screen: action picks the button, and host holds the
 * ImagePickerMain activity. Actions 0 to 2 log an event name and then open the camera, open the
 * gallery or start SavedImagesFolder. The camera and gallery first check runtime permissions and,
 * when a permission is denied, request it instead of opening. Action 3 shows MainMenuDialog
 * positioned from the menu button's place on screen. Other actions throw NullPointerException.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solmerel.photoeditor.activity.ImagePickerMain;
import com.solmerel.photoeditor.activity.SavedImagesFolder;

import app.editor.binding.PanelBinding;
import app.dialog.MainMenuDialog;

public final class ImagePickerClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public ImagePickerClickListener(int action, Object host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        if (i == 0) {
            ((ImagePickerMain) host).logEvent("camerabuttonclick");
            ImagePickerMain imagePickerMain = (ImagePickerMain) host;
            // The camera opens only when the permission is not denied. Otherwise it is
            // requested and the camera does not open on this click.
            if (androidx.core.content.ContextCompat.checkSelfPermission(imagePickerMain.getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                // cameraRequestCode is passed so that the permission result delivered to the
                // activity can be matched to this request.
                androidx.core.app.ActivityCompat.requestPermissions(imagePickerMain, new String[]{Manifest.permission.CAMERA}, imagePickerMain.cameraRequestCode);
            } else {
                imagePickerMain.openCamera();
            }
        } else if (i == 1) {
            ((ImagePickerMain) host).logEvent("gallerybuttonclick");
            ImagePickerMain imagePickerMain2 = (ImagePickerMain) host;
            // The gallery needs both storage permissions. If either is denied, both are
            // requested together and the gallery does not open on this click.
            if (androidx.core.content.ContextCompat.checkSelfPermission(imagePickerMain2.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || androidx.core.content.ContextCompat.checkSelfPermission(imagePickerMain2.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // Both permissions are requested under storageRequestCode, even when only one of
                // them was denied.
                androidx.core.app.ActivityCompat.requestPermissions(imagePickerMain2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, imagePickerMain2.storageRequestCode);
                return;
            }
            imagePickerMain2.openGallery();
        } else if (i == 2) {
            ((ImagePickerMain) host).logEvent("savedbuttonclick");
            // An explicit intent starts SavedImagesFolder as a new activity on top of the picker.
            Intent intent = new Intent((ImagePickerMain) host, SavedImagesFolder.class);
            ((ImagePickerMain) host).startActivity(intent);
        } else if (i == 3) {
            int[] iArr = new int[2];
            PanelBinding panelBinding2 = ((ImagePickerMain) host).binding;
            if (panelBinding2 != null) {
                // getLocationOnScreen fills iArr with the button's left x and top y in screen
                // pixels.
                panelBinding2.menuButton.getLocationOnScreen(iArr);
                int i2 = iArr[0];
                int i3 = iArr[1];
                MainMenuDialog mainMenuDialog = new MainMenuDialog((ImagePickerMain) host);
                Window window = mainMenuDialog.getWindow();
                if (window != null) {
                    // A transparent window background means only the dialog's own layout is drawn,
                    // with no filled window behind it.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                Window window2 = mainMenuDialog.getWindow();
                if (window2 != null) {
                    WindowManager.LayoutParams attributes = window2.getAttributes();
                    // top|right, anchored below the menu button
                    attributes.gravity = Gravity.TOP | Gravity.RIGHT;
                    // With RIGHT gravity, x is an offset from the screen's right edge. For
                    // screenWidth 1080 and a button at x 900, x is 180, which lines the dialog's
                    // right edge up with the button's left edge.
                    attributes.x = ImagePickerMain.screenWidth - i2;
                    // With TOP gravity, y is measured from the top, so the dialog's top is level
                    // with the top of the menu button.
                    attributes.y = i3;
                    mainMenuDialog.show();
                    return;
                }
                // If the second window lookup returns null, NullPointerException is thrown and the
                // dialog is never shown.
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // An unset binding throws UninitializedPropertyAccessException naming it.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Any action other than 0 to 3 throws NullPointerException.
            throw null;
        }
    }
}
