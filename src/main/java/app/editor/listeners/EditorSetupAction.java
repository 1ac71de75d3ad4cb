/*
 * Runs once to set up the image editor screen. It loads an incoming image into the source view and
 * builds a fresh PhotoEditor, clearing its overlay views and brush strokes. It then creates the
 * brush and emoji dialogs, points a click listener at every tool, filter, panel, undo/redo and
 * top-bar button, and starts filter previews on a background thread. All state lives in the
 * activity's fields and in the static ImageEditor.binding. Those must be set before invoke runs,
 * or it stops with an UninitializedPropertyAccessException at the first one missing. The loading
 * dialog is dismissed only as the last step.
 */
package app.editor.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerel.photoeditor.activity.ImageEditor;

import ja.burhanrashid52.photoeditor.BrushDrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import app.brush.BrushDialogFragment;
import app.brush.EmojiDialogFragment;
import unnamed.EraserToolClickListener;
import unnamed.ExportClickListener;
import unnamed.ImageEditorClickListener;
import unnamed.LayerUndoRedoClickListener;
import app.editor.binding.EditorBinding;
import app.editor.ui.FilterAdapter;
import app.eraser.core.DialogHolder;
import app.text.StringExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class EditorSetupAction extends Lambda<Unit> implements Function0<Unit> {

    public final ImageEditor editor;

    public EditorSetupAction(ImageEditor editor) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.editor = editor;
    }

    @Override
    public Unit invoke() {
        Activity activity = editor;
        PhotoEditorView photoEditorView = ImageEditor.mPhotoEditorView;
        ImageView source = ImageEditor.getPhotoEditorView().getSource();
        // Throws at once if the PhotoEditorView has no source image view, before any listener is
        // attached.
        Intrinsics.checkExpressionValueIsNotNull(source, "mPhotoEditorView.source");
        // Show the image the activity was opened with
        Intent intent = activity.getIntent();
        if (intent != null) {
            String type = intent.getType();
            // The source is replaced only when the intent has a type with the prefix "image/" and
            // a data URI. Any other launch leaves the source as it was.
            if (type != null && StringExtensions.startsWith(type, "image/", false, 2)) {
                Uri data = intent.getData();
                if (data != null) {
                    source.setImageURI(data);
                }
            }
        }

        ImageEditor builderEditor = editor;
        PhotoEditor.Builder builder = new PhotoEditor.Builder(builderEditor, ImageEditor.getPhotoEditorView());
        // Text overlays added through this PhotoEditor can be resized with a pinch gesture.
        builder.isTextPinchZoomable = true;
        PhotoEditor photoEditor = new PhotoEditor(builder);
        Intrinsics.checkExpressionValueIsNotNull(photoEditor, "PhotoEditor.Builder(this\u2026\n                .build()");
        // Stored on the activity so the steps below, and later listeners, work through this same
        // instance.
        builderEditor.photoEditor = photoEditor;

        // Remove every view added on top of the image and reset the brush layer
        PhotoEditor editor2 = ImageEditor.getPhotoEditor(editor);
        // The loop only detaches views from parentView. The list itself is emptied afterwards, so
        // indexes stay valid while iterating.
        for (int index = 0; index < editor2.addedViews.size(); index++) {
            editor2.parentView.removeView(editor2.addedViews.get(index));
        }
        // The brush layer is one of the added views when present, so it is attached again to keep
        // drawing possible after the overlays are cleared.
        if (editor2.addedViews.contains(editor2.brushDrawingView)) {
            editor2.parentView.addView(editor2.brushDrawingView);
        }
        editor2.addedViews.clear();
        // Clearing both lists leaves undo and redo with nothing to replay on the new image.
        editor2.redoViews.clear();
        BrushDrawingView brushDrawingView = editor2.brushDrawingView;
        if (brushDrawingView != null) {
            brushDrawingView.drawnStrokes.clear();
            brushDrawingView.redoStrokes.clear();
            Canvas canvas = brushDrawingView.drawingCanvas;
            if (canvas != null) {
                // Mode CLEAR with color 0 wipes every pixel of the stroke bitmap to transparent.
                // Clearing the stroke lists alone would leave old strokes painted on the canvas.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            }
            // Forces a redraw so the emptied canvas shows at once.
            brushDrawingView.invalidate();
        }

        // New fragment instances are made on each run, replacing any from an earlier run.
        editor.brushDialogFragment = new BrushDialogFragment();
        editor.emojiDialogFragment = new EmojiDialogFragment();
        ImageEditor propertiesEditor = editor;
        BrushDialogFragment brushFragment = propertiesEditor.brushDialogFragment;
        if (brushFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brushDialogFragment");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(propertiesEditor, "properties");
        // The activity receives the brush dialog's property changes.
        brushFragment.properties = propertiesEditor;
        ImageEditor owner = editor;
        EmojiDialogFragment emojiFragment = owner.emojiDialogFragment;
        if (emojiFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiDialogFragment");
            throw null;
        }
        // The activity also receives emoji picks from the emoji dialog.
        emojiFragment.emojiListener = owner;

        // Binding is static and is read again before each use. If it was never assigned, setup
        // stops here with no listeners attached.
        EditorBinding binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Show buttons get per-activity listeners. The matching hide buttons share stateless
        // singletons that reach the views through the static binding.
        binding.RlFiltersShow.setOnClickListener(new ShowFiltersPanelClickListener(owner));
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.RlFiltersHide.setOnClickListener(HideFiltersClickListener.INSTANCE);
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivToolsShow.setOnClickListener(new ShowToolsPanelClickListener(owner));
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivToolsHide.setOnClickListener(ToolsPanelHideClickListener.INSTANCE);
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivPanelShow.setOnClickListener(new ShowExportPanelClickListener(owner));
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivPanelHide.setOnClickListener(HideExportAreaClickListener.INSTANCE);

        // The adapter gets the activity both as context and as the listener for filter picks, and
        // uses the activity's filter list as its data.
        owner.filterAdapter = new FilterAdapter(owner, owner.getFilterData(), owner);
        // Filter previews are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(owner, 3);
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.includeFiltersLayout.filterRecyclerview;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.includeFiltersLayout.filterRecyclerview");
        recyclerView.setLayoutManager(layoutManager);
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerView = binding.includeFiltersLayout.filterRecyclerview;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.includeFiltersLayout.filterRecyclerview");
        FilterAdapter filterAdapter = owner.filterAdapter;
        if (filterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
            throw null;
        }
        recyclerView.setAdapter(filterAdapter);

        Bitmap originalImage = owner.originalImage;
        if (originalImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("originalImage");
            throw null;
        }
        // The original bitmap must already be loaded. Filter previews are built on a plain new
        // thread, so this method returns without waiting for them.
        FilterLoaderTask task = new FilterLoaderTask(owner, originalImage);
        new Thread(task).start();

        LinearLayout llBrush = owner.llBrush;
        if (llBrush == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llBrush");
            throw null;
        }
        llBrush.setOnClickListener(new BrushClickListener(owner));
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first argument picks the action: 0 is attached to the undo button and 1 to redo.
        binding.undoButton.setOnClickListener(new LayerUndoRedoClickListener(0, owner));
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.redoButton.setOnClickListener(new LayerUndoRedoClickListener(1, owner));

        // Number (1 to 4) of the selected eraser size, shared by all eraser buttons
        Ref.IntRef selectedEraser = new Ref.IntRef();
        // Before any eraser button is pressed, the first size is selected.
        selectedEraser.element = 1;
        LinearLayout llEraser = owner.llEraser;
        if (llEraser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llEraser");
            throw null;
        }
        // Indices 0 to 5 separate the eraser listeners, and all receive the same selectedEraser.
        llEraser.setOnClickListener(new EraserToolClickListener(0, owner, selectedEraser));
        ImageView ivEraser1 = owner.ivEraser1;
        if (ivEraser1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivEraser1");
            throw null;
        }
        ivEraser1.setOnClickListener(new EraserToolClickListener(1, owner, selectedEraser));
        ImageView ivEraser2 = owner.ivEraser2;
        if (ivEraser2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivEraser2");
            throw null;
        }
        ivEraser2.setOnClickListener(new EraserToolClickListener(2, owner, selectedEraser));
        ImageView ivEraser3 = owner.ivEraser3;
        if (ivEraser3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivEraser3");
            throw null;
        }
        ivEraser3.setOnClickListener(new EraserToolClickListener(3, owner, selectedEraser));
        ImageView ivEraser4 = owner.ivEraser4;
        if (ivEraser4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivEraser4");
            throw null;
        }
        ivEraser4.setOnClickListener(new EraserToolClickListener(4, owner, selectedEraser));
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Close uses the shared singleton, while confirm gets index 5 and the shared selection, so
        // it can act on the chosen size.
        binding.includeEraserLayout.closeButton.setOnClickListener(HideEraserSizesClickListener.INSTANCE);
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.includeEraserLayout.confirmButton.setOnClickListener(new EraserToolClickListener(5, owner, selectedEraser));

        LinearLayout llEmoji = owner.llEmoji;
        if (llEmoji == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llEmoji");
            throw null;
        }
        llEmoji.setOnClickListener(new EmojiButtonClickListener(owner));
        LinearLayout llRotate = owner.llRotate;
        if (llRotate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llRotate");
            throw null;
        }
        llRotate.setOnClickListener(new RotateButtonClickListener(owner));
        LinearLayout llCrop = owner.llCrop;
        if (llCrop == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llCrop");
            throw null;
        }
        llCrop.setOnClickListener(new CropClickListener(owner));

        LinearLayout llBrightness = owner.llBrightness;
        if (llBrightness == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llBrightness");
            throw null;
        }
        llBrightness.setOnClickListener(new BrightnessClickListener(owner));
        SeekBar seekBar = owner.seekbarBrightness;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarBrightness");
            throw null;
        }
        // The activity itself handles change events for the brightness, saturation and contrast
        // bars.
        seekBar.setOnSeekBarChangeListener(owner);
        seekBar = owner.seekbarBrightness;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarBrightness");
            throw null;
        }
        // Brightness runs from 0 to 200.
        seekBar.setMax(200);
        seekBar = owner.seekbarBrightness;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarBrightness");
            throw null;
        }
        // Starts at 100, the middle of the range. The listener is already set, so this change
        // reaches the activity's onProgressChanged with fromUser false.
        seekBar.setProgress(100);

        LinearLayout llSaturation = owner.llSaturation;
        if (llSaturation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llSaturation");
            throw null;
        }
        llSaturation.setOnClickListener(new SaturationButtonClickListener(owner));
        seekBar = owner.seekbarSaturation;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarSaturation");
            throw null;
        }
        seekBar.setOnSeekBarChangeListener(owner);
        seekBar = owner.seekbarSaturation;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarSaturation");
            throw null;
        }
        // Saturation runs from 0 to 30.
        seekBar.setMax(30);
        seekBar = owner.seekbarSaturation;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarSaturation");
            throw null;
        }
        // Starts at 10, one third of the range, and like brightness this fires the activity's
        // change callback.
        seekBar.setProgress(10);

        LinearLayout llContrast = owner.llContrast;
        if (llContrast == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llContrast");
            throw null;
        }
        llContrast.setOnClickListener(new ContrastClickListener(owner));
        seekBar = owner.seekbarContrast;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarContrast");
            throw null;
        }
        seekBar.setOnSeekBarChangeListener(owner);
        seekBar = owner.seekbarContrast;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarContrast");
            throw null;
        }
        // Contrast runs from 0 to 20.
        seekBar.setMax(20);
        seekBar = owner.seekbarContrast;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarContrast");
            throw null;
        }
        // Starts at 0, the bottom of the range. A new bar's progress is already 0, so no change
        // event fires here.
        seekBar.setProgress(0);

        LinearLayout llText = owner.llText;
        if (llText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llText");
            throw null;
        }
        llText.setOnClickListener(new TextToolClickListener(owner));
        LinearLayout llMagic = owner.llMagic;
        if (llMagic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llMagic");
            throw null;
        }
        llMagic.setOnClickListener(new MagicToolClickListener(owner));
        LinearLayout llMirror = owner.llMirror;
        if (llMirror == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llMirror");
            throw null;
        }
        llMirror.setOnClickListener(new MirrorButtonClickListener(owner));
        LinearLayout llPosition = owner.llPosition;
        if (llPosition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llPosition");
            throw null;
        }
        llPosition.setOnClickListener(new PositionButtonClickListener(owner));
        LinearLayout llBgRemover = owner.llBgRemover;
        if (llBgRemover == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llBgRemover");
            throw null;
        }
        // The background remover button uses the same listener type as the eraser entry.
        llBgRemover.setOnClickListener(new EraserButtonClickListener(owner));
        LinearLayout llBlur = owner.llBlur;
        if (llBlur == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llBlur");
            throw null;
        }
        llBlur.setOnClickListener(new BlurToolClickListener(owner));
        LinearLayout llCutImage = owner.llCutImage;
        if (llCutImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llCutImage");
            throw null;
        }
        llCutImage.setOnClickListener(new CutImageClickListener(owner));

        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // As with undo/redo, the index picks the action: 0 for the toolbar button here and 1 for
        // the premium icon below.
        binding.toolbarButton.setOnClickListener(new ImageEditorClickListener(0, owner));
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both top-bar actions share one listener class, told apart by index 0 and 1.
        binding.includeTopBar.firstAction.setOnClickListener(new ExportClickListener(0, owner));
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.includeTopBar.secondAction.setOnClickListener(new ExportClickListener(1, owner));
        binding = ImageEditor.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.includeTopBar.saveButton.setOnClickListener(new SaveImageClickListener(owner));
        ImageView ivPremium = owner.ivPremium;
        if (ivPremium == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivPremium");
            throw null;
        }
        ivPremium.setOnClickListener(new ImageEditorClickListener(1, owner));

        // Any exception from dismissing is logged and swallowed, so a failed dismiss never undoes
        // the setup above. A null dialog is simply skipped.
        try {
            Dialog loadingDialog = DialogHolder.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", e);
        }

        // The result has no value. Running the lambda is done only for its effects on the
        // activity.
        return Unit.INSTANCE;
    }

}
