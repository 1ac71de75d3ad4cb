package app.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.solmerel.photoeditor.activity.ImagePickerMain;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Draws the picker screen into target/shots/picker.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PickerShotTest {
    @Test
    public void picker() throws Exception {
        Activity a = Robolectric.buildActivity(ImagePickerMain.class).setup().get();
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File dir = new File("target/shots");
        dir.mkdirs();
        try (FileOutputStream o = new FileOutputStream(new File(dir, "picker.png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
