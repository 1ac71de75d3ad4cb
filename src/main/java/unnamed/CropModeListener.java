/*
 * A click handler whose behaviour is fixed at construction by an integer from 0 to 7 and by an
 * object that is cast to CroppingRotation on every use. On each click it picks one branch. The
 * branch may set a crop mode on the binding's cropImageView, and it then flips paired rows in the
 * included toolbar layout: every option has a normal row and a dim row, and the branch sets the
 * two rows of each option to opposite visibilities. The listener keeps no state of its own beyond
 * its two final fields. Everything it changes lives in the activity's binding, so several
 * instances sharing one activity all act on the same views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.solmerel.photoeditor.activity.CroppingRotation;
import com.isseiaoki.simplecropview.CropImageView;

/**
 * Applies a crop aspect ratio to the crop view and highlights the chosen
 * option in the crop toolbar, dimming the others.
 */
public final class CropModeListener implements View.OnClickListener {

    /**
     * Branch selector read once per click. Values 0 to 7 map to 4:3, 9:16, 16:9, fit image, a
     * toolbar-only branch, square, free and 3:4. Any other value reaches the default branch and
     * throws when clicked, not when the listener is built.
     */
    public final int mode;
    /**
     * Held as a plain Object and cast to CroppingRotation at each access in onClick. Passing any
     * other type is accepted here but fails with a ClassCastException on the first click of any
     * mode from 0 to 7.
     */
    public final Object activity;

    /**
     * Stores both arguments unchecked. A wrong mode or a non-CroppingRotation object only shows up
     * later, when onClick runs.
     */
    public CropModeListener(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }

