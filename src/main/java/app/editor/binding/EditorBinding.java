/*
 * Gives the image editor screen typed access to its views through either of two constructors. The
 * long one takes every view of the layout by position and keeps 23 of them under field names that
 * differ from the argument names, so mapping goes by argument order alone. The one-argument form
 * instead looks views up by id in an inflated root, fills the second group of fields, and builds
 * three nested holders for the filter list, the eraser panel buttons and the export actions. Each
 * nested holder searches the whole root, not a sub-view.
 */
package app.editor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.nature.photo.changer.background.eraser.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class EditorBinding {
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final IconPairBinding brushPanel;
    @NonNull
    public final RecyclerBinding colorList;
    @NonNull
    public final RowsBinding buttons;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView cropImage;
    @NonNull
    public final ImageView eraseImage;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView redoImage;
    @NonNull
    public final ImageView rotateImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final RelativeLayout toolsRow;
    @NonNull
    public final LinearLayout toolbarRow;
    @NonNull
    public final RelativeLayout sliderRow;
    @NonNull
    public final RelativeLayout optionRow;
    @NonNull
    public final RelativeLayout artRow;
    @NonNull
    public final RelativeLayout textRow;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView undoImage;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * shareImage is filled from the straight argument and toolsRow from container; flip, the photo
     * view, both slider bindings, the input binding, progress, sides, recycleTools, buttonRow and
     * the toolbar argument are not stored.
     */
    public EditorBinding(@NonNull ConstraintLayout rootView2, @NonNull LinearLayout toolbar, @NonNull RelativeLayout toolsRow2, @NonNull ImageView image, @NonNull RelativeLayout container, @NonNull ImageView text, @NonNull RelativeLayout sides, @NonNull RelativeLayout bottomBar2, @NonNull OpacitySliderBinding brushSeekSize, @NonNull ConstraintLayout recycleTools, @NonNull IconPairBinding layoutColor, @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guide4, @NonNull RecyclerBinding recyclerViewColors, @NonNull ImageView back, @NonNull ImageView erase, @NonNull ImageView rotate, @NonNull ImageView flip, @NonNull ImageView straight, @NonNull ImageView redo, @NonNull ImageView undo, @NonNull ImageView crop, @NonNull PhotoEditorView photoView, @NonNull RelativeLayout buttonRow, @NonNull LinearLayout btnEditor, @NonNull RelativeLayout brushRowSeek, @NonNull SizeSliderBinding brushSeekSize2, @NonNull RelativeLayout contentTools, @NonNull RelativeLayout generalArt, @NonNull InputBinding inputText, @NonNull RelativeLayout move, @NonNull RowsBinding restTools, @NonNull RelativeLayout row, @NonNull RelativeLayout viewContainer, @NonNull ProgressBar progress, @NonNull TextView textView) {
        this.rootView = rootView2;
        this.previewImage = text;
        this.toolsRow = container;
        this.closeImage = image;
        this.bottomBar = bottomBar2;
        this.brushPanel = layoutColor;
        this.colorList = recyclerViewColors;
        this.backImage = back;
        this.undoImage = undo;
        this.redoImage = redo;
        this.shareImage = straight;
        this.eraseImage = erase;
        this.cropImage = crop;
        this.rotateImage = rotate;
        this.toolbarRow = btnEditor;
        this.sliderRow = brushRowSeek;
        this.optionRow = contentTools;
        this.artRow = generalArt;
        this.textRow = move;
        this.buttons = restTools;
        this.footer = viewContainer;
        this.header = row;
        this.title = textView;
    }

    // The views of activity_image_editor that the editor's listeners read, filled by EditorBinding(root).
    public RelativeLayout RlToolsInclude, RlFiltersInclude, rlBrightnessInclude, rlSaturationInclude, rlContrastnInclude,
            rlEraserSizesInclude, rlExportInclude, rlExportAsSubLayoutInclude;
    public ImageView ivToolsShow, ivToolsHide, RlFiltersShow, RlFiltersHide, ivExportShow, ivExportHide, ivPanelShow,
            ivPanelHide;
    public LinearLayout llUndoRedo;
    public TextView tvTitle;
    /**
     * Typed as plain View, so callers can set click listeners but need a cast for anything
     * view-specific.
     */
    public View toolbarButton, undoButton, redoButton;
    /**
     * Built only by the one-argument constructor; the long constructor leaves these three null.
     */
    public FiltersLayout includeFiltersLayout;
    public EraserLayout includeEraserLayout;
    public TopBar includeTopBar;

    /** Binds the inflated activity_image_editor. Of the 23 fields the first constructor sets, only rootView and title are filled. */
    public EditorBinding(@NonNull ConstraintLayout root) {
        // The title is the only lookup done before delegating, because Java requires this(...) to
        // be the first statement; every other lookup has to follow it.
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (TextView) root.findViewById(R.id.tvTitle));
        // tvTitle and title hold the same TextView, so either field reaches it.
        tvTitle = title;
        RlToolsInclude = root.findViewById(R.id.RlToolsInclude);
        RlFiltersInclude = root.findViewById(R.id.RlFiltersInclude);
        rlBrightnessInclude = root.findViewById(R.id.rlBrightnessInclude);
        rlSaturationInclude = root.findViewById(R.id.rlSaturationInclude);
        rlContrastnInclude = root.findViewById(R.id.rlContrastnInclude);
        rlEraserSizesInclude = root.findViewById(R.id.rlEraserSizesInclude);
        rlExportInclude = root.findViewById(R.id.rlExportInclude);
        rlExportAsSubLayoutInclude = root.findViewById(R.id.rlExportAsSubLayoutInclude);
        ivToolsShow = root.findViewById(R.id.ivToolsShow);
        ivToolsHide = root.findViewById(R.id.ivToolsHide);
        RlFiltersShow = root.findViewById(R.id.RlFiltersShow);
        RlFiltersHide = root.findViewById(R.id.RlFiltersHide);
        ivExportShow = root.findViewById(R.id.ivExportShow);
        ivExportHide = root.findViewById(R.id.ivExportHide);
        // The export arrows are wired under these names and tested under the two above: one pair of views.
        ivPanelShow = ivExportShow;
        ivPanelHide = ivExportHide;
        llUndoRedo = root.findViewById(R.id.llUndoRedo);
        toolbarButton = root.findViewById(R.id.toolbarButton);
        undoButton = root.findViewById(R.id.undoButton);
        redoButton = root.findViewById(R.id.redoButton);
        // Each holder gets the same root and searches all of it, so an id repeated elsewhere in
        // the layout resolves to whichever match the search reaches first.
        includeFiltersLayout = new FiltersLayout(root);
        includeEraserLayout = new EraserLayout(root);
        includeTopBar = new TopBar(root);
    }

    public static final class FiltersLayout {
        public final RecyclerView filterRecyclerview;

        /**
         * Package-private, so code outside app.editor.binding gets this holder through
         * includeFiltersLayout instead of building one.
         */
        FiltersLayout(View root) {
            // Null when the root has no view with this id, since findViewById returns null rather
            // than throwing.
            filterRecyclerview = root.findViewById(R.id.filterRecyclerview);
        }
    }

    /** The eraser-size panel's buttons. */
    public static final class EraserLayout {
        public final View closeButton;
        public final View confirmButton;

        EraserLayout(View root) {
            closeButton = root.findViewById(R.id.closeButton);
            confirmButton = root.findViewById(R.id.confirmButton);
        }
    }

    /** The export panel's actions: share, save, save as. */
    public static final class TopBar {
        public final View firstAction;
        public final View secondAction;
        public final View saveButton;

        /**
         * Each field is null if its id is absent from the root; nothing here checks for that.
         */
        TopBar(View root) {
            firstAction = root.findViewById(R.id.firstAction);
            secondAction = root.findViewById(R.id.secondAction);
            saveButton = root.findViewById(R.id.saveButton);
        }
    }
}
