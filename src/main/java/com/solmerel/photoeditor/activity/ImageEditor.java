/*
 * Runs the photo-editing screen: onCreate binds the views, shows a loader and starts loading the
 * picture on an IO coroutine, after which the tools act on the shared PhotoEditor. A chosen
 * filter, a seek bar move and a result returned by a tool screen each rebuild the shown picture
 * from originalImage and editedImage through applyAdjustments and showImage, which also update the
 * static currentBitmap and sourceBitmap that other screens read. Export first clears edit frames
 * with ExportHelper, then renderBitmap draws the view into a bitmap and saveBitmapForExport writes
 * it. The statics hold only the last editor created, so each onCreate replaces them.
 */
package com.solmerel.photoeditor.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nature.photo.changer.background.eraser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.brush.BrushDialogFragment;
import app.brush.EmojiDialogFragment;
import app.editor.binding.EditorBinding;
import app.editor.callbacks.CropResultListener;
import app.editor.callbacks.EraserEntryListener;
import app.editor.core.crop.CropHelper;
import app.editor.listeners.EditorSetupAction;
import app.editor.listeners.LoadImageCoroutine;
import app.editor.listeners.ScanCompletedListener;
import app.editor.ui.FilterAdapter;
import app.eraser.core.DialogHolder;
import app.photo.editor.listener.BitmapResultListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The editor screen. It loads the picked picture (LoadImageCoroutine), then EditorSetupAction wires the tools. The
 * picture passes three stages: originalImage (as loaded or as a tool screen returned it), editedImage (with the chosen
 * filter) and currentBitmap (with brightness, saturation and contrast), which is the one shown. Other screens reach
 * the editor through its statics and hand their result back through the listener interfaces below.
 */
