/*
 * Runs one of four tools (eraser, magic remover, mirror or position) on an EraserView built from
 * the editor's current picture; the "checkTool" extra picks the tool, and any other value, null
 * included, means the eraser. onCreate shows the chosen panel and wires its buttons, then waits
 * for imageContainer to be laid out before buildEraserView fits the picture into it and sets the
 * view's mode. After every history change, EraserView calls updateUndoButton and updateRedoButton,
 * and for mirror and position the second call also refreshes toolResult. The static accessors let
 * listener classes in other packages reach this activity's state.
 */
package com.solmerel.photoeditor.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nature.photo.changer.background.eraser.R;

import java.io.InputStream;

import app.editor.binding.RemoverBinding;
import app.editor.callbacks.EraserEntryListener;
import app.editor.listeners.BackClickListener;
import app.editor.listeners.BackgroundColorListener;
import app.editor.listeners.CancelClickListener;
import app.editor.listeners.CloseClickListener;
import app.editor.listeners.ConfirmEraserClickListener;
import app.editor.listeners.EmptyClickListener;
import app.editor.listeners.EraserDoneClickListener;
import app.editor.listeners.ExitAfterAdClickListener;
import app.editor.listeners.ExitWithAdClickListener;
import app.editor.listeners.MagicThresholdSeekListener;
import app.editor.listeners.MeasureViewOnLayoutListener;
import app.editor.listeners.MirrorClickListener;
import app.editor.listeners.NoOpClickListener;
import app.editor.listeners.SaveDrawnBitmapClickListener;
import app.editor.listeners.ScreenshotSaveClickListener;
import app.editor.ui.ColorPickerAdapter;
import app.eraser.core.EraserView;
import kotlin.jvm.internal.Ref;
import unnamed.EraserClickListener;
import unnamed.MagicRemoverClickListener;
import unnamed.UndoRedoClickListener;

/**
 * Eraser, magic remover, mirror and position tools on the editor's picture ("checkTool" extra).
 * Results go back through the static listeners the editor's buttons set before starting it.
 */
public final class BackgroundRemover extends AppCompatActivity {
    /** Receives the eraser's result (onBitmapResult). */
    public static EraserEntryListener entryListener;
    /** Receives the magic, mirror and position results (onResult, onToolResult). */
    public static EraserEntryListener editorListener;
    public RemoverBinding removerBinding;
    public EraserView eraserView;
    /**
     * Not assigned in this class; getResult and getEditedBitmap both return it.
     */
    public Bitmap resultBitmap;
    /** The tool's own picture (layer size, no screen margins), kept current for mirror and position. */
    public Bitmap toolResult;
    /**
     * Fill colour that EraserView.saveDrawnBitmap draws behind the layer; it stays 0 (transparent)
     * until it is changed.
     */
    public int backgroundColor;
    /**
     * Null when the extra is absent, which showTool treats as the eraser.
     */
    public String checkTool;
    /**
     * Kept in a field so applyMagicMode can call the same seek listener directly.
     */
    private MagicThresholdSeekListener thresholdListener;

    public static EraserView getEraserView(BackgroundRemover remover) {
        // Each call copies baseBitmap into originalBitmap, so every caller that goes through this
        // accessor sees the two in step.
        EraserView view = remover.eraserView;
        // Undo/redo of a flip replaces only baseBitmap; the mirror reads originalBitmap.
        view.originalBitmap = view.baseBitmap;
        return view;
    }

    public static EraserView getHoverView(BackgroundRemover remover) {
        // Goes through getEraserView, so it performs the same baseBitmap copy.
        return getEraserView(remover);
    }

    public static RemoverBinding getRemoverBinding(BackgroundRemover remover) {
        return remover.removerBinding;
    }

    public static RemoverBinding getBinding(BackgroundRemover remover) {
        return remover.removerBinding;
    }

    public static Bitmap getResult(BackgroundRemover remover) {
        return remover.resultBitmap;
    }