    /**
     * Runs on the UI thread that dispatches clicks, which is required because every branch calls
     * setVisibility and setCropMode on live views. The clicked view argument is ignored, so one
     * listener behaves the same whatever view it is attached to. Which option ends up highlighted
     * depends only on mode.
     */
    @Override
    public final void onClick(View view) {
        // Each case ends in return rather than break, so no branch can fall into the next. A new
        // option would need its own case, plus a hide and a dim-show line added to every existing
        // case, so that its rows stay consistent.
        switch (this.mode) {
            // Example: mode 0 selects 4:3. This makes 14 visibility calls: two for the 4:3 pair,
            // six that hide the other bright rows, and six that show the other dim rows.
            case 0: {
                // The crop frame changes before any toolbar row is touched, so the image view
                // updates even if a later visibility call fails.
                CroppingRotation.getCropBinding((CroppingRotation) this.activity).cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                // getCropBinding is called again for every view rather than once per branch. Each
                // line therefore reads the binding as it is at that moment, and nothing is cached
                // between clicks.
                LinearLayout ll43ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCrop;
                // 0 is View.VISIBLE. The 4:3 bright row becomes the one highlighted option.
                ll43ImgCrop.setVisibility(0);
                LinearLayout ll43ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCropdim;
                // 4 is View.INVISIBLE rather than GONE. The hidden row keeps its layout space, so
                // the visible partner row can occupy the same slot without the toolbar shifting.
                ll43ImgCropdim.setVisibility(4);
                // These six calls hide the bright row of every other option. Together with the dim
                // rows shown below, this leaves 4:3 as the only option with its bright row
                // visible.
                LinearLayout llFitImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCrop;
                llFitImgCrop.setVisibility(4);
                LinearLayout llSquareImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCrop;
                llSquareImgCrop.setVisibility(4);
                LinearLayout llFreeImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCrop;
                llFreeImgCrop.setVisibility(4);
                LinearLayout ll34ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCrop;
                ll34ImgCrop.setVisibility(4);
                LinearLayout ll916ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCrop;
                ll916ImgCrop.setVisibility(4);
                LinearLayout ll169ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCrop;
                ll169ImgCrop.setVisibility(4);
                // Each non-selected option shows its dim row. Because each pair is always set to
                // opposite values, no option ends up with both rows hidden after this branch.
                LinearLayout llFitImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCropdim;
                llFitImgCropdim.setVisibility(0);
                LinearLayout llSquareImgCropddim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCropddim;
                llSquareImgCropddim.setVisibility(0);
                LinearLayout llFreeImgCropDim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCropDim;
                llFreeImgCropDim.setVisibility(0);
                LinearLayout ll34ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCropdim;
                ll34ImgCropdim.setVisibility(0);
                LinearLayout ll916ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCropdim;
                ll916ImgCropdim.setVisibility(0);
                LinearLayout ll169ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCropdim;
                ll169ImgCropdim.setVisibility(0);
                // Returning here ends the click. No view is touched after the last dim row is
                // shown, and nothing else is refreshed or invalidated here.
                return;
            }
            // Mode 1 is the 9:16 option. Its steps mirror mode 0, with the 9:16 and 4:3 roles
            // swapped.
            case 1: {
                // RATIO_9_16 is the taller-than-wide counterpart to mode 2's 16:9. Which one
                // applies depends only on which mode number the listener was built with.
                CroppingRotation.getCropBinding((CroppingRotation) this.activity).cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                LinearLayout ll916ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCrop;
                // The 9:16 pair is flipped first: bright row visible, dim row invisible.
                ll916ImgCrop.setVisibility(0);
                LinearLayout ll916ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCropdim;
                ll916ImgCropdim.setVisibility(4);
                // The six other bright rows are hidden. 4:3 is among them here, while 9:16 is
                // absent because it is the selection.
                LinearLayout llFitImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCrop;
                llFitImgCrop.setVisibility(4);
                LinearLayout llSquareImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCrop;
                llSquareImgCrop.setVisibility(4);
                LinearLayout llFreeImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCrop;
                llFreeImgCrop.setVisibility(4);
                LinearLayout ll34ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCrop;
                ll34ImgCrop.setVisibility(4);
                LinearLayout ll43ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCrop;
                ll43ImgCrop.setVisibility(4);
                LinearLayout ll169ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCrop;
                ll169ImgCrop.setVisibility(4);
                // The matching six dim rows are shown. The 9:16 dim row was already hidden above,
                // so this list omits it.
                LinearLayout llFitImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCropdim;
                llFitImgCropdim.setVisibility(0);
                LinearLayout llSquareImgCropddim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCropddim;
                llSquareImgCropddim.setVisibility(0);
                LinearLayout llFreeImgCropDim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCropDim;
                llFreeImgCropDim.setVisibility(0);
                LinearLayout ll34ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCropdim;
                ll34ImgCropdim.setVisibility(0);
                LinearLayout ll43ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCropdim;
                ll43ImgCropdim.setVisibility(0);
                LinearLayout ll169ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCropdim;
                ll169ImgCropdim.setVisibility(0);
                return;
            }
            // Mode 2 selects 16:9. Here the toolbar pair is flipped before the crop mode is set,
            // the reverse of the other branches. Both happen within the same click, so the final
            // state is the same.
            case 2: {
                LinearLayout ll169ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCrop;
                // The 16:9 bright row becomes the visible highlight, and the dim row on the next
                // call is hidden to match.
                ll169ImgCrop.setVisibility(0);
                LinearLayout ll169ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCropdim;
                ll169ImgCropdim.setVisibility(4);
                // RATIO_16_9 gives a crop frame wider than tall. For example, a frame 1600 wide
                // would be held at 900 high.
                CroppingRotation.getCropBinding((CroppingRotation) this.activity).cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                // Hiding the other six bright rows: Fit, Square, Free, 3:4, 4:3 and 9:16.
                LinearLayout llFitImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCrop;
                llFitImgCrop.setVisibility(4);
                LinearLayout llSquareImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCrop;
                llSquareImgCrop.setVisibility(4);
                LinearLayout llFreeImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCrop;
                llFreeImgCrop.setVisibility(4);
                LinearLayout ll34ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCrop;
                ll34ImgCrop.setVisibility(4);
                LinearLayout ll43ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCrop;
                ll43ImgCrop.setVisibility(4);
                LinearLayout ll916ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCrop;
                ll916ImgCrop.setVisibility(4);
                // The six matching dim rows are shown, completing seven pairs in which only 16:9
                // is bright.
                LinearLayout llFitImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCropdim;
                llFitImgCropdim.setVisibility(0);
                LinearLayout llSquareImgCropddim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCropddim;
                llSquareImgCropddim.setVisibility(0);
                LinearLayout llFreeImgCropDim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCropDim;
                llFreeImgCropDim.setVisibility(0);
                LinearLayout ll34ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCropdim;
                ll34ImgCropdim.setVisibility(0);
                LinearLayout ll43ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCropdim;
                ll43ImgCropdim.setVisibility(0);
                LinearLayout ll916ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCropdim;
                ll916ImgCropdim.setVisibility(0);
                return;
            }
            // Mode 3 selects fit image. The crop frame follows the image's own proportions rather
            // than a fixed numeric ratio.
            case 3: {
                // FIT_IMAGE takes its proportions from the loaded bitmap. The result therefore
                // varies with the picture, unlike the fixed-ratio branches.
                CroppingRotation.getCropBinding((CroppingRotation) this.activity).cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                LinearLayout llFitImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCrop;
                // The Fit pair flips to bright-visible, dim-invisible.
                llFitImgCrop.setVisibility(0);
                LinearLayout llFitImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCropdim;
                llFitImgCropdim.setVisibility(4);
                // The remaining six bright rows are hidden, including every numeric-ratio option
                // as well as Square and Free.
                LinearLayout llSquareImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCrop;
                llSquareImgCrop.setVisibility(4);
                LinearLayout llFreeImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCrop;
                llFreeImgCrop.setVisibility(4);
                LinearLayout ll34ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCrop;
                ll34ImgCrop.setVisibility(4);
                LinearLayout ll43ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCrop;
                ll43ImgCrop.setVisibility(4);
                LinearLayout ll916ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCrop;
                ll916ImgCrop.setVisibility(4);
                LinearLayout ll169ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCrop;
                ll169ImgCrop.setVisibility(4);
                // The dim rows are shown for the six other options. The Fit dim row is left out
                // because it was hidden two calls earlier.
                LinearLayout llSquareImgCropddim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCropddim;
                llSquareImgCropddim.setVisibility(0);
                LinearLayout llFreeImgCropDim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCropDim;
                llFreeImgCropDim.setVisibility(0);
                LinearLayout ll34ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCropdim;
                ll34ImgCropdim.setVisibility(0);
                LinearLayout ll43ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCropdim;
                ll43ImgCropdim.setVisibility(0);
                LinearLayout ll916ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCropdim;
                ll916ImgCropdim.setVisibility(0);
                LinearLayout ll169ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCropdim;
                ll169ImgCropdim.setVisibility(0);
                return;
            }
            // Mode 4 changes only the toolbar rows. It calls no setCropMode, and its first call
            // hides the Square dim row.
            case 4: {
                LinearLayout llSquareImgCropddim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCropddim;
                llSquareImgCropddim.setVisibility(4);
                // The bright rows of Fit, Free, 3:4, 4:3, 9:16 and 16:9 are hidden: six calls, the
                // same set that mode 5 hides.
                LinearLayout llFitImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCrop;
                llFitImgCrop.setVisibility(4);
                LinearLayout llFreeImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCrop;
                llFreeImgCrop.setVisibility(4);
                LinearLayout ll34ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCrop;
                ll34ImgCrop.setVisibility(4);
                LinearLayout ll43ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCrop;
                ll43ImgCrop.setVisibility(4);
                LinearLayout ll916ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCrop;
                ll916ImgCrop.setVisibility(4);
                LinearLayout ll169ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCrop;
                ll169ImgCrop.setVisibility(4);
                // The dim rows of those same six options are shown, matching mode 5's last six
                // calls.
                LinearLayout llFitImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCropdim;
                llFitImgCropdim.setVisibility(0);
                LinearLayout llFreeImgCropDim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCropDim;
                llFreeImgCropDim.setVisibility(0);
                LinearLayout ll34ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCropdim;
                ll34ImgCropdim.setVisibility(0);
                LinearLayout ll43ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCropdim;
                ll43ImgCropdim.setVisibility(0);
                LinearLayout ll916ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCropdim;
                ll916ImgCropdim.setVisibility(0);
                LinearLayout ll169ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCropdim;
                ll169ImgCropdim.setVisibility(0);
                return;
            }
            // Mode 5 selects square. The crop frame is held at 1:1, so a frame 800 wide stays 800
            // high.
            case 5: {
                // SQUARE is set before the toolbar changes, following the order used by most
                // branches.
                CroppingRotation.getCropBinding((CroppingRotation) this.activity).cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                LinearLayout llSquareImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCrop;
                // The Square bright row is shown and, on the next call, its dim row is hidden.
                llSquareImgCrop.setVisibility(0);
                LinearLayout llSquareImgCropddim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCropddim;
                llSquareImgCropddim.setVisibility(4);
                // The six other bright rows are hidden so that Square is the only highlighted
                // option.
                LinearLayout llFitImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCrop;
                llFitImgCrop.setVisibility(4);
                LinearLayout llFreeImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCrop;
                llFreeImgCrop.setVisibility(4);
                LinearLayout ll34ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCrop;
                ll34ImgCrop.setVisibility(4);
                LinearLayout ll43ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCrop;
                ll43ImgCrop.setVisibility(4);
                LinearLayout ll916ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCrop;
                ll916ImgCrop.setVisibility(4);
                LinearLayout ll169ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCrop;
                ll169ImgCrop.setVisibility(4);
                // The six other dim rows are shown. This completes 14 calls for this branch.
                LinearLayout llFitImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCropdim;
                llFitImgCropdim.setVisibility(0);
                LinearLayout llFreeImgCropDim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCropDim;
                llFreeImgCropDim.setVisibility(0);
                LinearLayout ll34ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCropdim;
                ll34ImgCropdim.setVisibility(0);
                LinearLayout ll43ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCropdim;
                ll43ImgCropdim.setVisibility(0);
                LinearLayout ll916ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCropdim;
                ll916ImgCropdim.setVisibility(0);
                LinearLayout ll169ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCropdim;
                ll169ImgCropdim.setVisibility(0);
                return;
            }
            // Mode 6 selects free cropping. The frame can be resized without a fixed
            // width-to-height rule.
            case 6: {
                // FREE lifts the ratio lock on the crop frame. A later click on a ratio option
                // replaces it by calling setCropMode again.
                CroppingRotation.getCropBinding((CroppingRotation) this.activity).cropImageView.setCropMode(CropImageView.CropMode.FREE);
                LinearLayout llFreeImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCrop;
                // The Free pair flips to bright-visible, dim-invisible.
                llFreeImgCrop.setVisibility(0);
                LinearLayout llFreeImgCropDim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCropDim;
                llFreeImgCropDim.setVisibility(4);
                // The bright rows of Fit, Square, 3:4, 4:3, 9:16 and 16:9 are hidden.
                LinearLayout llFitImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCrop;
                llFitImgCrop.setVisibility(4);
                LinearLayout llSquareImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCrop;
                llSquareImgCrop.setVisibility(4);
                LinearLayout ll34ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCrop;
                ll34ImgCrop.setVisibility(4);
                LinearLayout ll43ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCrop;
                ll43ImgCrop.setVisibility(4);
                LinearLayout ll916ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCrop;
                ll916ImgCrop.setVisibility(4);
                LinearLayout ll169ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCrop;
                ll169ImgCrop.setVisibility(4);
                // The dim rows of those six options are shown, so only Free remains highlighted.
                LinearLayout llFitImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCropdim;
                llFitImgCropdim.setVisibility(0);
                LinearLayout llSquareImgCropddim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCropddim;
                llSquareImgCropddim.setVisibility(0);
                LinearLayout ll34ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCropdim;
                ll34ImgCropdim.setVisibility(0);
                LinearLayout ll43ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCropdim;
                ll43ImgCropdim.setVisibility(0);
                LinearLayout ll916ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCropdim;
                ll916ImgCropdim.setVisibility(0);
                LinearLayout ll169ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCropdim;
                ll169ImgCropdim.setVisibility(0);
                return;
            }
            // Mode 7 selects 3:4, the portrait counterpart of mode 0's 4:3.
            case 7: {
                // RATIO_3_4 keeps the frame taller than wide. For example, a width of 600 gives a
                // height of 800.
                CroppingRotation.getCropBinding((CroppingRotation) this.activity).cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                LinearLayout ll34ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCrop;
                // The 3:4 pair flips to bright-visible, dim-invisible.
                ll34ImgCrop.setVisibility(0);
                LinearLayout ll34ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll34ImgCropdim;
                ll34ImgCropdim.setVisibility(4);
                // The other six bright rows are hidden. 4:3 is included, so the two orientations
                // never appear selected together.
                LinearLayout llFitImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCrop;
                llFitImgCrop.setVisibility(4);
                LinearLayout llSquareImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCrop;
                llSquareImgCrop.setVisibility(4);
                LinearLayout llFreeImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCrop;
                llFreeImgCrop.setVisibility(4);
                LinearLayout ll43ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCrop;
                ll43ImgCrop.setVisibility(4);
                LinearLayout ll916ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCrop;
                ll916ImgCrop.setVisibility(4);
                LinearLayout ll169ImgCrop = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCrop;
                ll169ImgCrop.setVisibility(4);
                // The six other dim rows are shown, leaving 3:4 as the single bright option.
                LinearLayout llFitImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFitImgCropdim;
                llFitImgCropdim.setVisibility(0);
                LinearLayout llSquareImgCropddim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llSquareImgCropddim;
                llSquareImgCropddim.setVisibility(0);
                LinearLayout llFreeImgCropDim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.llFreeImgCropDim;
                llFreeImgCropDim.setVisibility(0);
                LinearLayout ll43ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll43ImgCropdim;
                ll43ImgCropdim.setVisibility(0);
                LinearLayout ll916ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll916ImgCropdim;
                ll916ImgCropdim.setVisibility(0);
                LinearLayout ll169ImgCropdim = CroppingRotation.getCropBinding((CroppingRotation) this.activity).rlincludedcroppingid.ll169ImgCropdim;
                ll169ImgCropdim.setVisibility(0);
                return;
            }
            // Reached by any mode outside 0 to 7, for example 8 or -1.
            default:
                // Throwing null raises a NullPointerException from inside onClick. The click
                // therefore fails and no view or crop mode is changed.
                throw null;
        }
    }
}
