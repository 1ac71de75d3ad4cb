/*
 * Activity that hosts the outline-tracing CropView. Its first onResume inflates the layout, looks
 * up eleven required views in a fixed order and wraps them in a CropViewBinding, throwing with the
 * name of the first view not found. It then sets the status bar color and gives the binding's
 * close, back and done buttons CutImageClickListener instances with codes 0, 1 and 2, each holding
 * this activity. onCreate only calls the superclass, so nothing is shown before that first resume.
 */
package com.solmerel.photoeditor.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.solmerel.photoeditor.Utiliz.CropView;
import com.nature.photo.changer.background.eraser.R;

import app.editor.binding.CropViewBinding;

import unnamed.CutImageClickListener;

/**
 * All views are built in the first onResume; a later resume keeps them, with the outline drawn so
 * far.
 */
public final class CutImageSelectTool extends AppCompatActivity {

    /**
     * Starts false and is set to true by CropView on each touch; this class never clears it, and
     * because it is static it outlives any single activity instance.
     */
    public static boolean touched = false;
    /**
     * Stays null until the first onResume completes the binding; a non-null value makes later
     * resumes return at once.
     */
    public CropViewBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            return;
        }
        // Inflating constructs the CropView, so at this moment it scales ImageEditor's source
        // bitmap and empties the shared point list.
        View inflatedWView = getLayoutInflater().inflate(R.layout.activity_cut_image_select_tool, null,
    false);

        // binding initialization; the first view that cannot be found is reported by its id
        CropViewBinding inflatedBinding = null;
        // missingId is set to each id before its lookup, so leaving the block early keeps the id
        // that failed; a missing ivTickCutImg leaves R.id.ivTickCutImg.
        int missingId = R.id.guideline10;
        // Each break lookup skips the rest of the block and leaves inflatedBinding null.
        lookup:
        {
            Guideline guideline10 = (Guideline) inflatedWView.findViewById(missingId);
            if (guideline10 == null) {
                break lookup;
            }
            missingId = R.id.guideline11;
            Guideline guideline11 = (Guideline) inflatedWView.findViewById(missingId);
            if (guideline11 == null) {
                break lookup;
            }
            missingId = R.id.guideline12;
            Guideline guideline12 = (Guideline) inflatedWView.findViewById(missingId);
            if (guideline12 == null) {
                break lookup;
            }
            missingId = R.id.guideline13;
            Guideline guideline13 = (Guideline) inflatedWView.findViewById(missingId);
            if (guideline13 == null) {
                break lookup;
            }
            missingId = R.id.ivBackCutImage;
            ImageView ivBackCutImage = (ImageView) inflatedWView.findViewById(missingId);
            if (ivBackCutImage == null) {
                break lookup;
            }
            missingId = R.id.ivCrossCutImg;
            ImageView ivCrossCutImg = (ImageView) inflatedWView.findViewById(missingId);
            if (ivCrossCutImg == null) {
                break lookup;
            }
            missingId = R.id.ivCutImgView;
            CropView ivCutImgView = (CropView) inflatedWView.findViewById(missingId);
            if (ivCutImgView == null) {
                break lookup;
            }
            missingId = R.id.ivTickCutImg;
            ImageView ivTickCutImg = (ImageView) inflatedWView.findViewById(missingId);
            if (ivTickCutImg == null) {
                break lookup;
            }
            missingId = R.id.llConformCut;
            LinearLayout llConformCut = (LinearLayout) inflatedWView.findViewById(missingId);
            if (llConformCut == null) {
                break lookup;
            }
            missingId = R.id.rlCutImg;
            RelativeLayout rlCutImg = (RelativeLayout) inflatedWView.findViewById(missingId);
            if (rlCutImg == null) {
                break lookup;
            }
            missingId = R.id.tvHeadingCutImage;
            TextView tvHeadingCutImage = (TextView) inflatedWView.findViewById(missingId);
            if (tvHeadingCutImage == null) {
                break lookup;
            }
            // Reached only when all eleven views exist; the root is cast to ConstraintLayout here,
            // so a root of another type would throw.
            inflatedBinding = new CropViewBinding((ConstraintLayout) inflatedWView, guideline10, guideline11,
                    guideline12, guideline13, ivBackCutImage, ivCrossCutImg, ivCutImgView, ivTickCutImg,
                    llConformCut, rlCutImg, tvHeadingCutImage);
        }
        if (inflatedBinding == null) {
            // The message carries the resource name, not the raw number, of the first view that
            // was not found.
            String resourceName = inflatedWView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflatedBinding;
        // layout file set as content view
        setContentView(binding.rootView);

        // set status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 this block is skipped, and the status bar keeps its default color.
            Window window = getWindow();
            // The status bar color needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS in order to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.background));
        }

        // onClick listeners for ImageView buttons
        binding.closeButton.setOnClickListener(new CutImageClickListener(0, this));

        // The integer code tells the shared listener class which button fired: 1 for back here and
        // 2 for done below.
        binding.backButton.setOnClickListener(new CutImageClickListener(1, this));

        binding.doneButton.setOnClickListener(new CutImageClickListener(2, this));
    }
}