public class ImageEditor extends AppCompatActivity implements FilterAdapter.FilterListener,
        SeekBar.OnSeekBarChangeListener, BrushDialogFragment.BrushProperties, EmojiDialogFragment.EmojiListener,
        CropResultListener, EraserEntryListener, BitmapResultListener, CropHelper {

    // The editor last created, under the names its callers use.
    public static ImageEditor instance;
    /**
     * Set to this together with instance in onCreate, so both always name the same editor.
     */
    public static ImageEditor Companion;
    public static EditorBinding binding;
    public static PhotoEditorView photoEditorView;
    /**
     * The same view as photoEditorView, assigned right after it in onCreate.
     */
    public static PhotoEditorView mPhotoEditorView;
    /** The picture as shown; crop, rotate, cut, remover and blur start from it. */
    public static Bitmap currentBitmap;
    /** The same picture, for the free-hand cut outline. */
    public static Bitmap sourceBitmap;

    /**
     * Every brush, emoji, eraser and export call goes through this instance, so it must be set
     * before any of them runs.
     */
    public PhotoEditor photoEditor;
    public BrushDialogFragment brushDialogFragment;
    public EmojiDialogFragment emojiDialogFragment;
    public FilterAdapter filterAdapter;
    /**
     * Created empty on the first getFilterData call and shared by every later call, so items added
     * to the returned list stay in it.
     */
    public final Lazy<ArrayList<l.g.a.d.a>> thumbnailList = LazyKt.lazy(ArrayList::new);
    /**
     * Base for every filter; within this class it is replaced only by setResultImage.
     */
    public Bitmap originalImage;
    /**
     * originalImage with the chosen filter; applyAdjustments works on a copy and never changes it,
     * so seek bar moves do not pile up.
     */
    public Bitmap editedImage;
    public Uri uri;
    /**
     * EXIF orientation of the picked picture, read before the load starts; ORIENTATION_NORMAL when
     * it cannot be read.
     */
    public int orientation;

    public LinearLayout llBrush, llEraser, llEmoji, llRotate, llCrop, llBrightness, llSaturation, llContrast, llText,
            llMagic, llMirror, llPosition, llBgRemover, llBlur, llCutImage;
    public ImageView ivEraser1, ivEraser2, ivEraser3, ivEraser4, ivPremium;
    public SeekBar seekbarBrightness, seekbarSaturation, seekbarContrast;
    public EditText edGetImgName;
    public View exportASDone;

    /**
     * The same dialog as DialogHolder.loadingDialog; renderBitmap also dismisses it.
     */
    private Dialog loader;
    private View adView;
    // What the seek bars chose: brightness added, saturation and contrast factors (1 leaves the picture as it is).
    private int brightness;
    /**
     * Saturation factor; 1 is what seek bar progress 10 gives.
     */
    private float saturation = 1f;
    private float contrast = 1f;

    /** The drawing layer as the panel listeners switch it. */
    public static final class DrawingSwitch {
        private final PhotoEditor photoEditor;

        DrawingSwitch(PhotoEditor photoEditor) {
            this.photoEditor = photoEditor;
        }

        public void setDrawingMode(boolean on) {
            photoEditor.setBrushDrawingMode(on);
        }
    }

    /** Readies the picture for a snapshot: drawing off, no edit frames or close marks around text and emoji. */
    public static final class ExportHelper {
        private final PhotoEditor photoEditor;

        ExportHelper(PhotoEditor photoEditor) {
            this.photoEditor = photoEditor;
        }

        public void prepare() {
            photoEditor.setBrushDrawingMode(false);
            for (View item : photoEditor.addedViews) {
                View border = item.findViewById(R.id.frmBorder);
                View close = item.findViewById(R.id.imgPhotoEditorClose);
                if (border != null) {
                    border.setBackgroundResource(0);
                }
                if (close != null) {
                    close.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statics are set first, so anything that reaches the editor during the rest of setup
        // already sees this instance.
        instance = this;
        Companion = this;
        setContentView(R.layout.activity_image_editor);
        // getBinding and getLlFilters hand this binding out statically.
        binding = new EditorBinding((ConstraintLayout) findViewById(R.id.editorRoot));
        photoEditorView = findViewById(R.id.photoEditorView);
        mPhotoEditorView = photoEditorView;
        adView = findViewById(R.id.adView);
        llBrush = findViewById(R.id.llBrush);
        llEraser = findViewById(R.id.llEraser);
        llEmoji = findViewById(R.id.llEmoji);
        llRotate = findViewById(R.id.llRotate);
        llCrop = findViewById(R.id.llCrop);
        llBrightness = findViewById(R.id.llBrightness);
        llSaturation = findViewById(R.id.llSaturation);
        llContrast = findViewById(R.id.llContrast);
        llText = findViewById(R.id.llText);
        llMagic = findViewById(R.id.llMagic);
        llMirror = findViewById(R.id.llMirror);
        llPosition = findViewById(R.id.llPosition);
        llBgRemover = findViewById(R.id.llBgRemover);
        llBlur = findViewById(R.id.llBlur);
        llCutImage = findViewById(R.id.llCutImage);
        ivEraser1 = findViewById(R.id.ivEraser1);
        ivEraser2 = findViewById(R.id.ivEraser2);
        ivEraser3 = findViewById(R.id.ivEraser3);
        ivEraser4 = findViewById(R.id.ivEraser4);
        ivPremium = findViewById(R.id.ivPremium);
        seekbarBrightness = findViewById(R.id.seekbarBrightness);
        seekbarSaturation = findViewById(R.id.seekbarSaturation);
        seekbarContrast = findViewById(R.id.seekbarContrast);
        edGetImgName = findViewById(R.id.edGetImgName);
        exportASDone = findViewById(R.id.exportASDone);

        // EditorSetupAction dismisses this dialog once the tools are wired; the export buttons show it again.
        loader = new Dialog(this);
        loader.setContentView(new ProgressBar(this));
        loader.setCancelable(false);
        // getWindow can be null; the transparent background leaves only the spinner visible.
        if (loader.getWindow() != null) {
            loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogHolder.loadingDialog = loader;
        loader.show();

        // The picker passes the picture as intent data; uri and orientation are both in place
        // before the load is launched.
        uri = getIntent().getData();
        orientation = readOrientation(uri);
        LoadImageCoroutine loadImage = new LoadImageCoroutine(this, new EditorSetupAction(this));
        // The load runs on the IO dispatcher in GlobalScope, which is not tied to this activity,
        // so finishing the screen does not cancel it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> loadImage.invoke(continuation));
    }

    private int readOrientation(Uri uri) {
        // try-with-resources closes the stream; any exception while opening or parsing falls back
        // to ORIENTATION_NORMAL, meaning no rotation.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    public Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Always returns a new, filtered bitmap of the whole area; at 90 or 270 degrees width and
        // height swap, e.g. 400x300 becomes 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Scales the bitmap down so that its longer side is at most maxSize; a smaller one stays as it is. */
    public Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxSize && height <= maxSize) {
            return bitmap;
        }
        // The scale comes from the longer side, e.g. 4000x3000 with maxSize 1000 gives 0.25 and
        // 1000x750; Math.max(1, ...) keeps a thin side from rounding to 0, as 10000x4 would (4 x
        // 0.1 = 0.4 rounds to 0).
        float scale = (float) maxSize / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    public List<l.g.a.d.a> getFilterData() {
        return thumbnailList.getValue();
    }

    // ---- the picture ----

    /** Makes the bitmap the current picture and shows it with rounded corners, as LoadImageCoroutine does. */
    private void showImage(Bitmap bitmap) {
        currentBitmap = bitmap;
        sourceBitmap = bitmap;
        // Only the rounded copy is displayed; currentBitmap and sourceBitmap keep the
        // square-cornered bitmap. Corners use a 10 px radius, and CLAMP never shows because the
        // rectangle matches the bitmap exactly.
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), 10f, 10f, paint);
        photoEditorView.getSource().setImageBitmap(rounded);
    }

    /** Shows editedImage with the seek bars' brightness, contrast and saturation. */
    private void applyAdjustments() {
        l.g.a.c.a adjustments = new l.g.a.c.a();
        // Each step is added only when its value differs from the neutral one (0 or 1), so with
        // the bars at their start the picture is only copied.
        if (brightness != 0) {
            adjustments.a.add(new l.g.a.c.c.a(brightness));
        }
        if (contrast != 1f) {
            adjustments.a.add(new l.g.a.c.c.c(contrast));
        }
        if (saturation != 1f) {
            adjustments.a.add(new l.g.a.c.c.d(saturation));
        }
        // Works on a mutable copy, so editedImage stays as it is and every call starts again from
        // the same filtered picture.
        showImage(adjustments.a(editedImage.copy(Bitmap.Config.ARGB_8888, true)));
    }

    /** A tool screen's result becomes the picture: no filter, seek bars back at their start. */
    private void setResultImage(Bitmap bitmap) {
        // A null result leaves the current picture and all settings untouched.
        if (bitmap == null) {
            return;
        }
        originalImage = bitmap;
        // A copy, so editedImage and originalImage never share one bitmap.
        editedImage = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        brightness = 0;
        saturation = 1f;
        contrast = 1f;
        // These positions give the neutral values under onProgressChanged: 100 - 100 = 0
        // brightness, 10 x 0.1 = 1 saturation, (0 + 10) x 0.1 = 1 contrast.
        seekbarBrightness.setProgress(100);
        seekbarSaturation.setProgress(10);
        seekbarContrast.setProgress(0);
        applyAdjustments();
    }

    @Override
    public void onFilterSelected(l.g.a.c.a filter) {
        // Starts from originalImage each time, so a second filter replaces the first instead of
        // adding to it; the current seek bar values are then put back on top.
        editedImage = filter.a(originalImage.copy(Bitmap.Config.ARGB_8888, true));
        applyAdjustments();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps each bar's progress, e.g. brightness 150 gives +50, saturation 5 gives 0.5,
        // contrast 5 gives 1.5; every move reruns the whole chain from editedImage.
        if (seekBar == seekbarBrightness) {
            brightness = progress - 100;
        } else if (seekBar == seekbarSaturation) {
            saturation = progress * 0.1f;
        } else if (seekBar == seekbarContrast) {
            contrast = (progress + 10) * 0.1f;
        }
        applyAdjustments();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onCropResult(Bitmap bitmap) {
        // All five result callbacks go through setResultImage, so crop, eraser and other tool
        // results are handled alike.
        setResultImage(bitmap);
    }

    @Override
    public void applyResult(Bitmap bitmap) {
        setResultImage(bitmap);
    }

    @Override
    public void onBitmapResult(Bitmap bitmap) {
        setResultImage(bitmap);
    }

    @Override
    public void onResult(Bitmap bitmap) {
        setResultImage(bitmap);
    }

    @Override
    public void onToolResult(Bitmap bitmap) {
        setResultImage(bitmap);
    }

    // ---- brush, emoji, eraser ----

    @Override
    public void setColor(int colorCode) {
        photoEditor.setBrushColor(colorCode);
    }

    @Override
    public void setOpacity(int opacity) {
        photoEditor.setOpacity(opacity);
    }

    @Override
    public void setSize(int size) {
        photoEditor.setBrushSize(size);
    }

    @Override
    public void onEmojiClick(String emoji) {
        photoEditor.addEmoji(emoji);
        // Shows the undo and redo controls once there is something to undo.
        binding.llUndoRedo.setVisibility(View.VISIBLE);
    }

    public static void setEraserSize(ImageEditor editor, float size) {
        // The size goes in first, then brushEraser switches strokes to erasing.
        editor.photoEditor.setBrushEraserSize(size);
        editor.photoEditor.brushEraser();
    }

    public void clearEraserSelection() {
        // Removes the tint from all four eraser size icons at once.
        ivEraser1.clearColorFilter();
        ivEraser2.clearColorFilter();
        ivEraser3.clearColorFilter();
        ivEraser4.clearColorFilter();
    }

    public static void showDialogFragment(ImageEditor editor, BrushDialogFragment fragment) {
        show(editor, fragment);
    }

    public static void openDialogFragment(ImageEditor editor, EmojiDialogFragment fragment) {
        show(editor, fragment);
    }

    private static void show(ImageEditor editor, DialogFragment fragment) {
        // Skips a fragment that is already added, since showing one fragment twice throws
        // IllegalStateException; the tag is the class's simple name.
        if (!fragment.isAdded()) {
            fragment.show(editor.getSupportFragmentManager(), fragment.getClass().getSimpleName());
        }
    }

    // ---- export ----

    /** The rendered picture keeps transparency (e.g. after the background remover). */
    public static Bitmap.Config getRenderConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    /** Draws the picture with its strokes, text and emoji, at the size it is shown; ends the loader. */
    public Bitmap renderBitmap(Bitmap.Config config) {
        // Drawing mode goes off and frames and close marks are removed before drawing, so none of
        // them ends up in the snapshot.
        getExportHelper(this).prepare();
        ImageView source = photoEditorView.getSource();
        Bitmap bitmap = null;
        // A source not yet laid out has zero size; then null is returned, yet the loader is still
        // dismissed below.
        if (source.getWidth() > 0 && source.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
            Canvas canvas = new Canvas(bitmap);
            // Shifting by the source view's offset puts its top-left corner at the bitmap's
            // origin, so the result covers exactly the picture area with the strokes, text and
            // emoji drawn over it.
            canvas.translate(-source.getLeft(), -source.getTop());
            photoEditorView.draw(canvas);
        }
        loader.dismiss();
        return bitmap;
    }

    public Bitmap getBitmapFromView(View view) {
        // createBitmap rejects a width or height of 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves into the public Pictures/Background_Remover folder that the saved images screen lists. Quality 0-2 are
     * JPEG at 100, 95 and 80, 3 is PNG (the codes QualityDialog stores). False when the file could not be written.
     */
    public boolean saveBitmapForExport(Bitmap bitmap, int quality) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Background_Remover");
        dir.mkdirs();
        // Quality 3 gives PNG, whose compression ignores the quality number; 1 gives JPEG 95, 2
        // gives JPEG 80, and 0 or any other value gives JPEG 100.
        boolean png = quality == 3;
        // The name is the save time down to the second, written with Locale.US digits.
        String name = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(new Date());
        File file = new File(dir, name + (png ? ".png" : ".jpg"));
        boolean written = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    quality == 1 ? 95 : quality == 2 ? 80 : 100, out);
        } catch (Exception e) {
            Log.e("ImageEditor", "saveBitmapForExport: " + file, e);
        }
        // A thrown exception and compress returning false both end here; the partly written file
        // is removed, so the saved images list never shows it.
        if (!written) {
            file.delete();
            return false;
        }
        // Scanning registers the new file with the media store, so galleries can list it.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new ScanCompletedListener());
        return true;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void logEvent(String event) {
        Bundle bundle = new Bundle();
        // The event name is used as both the key and the value of its single parameter.
        bundle.putString(event, event);
        FirebaseAnalytics.getInstance(this).logEvent(event, bundle);
    }

    /** The toolbar's back button. */
    public void onActionClick() {
        finish();
    }

    // ---- static handles ----

    public static EditorBinding getBinding() {
        return binding;
    }

    public static ImageEditor getActivity() {
        return instance;
    }

    public static PhotoEditorView getPhotoEditorView() {
        return photoEditorView;
    }

    public static View getEditorView() {
        return photoEditorView;
    }

    public static Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public static Bitmap getEditedBitmap() {
        // Also returns currentBitmap, the same picture as getCurrentBitmap.
        return currentBitmap;
    }

    public static Bitmap getCurrentBitmap(ImageEditor editor) {
        // The argument is not read; the shared static is returned.
        return currentBitmap;
    }

    public static PhotoEditor getPhotoEditor(ImageEditor editor) {
        return editor.photoEditor;
    }

    public static DrawingSwitch getEditorView(ImageEditor editor) {
        // A new wrapper on each call, bound to the editor's photoEditor at that moment.
        return new DrawingSwitch(editor.photoEditor);
    }

    public static ExportHelper getExportHelper(ImageEditor editor) {
        return new ExportHelper(editor.photoEditor);
    }

    public static Dialog getLoader(ImageEditor editor) {
        return editor.loader;
    }

    public static Uri getImageUri(ImageEditor editor) {
        return editor.uri;
    }

    /** The banner slot (no ad ever loads into it). */
    public static View getAdView(ImageEditor editor) {
        return editor.adView;
    }

    /** The filters panel, closed when the eraser sizes open over it. */
    public static View getLlFilters(ImageEditor editor) {
        // Reads the static binding rather than anything held by the given editor.
        return binding.RlFiltersInclude;
    }

    public static ImageView getIvEraser1(ImageEditor editor) {
        return editor.ivEraser1;
    }
}
