/*
 * Binds BackgroundRemover's layout by hand: inflate builds it without a parent, casts the root to
 * LinearLayout and looks each view up by id. The two tool panels are wrapped in EraserPanel and
 * MagicPanel, which search only inside their own include, so their ids need be unique only within
 * it. Nothing here checks a lookup, so an id absent from the layout leaves its field null until it
 * is used.
 */
package app.editor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nature.photo.changer.background.eraser.R;

/**
 * Views of BackgroundRemover's layout (activity_background_remover).
 */
public final class RemoverBinding {
    /**
     * This root is what the activity must pass to setContentView; the other fields are views
     * inside it.
     */
    public final LinearLayout root;
    public final TextView backButton;
    public final TextView title;
    public final TextView doneButton;
    public final ImageView undoButton;
    public final ImageView redoButton;
    public final FrameLayout imageContainer;
    public final View backgroundView;
    public final EraserPanel eraserRemoverID;
    public final MagicPanel magicRemoverID;
    public final RecyclerView colorList;
    public final TextView confirmButton;
    public final SeekBar thresholdBar;
    public final LinearLayout mirrorPanel;
    public final LinearLayout mirrorButton;
    public final LinearLayout mirrorLayout;
    public final TextView mirrorSave;
    public final LinearLayout positionPanel;

    /** Erase and unerase rows (bright and dim of each) and the four offset buttons. */
    public static final class EraserPanel {
        /**
         * The include itself, so hiding it hides all eight buttons below.
         */
        public final LinearLayout root;
        public final LinearLayout eraserRemoverBtn;
        public final LinearLayout eraserRemoverBtnDim;
        public final LinearLayout uneraserRemoverBtn;
        public final LinearLayout uneraserRemoverBtnDim;
        public final ImageView offsetButton40;
        public final ImageView offsetButton60;
        public final ImageView offsetButton80;
        public final ImageView offsetButton100;

        /**
         * The cast throws ClassCastException if the include's root is not a LinearLayout.
         */
        EraserPanel(View v) {
            root = (LinearLayout) v;
            eraserRemoverBtn = v.findViewById(R.id.eraserRemoverBtn);
            eraserRemoverBtnDim = v.findViewById(R.id.eraserRemoverBtnDim);
            uneraserRemoverBtn = v.findViewById(R.id.uneraserRemoverBtn);
            uneraserRemoverBtnDim = v.findViewById(R.id.uneraserRemoverBtnDim);
            offsetButton40 = v.findViewById(R.id.offsetButton40);
            offsetButton60 = v.findViewById(R.id.offsetButton60);
            offsetButton80 = v.findViewById(R.id.offsetButton80);
            offsetButton100 = v.findViewById(R.id.offsetButton100);
        }
    }

    /** Remove and restore rows (bright and dim of each). */
    public static final class MagicPanel {
        public final LinearLayout root;
        public final LinearLayout magicRemoveButton;
        public final LinearLayout magicRemoveButtonDim;
        public final LinearLayout magicRestoreButton;
        public final LinearLayout magicRestoreButtonDim;

        MagicPanel(View v) {
            root = (LinearLayout) v;
            magicRemoveButton = v.findViewById(R.id.magicRemoveButton);
            magicRemoveButtonDim = v.findViewById(R.id.magicRemoveButtonDim);
            magicRestoreButton = v.findViewById(R.id.magicRestoreButton);
            magicRestoreButtonDim = v.findViewById(R.id.magicRestoreButtonDim);
        }
    }

    /**
     * Private, so inflate is the only way to get an instance.
     */
    private RemoverBinding(View v) {
        root = (LinearLayout) v;
        // Several ids differ from their field names (confirmButton is removerApply, mirrorButton
        // is removerFlip), so check the id here before editing the layout.
        backButton = v.findViewById(R.id.removerBack);
        title = v.findViewById(R.id.removerTitle);
        doneButton = v.findViewById(R.id.removerDone);
        undoButton = v.findViewById(R.id.removerUndo);
        redoButton = v.findViewById(R.id.removerRedo);
        imageContainer = v.findViewById(R.id.imageContainer);
        backgroundView = v.findViewById(R.id.backgroundView);
        // If an include id is absent, null reaches the panel constructor, which passes the cast
        // but throws NullPointerException at its first findViewById.
        eraserRemoverID = new EraserPanel(v.findViewById(R.id.eraserRemoverID));
        magicRemoverID = new MagicPanel(v.findViewById(R.id.magicRemoverID));
        colorList = v.findViewById(R.id.removerColors);
        confirmButton = v.findViewById(R.id.removerApply);
        thresholdBar = v.findViewById(R.id.removerThreshold);
        mirrorPanel = v.findViewById(R.id.removerMirrorPanel);
        mirrorButton = v.findViewById(R.id.removerFlip);
        mirrorLayout = v.findViewById(R.id.mirrorLayout);
        mirrorSave = v.findViewById(R.id.removerMirrorSave);
        positionPanel = v.findViewById(R.id.removerPositionPanel);
    }

    public static RemoverBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root's layout_ attributes have no parent to
        // resolve against, and the returned tree is not attached to anything yet.
        return new RemoverBinding(inflater.inflate(R.layout.activity_background_remover, null, false));
    }
}