    public static Bitmap getEditedBitmap(BackgroundRemover remover) {
        return remover.resultBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        removerBinding = RemoverBinding.inflate(getLayoutInflater());
        setContentView(removerBinding.root);
        checkTool = getIntent().getStringExtra("checkTool");
        // The editor's picture comes first; the "testimage" URI is tried only when the editor has
        // none.
        Bitmap source = ImageEditor.getEditedBitmap();
        String testImage = getIntent().getStringExtra("testimage");
        if (source == null && testImage != null) {
            source = loadImage(Uri.parse(testImage));
        }
        if (source == null) {
            // Returning here matters: without it, showTool and the layout listeners would run with
            // no picture.
            finish();
            return;
        }
        showTool();
        // The picture is built once the container has its size.
        final Bitmap picture = source;
        // Both holders are passed to MeasureViewOnLayoutListener and read by the second listener.
        // Layout passes are ignored until both values are positive.
        final Ref.IntRef width = new Ref.IntRef();
        final Ref.IntRef height = new Ref.IntRef();
        ViewTreeObserver observer = removerBinding.imageContainer.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new MeasureViewOnLayoutListener(this, width, height));
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (width.element > 0 && height.element > 0) {
                    // Removed before building because addView in buildEraserView triggers another
                    // layout, which would otherwise build a second EraserView.
                    removerBinding.imageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    buildEraserView(picture, width.element, height.element);
                }
            }
        });
    }

    /**
     * Any failure to open or decode the URI gives null, which onCreate treats the same as having
     * no picture.
     */
    private Bitmap loadImage(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private void showTool() {
        RemoverBinding b = removerBinding;
        // The literal's equals handles a null checkTool. For example, "mirror" shows the mirror
        // title and panel, uses ExitAfterAdClickListener for back and ScreenshotSaveClickListener
        // for done.
        boolean magic = "magic".equals(checkTool);
        boolean mirror = "mirror".equals(checkTool);
        boolean position = "position".equals(checkTool);
        boolean eraser = !magic && !mirror && !position;
        b.title.setText(magic ? R.string.remover_magic : mirror ? R.string.remover_mirror : position ? R.string.remover_position : R.string.remover_eraser);
        b.eraserRemoverID.root.setVisibility(eraser ? View.VISIBLE : View.GONE);
        b.magicRemoverID.root.setVisibility(magic ? View.VISIBLE : View.GONE);
        b.mirrorPanel.setVisibility(mirror ? View.VISIBLE : View.GONE);
        b.positionPanel.setVisibility(position ? View.VISIBLE : View.GONE);
        // Position has no undo or redo, and the word labels take the same visibility as their
        // buttons.
        b.undoButton.setVisibility(position ? View.GONE : View.VISIBLE);
        b.redoButton.setVisibility(position ? View.GONE : View.VISIBLE);
        b.root.findViewById(R.id.removerUndoWord).setVisibility(b.undoButton.getVisibility());
        b.root.findViewById(R.id.removerRedoWord).setVisibility(b.redoButton.getVisibility());
        b.undoButton.setOnClickListener(new UndoRedoClickListener(0, this));
        b.redoButton.setOnClickListener(new UndoRedoClickListener(1, this));
        b.backButton.setOnClickListener(eraser ? new BackClickListener(this) : magic ? new CloseClickListener(this)
                : mirror ? new ExitAfterAdClickListener(this) : new ExitWithAdClickListener(this));
        // Mirror and position share ScreenshotSaveClickListener for done; mirrorSave below uses it
        // too.
        b.doneButton.setOnClickListener(eraser ? new EraserDoneClickListener(this)
                : magic ? new SaveDrawnBitmapClickListener(this) : new ScreenshotSaveClickListener(this));
        // eraser: the bright row of a pair lies over its dim row
        b.eraserRemoverID.eraserRemoverBtn.setOnClickListener(new EraserClickListener(0, this));
        b.eraserRemoverID.eraserRemoverBtnDim.setOnClickListener(new EraserClickListener(1, this));
        b.eraserRemoverID.uneraserRemoverBtn.setOnClickListener(EmptyClickListener.INSTANCE);
        b.eraserRemoverID.uneraserRemoverBtnDim.setOnClickListener(new EraserClickListener(2, this));
        b.eraserRemoverID.offsetButton40.setOnClickListener(new EraserClickListener(3, this));
        b.eraserRemoverID.offsetButton60.setOnClickListener(new EraserClickListener(4, this));
        b.eraserRemoverID.offsetButton80.setOnClickListener(new EraserClickListener(5, this));
        b.eraserRemoverID.offsetButton100.setOnClickListener(new EraserClickListener(6, this));
        b.confirmButton.setOnClickListener(new ConfirmEraserClickListener(this));
        ColorPickerAdapter adapter = new ColorPickerAdapter(this);
        // The listener is set before the adapter is attached, so colour picks reach
        // BackgroundColorListener from the first bind.
        adapter.listener = new BackgroundColorListener(this);
        b.colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        b.colorList.setAdapter(adapter);
        // magic
        b.magicRemoverID.magicRemoveButton.setOnClickListener(new MagicRemoverClickListener(1, this));
        b.magicRemoverID.magicRemoveButtonDim.setOnClickListener(new MagicRemoverClickListener(0, this));
        b.magicRemoverID.magicRestoreButton.setOnClickListener(NoOpClickListener.INSTANCE);
        b.magicRemoverID.magicRestoreButtonDim.setOnClickListener(new MagicRemoverClickListener(2, this));
        thresholdListener = new MagicThresholdSeekListener(this);
        b.thresholdBar.setOnSeekBarChangeListener(thresholdListener);
        // mirror
        b.mirrorButton.setOnClickListener(new MirrorClickListener(this));
        b.mirrorSave.setOnClickListener(new ScreenshotSaveClickListener(this));
    }

    private void buildEraserView(Bitmap source, int containerWidth, int containerHeight) {
        // Fits the whole picture inside the container while keeping its aspect ratio. For example,
        // a 1080×1500 container and a 2000×1000 picture give min(0.54, 1.5) = 0.54, so the view is
        // 1080×540.
        float scale = Math.min(containerWidth / (float) source.getWidth(), containerHeight / (float) source.getHeight());
        // The floor of 1 keeps a very thin picture from giving a zero-sized bitmap.
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        eraserView = new EraserView(this, source, w, h);
        removerBinding.imageContainer.addView(eraserView, new FrameLayout.LayoutParams(w, h, Gravity.CENTER));
        if ("magic".equals(checkTool)) {
            // 2 is the magic remove mode. The eraser case sets nothing and keeps the view's
            // default mode 0, the erase brush.
            eraserView.setCurrentMagicMode(2);
        } else if ("mirror".equals(checkTool)) {
            // In MODE_NONE, onTouchEvent returns false, so touches fall through the view.
            eraserView.setMode(EraserView.MODE_NONE);
        } else if ("position".equals(checkTool)) {
            eraserView.setMode(EraserView.MODE_MOVE);
        }
        // History holds one entry at index 0, so both buttons start disabled. For mirror and
        // position, this call also captures the first toolResult.
        updateUndoButton();
        updateRedoButton();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving or staying is left to CancelClickListener.
        new CancelClickListener(this).onClick(null);
    }

    private static void setEnabled(ImageView button, boolean enabled) {
        button.setEnabled(enabled);
        // A disabled button is drawn at 30% opacity.
        button.setAlpha(enabled ? 1.0f : 0.3f);
    }

    public void updateUndoButton() {
        // Needs eraserView to exist. EraserView's constructor adds its first history entry
        // directly rather than through record, so it does not call back here before the field is
        // assigned.
        setEnabled(removerBinding.undoButton, eraserView.canUndo());
    }

    /** Runs after every history change (stroke, magic pass, flip, undo, redo). */
    public void updateRedoButton() {
        setEnabled(removerBinding.redoButton, eraserView.canRedo());
        if ("mirror".equals(checkTool) || "position".equals(checkTool)) {
            // These two tools keep toolResult current after each flip, undo or redo.
            onImageChanged();
        }
    }

    public void onImageChanged() {
        // Captures the layer at its moved position over backgroundColor, at layer size.
        toolResult = eraserView.saveDrawnBitmap();
    }

    public void onModeChanged() {
        // Commits any pending stroke or magic pass before the mode changes, so work done under two
        // modes never shares one history entry.
        eraserView.finishStroke();
    }

    public void resetOffsetButtons() {
        ImageView[] buttons = {removerBinding.eraserRemoverID.offsetButton40, removerBinding.eraserRemoverID.offsetButton60,
                removerBinding.eraserRemoverID.offsetButton80, removerBinding.eraserRemoverID.offsetButton100};
        for (ImageView button : buttons) {
            // Clears both the selection and the tint on all four offset buttons, leaving the
            // caller to mark the chosen one.
            button.setSelected(false);
            button.clearColorFilter();
        }
    }

    public void onOffsetChanged() {
        // Only redraws; the offset value itself is stored in EraserView by setEraseOffset.
        eraserView.invalidate();
    }

    public void clearMagicSelection() {
        // The pass in progress is recorded as its own history entry before both buttons are
        // deselected.
        eraserView.finishStroke();
        removerBinding.magicRemoverID.magicRemoveButton.setSelected(false);
        removerBinding.magicRemoverID.magicRestoreButton.setSelected(false);
    }

    /** Runs the threshold bar's pass at its current value (nothing without a touched point). */
    public void applyMagicMode() {
        // fromUser is false, so the pass runs as a programmatic change at the bar's current value.
        thresholdListener.onProgressChanged(removerBinding.thresholdBar, removerBinding.thresholdBar.getProgress(), false);
    }
}
