/*
 * Runs the crop-and-rotate screen. onCreate looks up each view the layout requires, throwing with
 * the name of the first one missing, and groups them into a CropBinding held in binding. For
 * non-premium users on a usable network it then loads an interstitial ad. It writes ImageEditor's
 * edited bitmap to a PNG exposed as a FileProvider URI, shows the bitmap in the crop view, and
 * picks crop or rotation-only mode from the intent extra "name". Click listeners are built with
 * this activity, getCropBinding exposes its binding to code outside the class, and a successful
 * crop reaches the static cropCallback through CropResultCallback.
 */
package com.solmerel.photoeditor.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;

import app.ads.InterstitialLoadCallback;
import app.editor.binding.CropBinding;
import app.editor.binding.CroppingIncludeBinding;
import app.editor.binding.IconQuadBinding;
import app.editor.callbacks.CropResultListener;
import app.eraser.core.WhistlePrefs;
import app.editor.listeners.CropConfirmClickListener;
import app.editor.listeners.CropDoneClickListener;
import app.editor.listeners.CroppingCancelClickListener;
import app.editor.listeners.CroppingCloseClickListener;
import app.editor.listeners.CroppingExitClickListener;

import com.isseiaoki.simplecropview.CropImageView;
import com.nature.photo.changer.background.eraser.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import com.google.android.gms.ads.AdRequest;

import unnamed.CropModeListener;
import unnamed.PlaceholderClickListener;
import unnamed.RotateClickListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All instance state sits in public fields that are assigned in the constructor or in onCreate.
 * The static cropCallback is never assigned anywhere in this class; it is only read, through
 * CropResultCallback, when the crop library reports a successful crop.
 */
public final class CroppingRotation extends AppCompatActivity {

    /**
     * One slot shared by every instance of this activity, read by CropResultCallback.onSuccess
     * each time a crop succeeds. Being static, it keeps its value after an activity instance is
     * destroyed, until something assigns it again. While it is null, successful crops are silently
     * dropped.
     */
    public static CropResultListener cropCallback;
    /**
     * Assigned in onCreate only after every required view was found, and before setContentView and
     * before any listener is created. Before that point it is null, and getCropBinding returns
     * null as well.
     */
    public CropBinding binding;
    /**
     * Content URI produced by FileProvider for the PNG that onCreate writes. It is derived from
     * the file path alone, so it is set even when writing the PNG failed and the failure was only
     * logged.
     */
    public Uri imageUri;
    /**
     * The bitmap from ImageEditor.getEditedBitmap(). onCreate passes this same object both to the
     * PNG writer and to the crop view, and makes no copy of its own, so a change to it shows up in
     * both places.
     */
    public Bitmap sourceBitmap;
    /**
     * The intent's "name" extra as read in onCreate. Only the exact string "cropping" selects crop
     * mode; any other string puts the crop view in FIT_IMAGE mode with cropping disabled and hides
     * binding.toolbar.
     */
    public String checkValue;
    /**
     * One CropResultCallback per activity instance, made in the constructor. Its onSuccess reads
     * the static cropCallback when it is called, not when it is constructed, so a listener
     * assigned after this object exists still receives the cropped bitmap.
     */
    public final com.isseiaoki.simplecropview.callback.CropCallback cropListener;

    /**
     * Runs before onCreate, so cropListener already exists before any view is inflated or any
     * listener is built.
     */
    public CroppingRotation() {
        this.cropListener = new CropResultCallback();
    }

    /**
     * Does all setup in one pass. The labeled block walks the required views in a fixed order.
     * Before each outer lookup, missingId is set to the id about to be searched, so when a check
     * fails and control falls out of the nested ifs, the throw after the block names that view.
     * The two included layouts keep their own counters and throw inside the block. Only the
     * innermost branch, reached when every view exists, does the real setup and returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: the base class restores saved state and prepares the window, and
        // Android throws SuperNotCalledException if a subclass skips this call.
        super.onCreate(savedInstanceState);
        // Inflated without a parent and with attachToRoot false, so the returned root stays
        // detached and its own layout params are not resolved yet. setContentView attaches it
        // later, and until then every findViewById below searches only this detached tree.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_cropping_rotation, null, false);
        // Id of the first required view that is missing from the layout.
        int missingId = R.id.guideline10;
        // break missing leaves this block and lands on the final throw, as does plain fall-through
        // after a failed outer null check. The success path never reaches that throw because it
        // returns from deep inside the block.
        missing:
        {
            // Example: with guideline10 absent, missingId still holds R.id.guideline10 from its
            // initializer, this check fails at once, and the exception message reads "Missing
            // required view with ID: " followed by that view's full resource name.
            Guideline guideline = (Guideline) inflate.findViewById(R.id.guideline10);
            if (guideline != null) {
                // missingId is updated before each lookup, not after, so at the moment any check
                // in this chain fails it already names the view that was not found. Moving an
                // assignment below its lookup would make the message name the previous view
                // instead.
                missingId = R.id.guideline11;
                // The four guidelines are required only so they can be passed into CropBinding;
                // onCreate does nothing else with them after the lookup.
                Guideline guideline2 = (Guideline) inflate.findViewById(R.id.guideline11);
                if (guideline2 != null) {
                    missingId = R.id.guideline12;
                    Guideline guideline3 = (Guideline) inflate.findViewById(R.id.guideline12);
                    if (guideline3 != null) {
                        missingId = R.id.guideline13;
                        // Last of the four guidelines. When it passes, missingId moves on to the
                        // back image, and from here on an error can no longer name a guideline.
                        Guideline guideline4 = (Guideline) inflate.findViewById(R.id.guideline13);
                        if (guideline4 != null) {
                            missingId = R.id.ivBackCropping;
                            // Each findViewById result is cast to the expected widget type. If the
                            // layout holds a view of another type under this id, a
                            // ClassCastException is thrown instead of the missing-view exception.
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.ivBackCropping);
                            if (imageView != null) {
                                missingId = R.id.ivCropImgView;
                                // Of the outer views, only this one comes from the crop library
                                // rather than the Android widget set. Its lookup follows the back
                                // image, so a layout missing both reports ivBackCropping first.
                                CropImageView cropImageView = (CropImageView) inflate.findViewById(R.id.ivCropImgView);
                                if (cropImageView != null) {
                                    missingId = R.id.rlCroppingInclude;
                                    // Example of ordering: if rlCroppingInclude is missing, every
                                    // earlier check has passed, missingId now equals
                                    // R.id.rlCroppingInclude, and the rotation include is never
                                    // looked up at all.
                                    RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rlCroppingInclude);
                                    if (relativeLayout != null) {
                                        missingId = R.id.rl_included_rotationid;
                                        // The rotation include's root. Its children are searched
                                        // with rotationView.findViewById, so only views inside
                                        // this include count; a view with an equal id elsewhere in
                                        // the screen cannot satisfy these checks.
                                        View rotationView = inflate.findViewById(R.id.rl_included_rotationid);
                                        if (rotationView != null) {
                                            // Counter for the rotation include only. A failed
                                            // check here falls out to the throw right after this
                                            // include's if-chain, so the outer missingId is not
                                            // used; at that point it still holds
                                            // R.id.rl_included_rotationid.
                                            int rotationMissingId = R.id.ivCrossRotation;
                                            ImageView imageView2 = (ImageView) rotationView.findViewById(R.id.ivCrossRotation);
                                            if (imageView2 != null) {
                                                rotationMissingId = R.id.ivRotationLeft;
                                                // Example: if ivRotationLeft is missing,
                                                // ivCrossRotation has passed, rotationMissingId was
                                                // just set to R.id.ivRotationLeft, this check fails,
                                                // and the rotation include's own throw names
                                                // ivRotationLeft.
                                                ImageView imageView3 = (ImageView) rotationView.findViewById(R.id.ivRotationLeft);
                                                if (imageView3 != null) {
                                                    rotationMissingId = R.id.ivRotationRight;
                                                    ImageView imageView4 = (ImageView) rotationView.findViewById(R.id.ivRotationRight);
                                                    if (imageView4 != null) {
                                                        rotationMissingId = R.id.ivTickRotation;
                                                        ImageView imageView5 = (ImageView) rotationView.findViewById(R.id.ivTickRotation);
                                                        if (imageView5 != null) {
                                                            rotationMissingId = R.id.llConformRotation;
                                                            // llConformRotation is the fifth and last rotation
                                                            // child. Once it passes, all five are present and
                                                            // the sub-binding below can be built.
                                                            LinearLayout linearLayout = (LinearLayout) rotationView.findViewById(R.id.llConformRotation);
                                                            if (linearLayout != null) {
                                                                // The include root is cast to ConstraintLayout, so
                                                                // the rotation layout's top element must be one. Any
                                                                // other root type throws a ClassCastException here,
                                                                // even after all five children were found.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) rotationView;
                                                                // Sub-binding built from the include root and its
                                                                // children in lookup order: ivCrossRotation,
                                                                // ivRotationLeft, ivRotationRight, ivTickRotation,
                                                                // then llConformRotation. Argument order must follow
                                                                // the constructor's parameter order; swapping two
                                                                // ImageView arguments still compiles but binds the
                                                                // wrong view.
                                                                IconQuadBinding iconQuadBinding1 = new IconQuadBinding(constraintLayout, imageView2, imageView3, imageView4, imageView5, linearLayout);
                                                                // Looked up in the outer tree only after the whole
                                                                // rotation include has passed. This check has no
                                                                // pre-set id; its failure branch sets missingId to
                                                                // R.id.rlRotationInclude and breaks to the final
                                                                // throw.
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rlRotationInclude);
                                                                if (relativeLayout2 != null) {
                                                                    // Root of the cropping include, checked after
                                                                    // rlRotationInclude. It must hold 31 required
                                                                    // children, 16 image views and 15 linear layouts,
                                                                    // all of them searched inside this root only.
                                                                    View croppingView = inflate.findViewById(R.id.rlincludedcroppingid);
                                                                    if (croppingView != null) {
                                                                        // Example: if iv_34 is missing, iv_16_9 and
                                                                        // iv_16_9dim pass, croppingMissingId becomes
                                                                        // R.id.iv_34, that check fails, and control drops
                                                                        // through the closing braces to this include's own
                                                                        // throw with iv_34's name.
                                                                        int croppingMissingId = R.id.iv_16_9;
                                                                        ImageView imageView6 = (ImageView) croppingView.findViewById(R.id.iv_16_9);
                                                                        if (imageView6 != null) {
                                                                            // Most ids in this include come in pairs, one plain
                                                                            // and one ending in dim. Both members of a pair are
                                                                            // required, so a layout that keeps only one of them
                                                                            // fails to start.
                                                                            croppingMissingId = R.id.iv_16_9dim;
                                                                            ImageView imageView7 = (ImageView) croppingView.findViewById(R.id.iv_16_9dim);
                                                                            if (imageView7 != null) {
                                                                                croppingMissingId = R.id.iv_34;
                                                                                ImageView imageView8 = (ImageView) croppingView.findViewById(R.id.iv_34);
                                                                                if (imageView8 != null) {
                                                                                    croppingMissingId = R.id.iv_34dim;
                                                                                    ImageView imageView9 = (ImageView) croppingView.findViewById(R.id.iv_34dim);
                                                                                    if (imageView9 != null) {
                                                                                        croppingMissingId = R.id.iv_43;
                                                                                        ImageView imageView10 = (ImageView) croppingView.findViewById(R.id.iv_43);
                                                                                        if (imageView10 != null) {
                                                                                            croppingMissingId = R.id.iv_43dim;
                                                                                            ImageView imageView11 = (ImageView) croppingView.findViewById(R.id.iv_43dim);
                                                                                            if (imageView11 != null) {
                                                                                                croppingMissingId = R.id.iv9_16;
                                                                                                ImageView imageView12 = (ImageView) croppingView.findViewById(R.id.iv9_16);
                                                                                                if (imageView12 != null) {
                                                                                                    croppingMissingId = R.id.iv9_16dim;
                                                                                                    ImageView imageView13 = (ImageView) croppingView.findViewById(R.id.iv9_16dim);
                                                                                                    if (imageView13 != null) {
                                                                                                        croppingMissingId = R.id.ivCrossCroping;
                                                                                                        // A binding.panel field with this same name is later
                                                                                                        // given a CroppingCloseClickListener, and a field
                                                                                                        // named after the tick view below is given a
                                                                                                        // CropDoneClickListener.
                                                                                                        ImageView imageView14 = (ImageView) croppingView.findViewById(R.id.ivCrossCroping);
                                                                                                        if (imageView14 != null) {
                                                                                                            croppingMissingId = R.id.iv_fitimg;
                                                                                                            ImageView imageView15 = (ImageView) croppingView.findViewById(R.id.iv_fitimg);
                                                                                                            if (imageView15 != null) {
                                                                                                                croppingMissingId = R.id.iv_fitimgdim;
                                                                                                                ImageView imageView16 = (ImageView) croppingView.findViewById(R.id.iv_fitimgdim);
                                                                                                                if (imageView16 != null) {
                                                                                                                    croppingMissingId = R.id.iv_free;
                                                                                                                    ImageView imageView17 = (ImageView) croppingView.findViewById(R.id.iv_free);
                                                                                                                    if (imageView17 != null) {
                                                                                                                        croppingMissingId = R.id.iv_freeDim;
                                                                                                                        ImageView imageView18 = (ImageView) croppingView.findViewById(R.id.iv_freeDim);
                                                                                                                        if (imageView18 != null) {
                                                                                                                            croppingMissingId = R.id.iv_square;
                                                                                                                            ImageView imageView19 = (ImageView) croppingView.findViewById(R.id.iv_square);
                                                                                                                            if (imageView19 != null) {
                                                                                                                                croppingMissingId = R.id.iv_squaredim;
                                                                                                                                ImageView imageView20 = (ImageView) croppingView.findViewById(R.id.iv_squaredim);
                                                                                                                                if (imageView20 != null) {
                                                                                                                                    croppingMissingId = R.id.ivTickCroping;
                                                                                                                                    // Example near the end of the image views: if only
                                                                                                                                    // ivTickCroping is missing, all 15 image-view checks
                                                                                                                                    // before it have passed, and the exception names
                                                                                                                                    // ivTickCroping.
                                                                                                                                    ImageView imageView21 = (ImageView) croppingView.findViewById(R.id.ivTickCroping);
                                                                                                                                    if (imageView21 != null) {
                                                                                                                                        croppingMissingId = R.id.ll16_9ImgCrop;
                                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) croppingView.findViewById(R.id.ll16_9ImgCrop);
                                                                                                                                        if (linearLayout2 != null) {
                                                                                                                                            croppingMissingId = R.id.ll16_9ImgCropdim;
                                                                                                                                            LinearLayout linearLayout3 = (LinearLayout) croppingView.findViewById(R.id.ll16_9ImgCropdim);
                                                                                                                                            if (linearLayout3 != null) {
                                                                                                                                                croppingMissingId = R.id.ll3_4ImgCrop;
                                                                                                                                                LinearLayout linearLayout4 = (LinearLayout) croppingView.findViewById(R.id.ll3_4ImgCrop);
                                                                                                                                                if (linearLayout4 != null) {
                                                                                                                                                    croppingMissingId = R.id.ll3_4ImgCropdim;
                                                                                                                                                    LinearLayout linearLayout5 = (LinearLayout) croppingView.findViewById(R.id.ll3_4ImgCropdim);
                                                                                                                                                    if (linearLayout5 != null) {
                                                                                                                                                        croppingMissingId = R.id.ll4_3ImgCrop;
                                                                                                                                                        LinearLayout linearLayout6 = (LinearLayout) croppingView.findViewById(R.id.ll4_3ImgCrop);
                                                                                                                                                        if (linearLayout6 != null) {
                                                                                                                                                            croppingMissingId = R.id.ll4_3ImgCropdim;
                                                                                                                                                            LinearLayout linearLayout7 = (LinearLayout) croppingView.findViewById(R.id.ll4_3ImgCropdim);
                                                                                                                                                            if (linearLayout7 != null) {
                                                                                                                                                                croppingMissingId = R.id.ll9_16ImgCrop;
                                                                                                                                                                LinearLayout linearLayout8 = (LinearLayout) croppingView.findViewById(R.id.ll9_16ImgCrop);
                                                                                                                                                                if (linearLayout8 != null) {
                                                                                                                                                                    croppingMissingId = R.id.ll9_16ImgCropdim;
                                                                                                                                                                    LinearLayout linearLayout9 = (LinearLayout) croppingView.findViewById(R.id.ll9_16ImgCropdim);
                                                                                                                                                                    if (linearLayout9 != null) {
                                                                                                                                                                        croppingMissingId = R.id.llConformCroping;
                                                                                                                                                                        // When several views are missing, only the first in
                                                                                                                                                                        // this order is reported. For instance, a layout
                                                                                                                                                                        // lacking both llConformCroping and llFitImgCrop
                                                                                                                                                                        // reports llConformCroping.
                                                                                                                                                                        LinearLayout linearLayout10 = (LinearLayout) croppingView.findViewById(R.id.llConformCroping);
                                                                                                                                                                        if (linearLayout10 != null) {
                                                                                                                                                                            croppingMissingId = R.id.llFitImgCrop;
                                                                                                                                                                            LinearLayout linearLayout11 = (LinearLayout) croppingView.findViewById(R.id.llFitImgCrop);
                                                                                                                                                                            if (linearLayout11 != null) {
                                                                                                                                                                                croppingMissingId = R.id.llFitImgCropdim;
                                                                                                                                                                                LinearLayout linearLayout12 = (LinearLayout) croppingView.findViewById(R.id.llFitImgCropdim);
                                                                                                                                                                                if (linearLayout12 != null) {
                                                                                                                                                                                    croppingMissingId = R.id.llFreeImgCrop;
                                                                                                                                                                                    LinearLayout linearLayout13 = (LinearLayout) croppingView.findViewById(R.id.llFreeImgCrop);
                                                                                                                                                                                    if (linearLayout13 != null) {
                                                                                                                                                                                        croppingMissingId = R.id.llFreeImgCropDim;
                                                                                                                                                                                        LinearLayout linearLayout14 = (LinearLayout) croppingView.findViewById(R.id.llFreeImgCropDim);
                                                                                                                                                                                        if (linearLayout14 != null) {
                                                                                                                                                                                            croppingMissingId = R.id.llSquareImgCrop;
                                                                                                                                                                                            LinearLayout linearLayout15 = (LinearLayout) croppingView.findViewById(R.id.llSquareImgCrop);
                                                                                                                                                                                            if (linearLayout15 != null) {
                                                                                                                                                                                                croppingMissingId = R.id.llSquareImgCropddim;
                                                                                                                                                                                                // Last of the 31 cropping children. Passing this
                                                                                                                                                                                                // check means the whole cropping include is present
                                                                                                                                                                                                // and its sub-binding can be built.
                                                                                                                                                                                                LinearLayout linearLayout16 = (LinearLayout) croppingView.findViewById(R.id.llSquareImgCropddim);
                                                                                                                                                                                                if (linearLayout16 != null) {
                                                                                                                                                                                                    // Cast of the cropping include root. As with the
                                                                                                                                                                                                    // rotation include, its top element must be a
                                                                                                                                                                                                    // ConstraintLayout, or a ClassCastException is
                                                                                                                                                                                                    // thrown after all 31 children have passed.
                                                                                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) croppingView;
                                                                                                                                                                                                    // Receives the root, the 16 image views and then the
                                                                                                                                                                                                    // 15 linear layouts, in the same order they were
                                                                                                                                                                                                    // looked up. Neighboring arguments share a type, so
                                                                                                                                                                                                    // a swapped pair compiles but binds the wrong view;
                                                                                                                                                                                                    // this order must track CroppingIncludeBinding's
                                                                                                                                                                                                    // constructor.
                                                                                                                                                                                                    CroppingIncludeBinding includeBinding = new CroppingIncludeBinding(constraintLayout2, imageView6,
                                                                                                                                                                                                        imageView7, imageView8, imageView9, imageView10,
                                                                                                                                                                                                        imageView11, imageView12, imageView13, imageView14,
                                                                                                                                                                                                        imageView15, imageView16, imageView17, imageView18,
                                                                                                                                                                                                        imageView19, imageView20, imageView21, linearLayout2,
                                                                                                                                                                                                        linearLayout3, linearLayout4, linearLayout5, linearLayout6,
                                                                                                                                                                                                        linearLayout7, linearLayout8, linearLayout9, linearLayout10,
                                                                                                                                                                                                        linearLayout11, linearLayout12, linearLayout13, linearLayout14,
                                                                                                                                                                                                        linearLayout15, linearLayout16);
                                                                                                                                                                                                    // The heading is the last required view and is
                                                                                                                                                                                                    // checked only after both includes have fully
                                                                                                                                                                                                    // passed. A missing heading is reported through the
                                                                                                                                                                                                    // branch after this if-block.
                                                                                                                                                                                                    TextView textView = (TextView) inflate.findViewById(R.id.tvHeadingCropingEditor);
                                                                                                                                                                                                    if (textView != null) {
                                                                                                                                                                                                        // The inflated root itself must be a
                                                                                                                                                                                                        // ConstraintLayout. It becomes the root passed into
                                                                                                                                                                                                        // CropBinding.
                                                                                                                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                                                                                                                                                                        // Arguments follow lookup order: root, four
                                                                                                                                                                                                        // guidelines, ivBackCropping, the CropImageView,
                                                                                                                                                                                                        // rlCroppingInclude, the rotation sub-binding,
                                                                                                                                                                                                        // rlRotationInclude, the cropping sub-binding, then
                                                                                                                                                                                                        // the heading.
                                                                                                                                                                                                        CropBinding cropBinding = new CropBinding(constraintLayout3, guideline, guideline2,
                                                                                                                                                                                                            guideline3, guideline4, imageView, cropImageView,
                                                                                                                                                                                                            relativeLayout, iconQuadBinding1, relativeLayout2, includeBinding,
                                                                                                                                                                                                            textView);
                                                                                                                                                                                                        // Stored before setContentView and before any
                                                                                                                                                                                                        // listener below is created, so listeners built here
                                                                                                                                                                                                        // that later read the binding find it already set.
                                                                                                                                                                                                        this.binding = cropBinding;
                                                                                                                                                                                                        // Attaches the binding's rootView as the whole
                                                                                                                                                                                                        // content of the activity. Nothing else is added to
                                                                                                                                                                                                        // the window later in onCreate.
                                                                                                                                                                                                        this.setContentView(cropBinding.rootView);
                                                                                                                                                                                                        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and
                                                                                                                                                                                                        // setStatusBarColor arrive with API 21 (Lollipop).
                                                                                                                                                                                                        // On older devices this block is skipped and the
                                                                                                                                                                                                        // theme's status bar stays unchanged.
                                                                                                                                                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                                                                                                                                                                            Window window = this.getWindow();
                                                                                                                                                                                                            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not draw the status bar
                                                                                                                                                                                                            // background, and the color set next has no visible
                                                                                                                                                                                                            // effect.
                                                                                                                                                                                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                                                                                                                                                                            // The color comes from the background color
                                                                                                                                                                                                            // resource. getColor without a theme argument
                                                                                                                                                                                                            // resolves it against the app's resources alone.
                                                                                                                                                                                                            window.setStatusBarColor(this.getResources().getColor(R.color.background));
                                                                                                                                                                                                        }

                                                                                                                                                                                                        // Preference object used here only for the premium
                                                                                                                                                                                                        // check. Premium users skip both the network check
                                                                                                                                                                                                        // and the ad request and go straight to loading the
                                                                                                                                                                                                        // image.
                                                                                                                                                                                                        WhistlePrefs pref = WhistlePrefs.getInstance(this);
                                                                                                                                                                                                        if (!pref.isPremium()) {
                                                                                                                                                                                                            // The interstitial is only requested over Wi-Fi, cellular or Ethernet.
                                                                                                                                                                                                            boolean result = false;
                                                                                                                                                                                                            // getSystemService returns a plain Object. Both
                                                                                                                                                                                                            // version branches cast it to ConnectivityManager
                                                                                                                                                                                                            // and treat a null manager as no usable network.
                                                                                                                                                                                                            Object service = this.getSystemService(Context.CONNECTIVITY_SERVICE);
                                                                                                                                                                                                            ConnectivityManager connectivityManager;
                                                                                                                                                                                                            NetworkInfo info;
                                                                                                                                                                                                            // API 23 (M) added getActiveNetwork. Newer devices
                                                                                                                                                                                                            // check transport flags on the active network's
                                                                                                                                                                                                            // capabilities, while older ones fall back to the
                                                                                                                                                                                                            // type reported by getActiveNetworkInfo.
                                                                                                                                                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                                                                                                                                                                connectivityManager = (ConnectivityManager) service;
                                                                                                                                                                                                                // A null manager leaves result false; the assignment
                                                                                                                                                                                                                // repeats the initial value and only makes the case
                                                                                                                                                                                                                // explicit.
                                                                                                                                                                                                                if (connectivityManager == null) {
                                                                                                                                                                                                                    result = false;
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // Capabilities of the currently active network. When
                                                                                                                                                                                                                    // they come back null, result stays false and no ad
                                                                                                                                                                                                                    // is requested.
                                                                                                                                                                                                                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                                                                                                                                                                                                    if (capabilities != null) {
                                                                                                                                                                                                                        boolean hasTransport;
                                                                                                                                                                                                                        // Passes if the network has any one of the three
                                                                                                                                                                                                                        // transports. Example: a network reporting only
                                                                                                                                                                                                                        // TRANSPORT_BLUETOOTH fails all three tests,
                                                                                                                                                                                                                        // hasTransport becomes false, and no ad is loaded.
                                                                                                                                                                                                                        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                                                                                                                                                                                                            hasTransport = false;
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            hasTransport = true;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // hasTransport feeds only this assignment. result is
                                                                                                                                                                                                                        // never reset to false afterwards, so one qualifying
                                                                                                                                                                                                                        // transport decides the outcome.
                                                                                                                                                                                                                        if (hasTransport) {
                                                                                                                                                                                                                            result = true;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                // Pre-M path using the older NetworkInfo API. Only
                                                                                                                                                                                                                // TYPE_WIFI and TYPE_MOBILE set result here, so a
                                                                                                                                                                                                                // device below API 23 connected by Ethernet alone
                                                                                                                                                                                                                // gets no ad, unlike on the API 23+ branch.
                                                                                                                                                                                                                connectivityManager = (ConnectivityManager) service;
                                                                                                                                                                                                                if (connectivityManager == null) {
                                                                                                                                                                                                                    result = false;
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // getActiveNetworkInfo returns null when no network
                                                                                                                                                                                                                    // is active, and result then stays false. A
                                                                                                                                                                                                                    // connected network of any type other than the two
                                                                                                                                                                                                                    // tested also leaves it false.
                                                                                                                                                                                                                    info = connectivityManager.getActiveNetworkInfo();
                                                                                                                                                                                                                    if (info != null) {
                                                                                                                                                                                                                        int type = info.getType();
                                                                                                                                                                                                                        // Example: on a mobile data connection getType()
                                                                                                                                                                                                                        // returns TYPE_MOBILE, so the first test fails, the
                                                                                                                                                                                                                        // second passes, and result becomes true.
                                                                                                                                                                                                                        if (type == ConnectivityManager.TYPE_WIFI) {
                                                                                                                                                                                                                            result = true;
                                                                                                                                                                                                                        } else if (type == ConnectivityManager.TYPE_MOBILE) {
                                                                                                                                                                                                                            result = true;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }

                                                                                                                                                                                                            // The ad unit id is the string resource
                                                                                                                                                                                                            // crop_rotate_back, read only when an ad is actually
                                                                                                                                                                                                            // requested.
                                                                                                                                                                                                            if (result) {
                                                                                                                                                                                                                String id = this.getResources().getString(R.string.crop_rotate_back);
                                                                                                                                                                                                                AdRequest.Builder builder = new AdRequest.Builder();
                                                                                                                                                                                                                // InterstitialAd.load is asynchronous. onCreate
                                                                                                                                                                                                                // continues at once, and the loaded ad or the load
                                                                                                                                                                                                                // error goes to the InterstitialLoadCallback
                                                                                                                                                                                                                // instance; nothing here waits for the ad or shows
                                                                                                                                                                                                                // it.
                                                                                                                                                                                                                com.google.android.gms.ads.interstitial.InterstitialAd.load(this, id, builder.build(), new InterstitialLoadCallback());
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }

                                                                                                                                                                                                        PhotoEditorView editorView = ImageEditor.photoEditorView;
                                                                                                                                                                                                        // The same Bitmap object is stored in sourceBitmap,
                                                                                                                                                                                                        // compressed to the PNG, and later given to the crop
                                                                                                                                                                                                        // view. This code makes no copy of it.
                                                                                                                                                                                                        Bitmap bitmap = ImageEditor.getEditedBitmap();
                                                                                                                                                                                                        sourceBitmap = bitmap;

                                                                                                                                                                                                        // Save a PNG copy of the bitmap and share it through the FileProvider.
                                                                                                                                                                                                        File file = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                                                                                                                                                                                        // Subfolder named after the app_name string, under
                                                                                                                                                                                                        // the app-specific external Pictures directory. From
                                                                                                                                                                                                        // API 19 on, that directory needs no storage
                                                                                                                                                                                                        // permission.
                                                                                                                                                                                                        File mediaStorageDir = new File(file, this.getResources().getString(R.string.app_name));
                                                                                                                                                                                                        // mkdirs returns false when the folder already
                                                                                                                                                                                                        // exists as well as when creation fails, so its
                                                                                                                                                                                                        // result is ignored and exists() below is the real
                                                                                                                                                                                                        // test.
                                                                                                                                                                                                        mediaStorageDir.mkdirs();
                                                                                                                                                                                                        // If the external folder still doesn't exist, the
                                                                                                                                                                                                        // PNG goes to internal storage from getFilesDir
                                                                                                                                                                                                        // instead. The FileProvider paths must cover both
                                                                                                                                                                                                        // locations, or getUriForFile throws
                                                                                                                                                                                                        // IllegalArgumentException further down.
                                                                                                                                                                                                        if (!mediaStorageDir.exists()) {
                                                                                                                                                                                                            mediaStorageDir = this.getFilesDir();
                                                                                                                                                                                                        }

                                                                                                                                                                                                        // The file name is 14 digits in day, month, year,
                                                                                                                                                                                                        // hour, minute, second order, plus .png. Locale.US
                                                                                                                                                                                                        // keeps the digits ASCII on any device locale. Two
                                                                                                                                                                                                        // runs within the same second produce the same name,
                                                                                                                                                                                                        // and the later FileOutputStream overwrites the
                                                                                                                                                                                                        // earlier file.
                                                                                                                                                                                                        File photoFile = new File(mediaStorageDir, (new SimpleDateFormat("ddMMyyyyHHmmss", Locale.US)).format(Long.valueOf(System.currentTimeMillis())) + ".png");
                                                                                                                                                                                                        // Declared outside the try so that the finally block
                                                                                                                                                                                                        // can close it.
                                                                                                                                                                                                        FileOutputStream stream = null;

                                                                                                                                                                                                        try {
                                                                                                                                                                                                            stream = new FileOutputStream(photoFile);
                                                                                                                                                                                                            // PNG is lossless, so Bitmap.compress ignores the
                                                                                                                                                                                                            // quality value 100 and writes the full pixel data,
                                                                                                                                                                                                            // alpha included.
                                                                                                                                                                                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                                                                                                                                                                                        } catch (Exception ex) {
                                                                                                                                                                                                            // A failure to open or write the file is only
                                                                                                                                                                                                            // logged. onCreate continues and still builds a URI
                                                                                                                                                                                                            // for the path, which may then name an empty,
                                                                                                                                                                                                            // partial or absent file.
                                                                                                                                                                                                            ex.printStackTrace();
                                                                                                                                                                                                        } finally {
                                                                                                                                                                                                            // Runs whether or not compress succeeded, so the
                                                                                                                                                                                                            // file handle is released. An exception from close
                                                                                                                                                                                                            // is caught and logged in the same way as a write
                                                                                                                                                                                                            // failure.
                                                                                                                                                                                                            try {
                                                                                                                                                                                                                stream.close();
                                                                                                                                                                                                            } catch (Exception ex) {
                                                                                                                                                                                                                ex.printStackTrace();
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }

                                                                                                                                                                                                        // getAbsolutePath followed by new File gives a File
                                                                                                                                                                                                        // for the same path as photoFile.
                                                                                                                                                                                                        String absolutePath = photoFile.getAbsolutePath();
                                                                                                                                                                                                        Uri uri = FileProvider.getUriForFile(this, "com.solmerel.photoeditor.fileprovider", new File(absolutePath));
                                                                                                                                                                                                        this.imageUri = uri;
                                                                                                                                                                                                        // Read from the intent that started this activity;
                                                                                                                                                                                                        // the caller decides the mode by what it puts under
                                                                                                                                                                                                        // "name".
                                                                                                                                                                                                        this.checkValue = this.getIntent().getStringExtra("name");

                                                                                                                                                                                                        // The bitmap is loaded before the mode is chosen, so
                                                                                                                                                                                                        // both modes show the same image. Crop mode leaves
                                                                                                                                                                                                        // the view's crop mode and its cropping switch as
                                                                                                                                                                                                        // they already are.
                                                                                                                                                                                                        this.binding.cropView.setImageBitmap(sourceBitmap);
                                                                                                                                                                                                        // A case-sensitive exact match: "cropping" enters
                                                                                                                                                                                                        // crop mode, while "Cropping" or any other string
                                                                                                                                                                                                        // takes the rotation-only branch.
                                                                                                                                                                                                        boolean isCropping = this.checkValue.equals("cropping");
                                                                                                                                                                                                        RelativeLayout shownLayout;
                                                                                                                                                                                                        // Both branches assign shownLayout, and the single
                                                                                                                                                                                                        // call after the if-else makes it visible, so each
                                                                                                                                                                                                        // mode turns exactly one bar visible here.
                                                                                                                                                                                                        if (isCropping) {
                                                                                                                                                                                                            shownLayout = this.binding.toolbar;
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // FIT_IMAGE sizes the crop frame to the image, and
                                                                                                                                                                                                            // setCropEnabled(false) turns the frame off, so the
                                                                                                                                                                                                            // user cannot crop in this mode.
                                                                                                                                                                                                            this.binding.cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                                                                                                                                                                                                            this.binding.cropView.setCropEnabled(false);
                                                                                                                                                                                                            RelativeLayout croppingLayout = this.binding.toolbar;
                                                                                                                                                                                                            // The crop panel keeps its
                                                                                                                                                                                                            // layout space but is hidden, unlike GONE.
                                                                                                                                                                                                            croppingLayout.setVisibility(View.INVISIBLE);
                                                                                                                                                                                                            // In rotation-only mode binding.bottomBar is the bar
                                                                                                                                                                                                            // made visible, while binding.toolbar was hidden
                                                                                                                                                                                                            // just above.
                                                                                                                                                                                                            shownLayout = this.binding.bottomBar;
                                                                                                                                                                                                        }

                                                                                                                                                                                                        // Only the chosen bar is changed here. In crop mode the rotation bar keeps whatever
                                                                                                                                                                                                        // visibility its XML gives it.
                                                                                                                                                                                                        shownLayout.setVisibility(View.VISIBLE);

                                                                                                                                                                                                        // Fourteen crop-row layouts get listeners. Six plain
                                                                                                                                                                                                        // rows share the static PlaceholderClickListener
                                                                                                                                                                                                        // instances first through sixth. llSquareImgCrop and
                                                                                                                                                                                                        // the seven dim rows each get a new CropModeListener
                                                                                                                                                                                                        // holding this activity and a code from 0 to 7, with
                                                                                                                                                                                                        // each code used once.
                                                                                                                                                                                                        this.binding.panel.llFitImgCrop.setOnClickListener(PlaceholderClickListener.third);
                                                                                                                                                                                                        this.binding.panel.llFitImgCropdim.setOnClickListener(new CropModeListener(3, this));
                                                                                                                                                                                                        this.binding.panel.llSquareImgCrop.setOnClickListener(new CropModeListener(4, this));
                                                                                                                                                                                                        this.binding.panel.llSquareImgCropddim.setOnClickListener(new CropModeListener(5, this));
                                                                                                                                                                                                        this.binding.panel.llFreeImgCrop.setOnClickListener(PlaceholderClickListener.fourth);
                                                                                                                                                                                                        this.binding.panel.llFreeImgCropDim.setOnClickListener(new CropModeListener(6, this));
                                                                                                                                                                                                        this.binding.panel.ll34ImgCrop.setOnClickListener(PlaceholderClickListener.fifth);
                                                                                                                                                                                                        this.binding.panel.ll34ImgCropdim.setOnClickListener(new CropModeListener(7, this));
                                                                                                                                                                                                        this.binding.panel.ll43ImgCrop.setOnClickListener(PlaceholderClickListener.sixth);
                                                                                                                                                                                                        this.binding.panel.ll43ImgCropdim.setOnClickListener(new CropModeListener(0, this));
                                                                                                                                                                                                        this.binding.panel.ll916ImgCrop.setOnClickListener(PlaceholderClickListener.first);
                                                                                                                                                                                                        this.binding.panel.ll916ImgCropdim.setOnClickListener(new CropModeListener(1, this));
                                                                                                                                                                                                        this.binding.panel.ll169ImgCrop.setOnClickListener(PlaceholderClickListener.second);
                                                                                                                                                                                                        this.binding.panel.ll169ImgCropdim.setOnClickListener(new CropModeListener(2, this));
                                                                                                                                                                                                        // The cropping panel's cross and tick views each get
                                                                                                                                                                                                        // a new listener instance built with this activity.
                                                                                                                                                                                                        this.binding.panel.ivCrossCroping.setOnClickListener(new CroppingCloseClickListener(this));
                                                                                                                                                                                                        this.binding.panel.ivTickCroping.setOnClickListener(new CropDoneClickListener(this));
                                                                                                                                                                                                        // Both rotate buttons share the RotateClickListener
                                                                                                                                                                                                        // class and differ only in the first argument: 0 for
                                                                                                                                                                                                        // rotateLeftButton and 1 for rotateRightButton.
                                                                                                                                                                                                        this.binding.controls.rotateLeftButton.setOnClickListener(new RotateClickListener(0, this));
                                                                                                                                                                                                        this.binding.controls.rotateRightButton.setOnClickListener(new RotateClickListener(1, this));
                                                                                                                                                                                                        // These listeners are attached in both modes,
                                                                                                                                                                                                        // whichever bar was made visible above.
                                                                                                                                                                                                        this.binding.controls.closeButton.setOnClickListener(new CroppingExitClickListener(this));
                                                                                                                                                                                                        this.binding.controls.confirmButton.setOnClickListener(new CropConfirmClickListener(this));
                                                                                                                                                                                                        // binding.imageView gets a
                                                                                                                                                                                                        // CroppingCancelClickListener. Like every listener
                                                                                                                                                                                                        // here, it is attached only after binding is set.
                                                                                                                                                                                                        this.binding.imageView.setOnClickListener(new CroppingCancelClickListener(this));
                                                                                                                                                                                                        // The only normal exit from onCreate. Any code after
                                                                                                                                                                                                        // this point runs only when a required view was
                                                                                                                                                                                                        // missing, and it ends in a throw.
                                                                                                                                                                                                        return;
                                                                                                                                                                                                    }

                                                                                                                                                                                                    // Heading missing: both includes passed, so
                                                                                                                                                                                                    // missingId is set here and break missing sends
                                                                                                                                                                                                    // control to the final throw.
                                                                                                                                                                                                    missingId = R.id.tvHeadingCropingEditor;
                                                                                                                                                                                                    break missing;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                        // getResourceName returns the full name in the form
                                                                        // package:id/entry, so the message names the exact
                                                                        // missing child of the cropping include.
                                                                        String resourceName = croppingView.getResources().getResourceName(croppingMissingId);
                                                                        // Not caught in onCreate, so the exception escapes
                                                                        // and the activity fails to start; the same holds
                                                                        // for the other two throws.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                    }

                                                                    // No lookup set missingId to this id beforehand, so
                                                                    // the failure branch sets it and then breaks to the
                                                                    // final throw.
                                                                    missingId = R.id.rlincludedcroppingid;
                                                                    break missing;
                                                                }

                                                                // rlRotationInclude failed after the rotation
                                                                // include itself passed; missingId is set here for
                                                                // the final throw.
                                                                missingId = R.id.rlRotationInclude;
                                                                break missing;
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // Reached when a rotation child is absent.
                                            // rotationMissingId names it, for example
                                            // R.id.ivTickRotation when only that view is missing.
                                            String resourceName = rotationView.getResources().getResourceName(rotationMissingId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached through break missing or by falling out of a failed outer check. Example: if
        // ivBackCropping is absent, missingId was set to R.id.ivBackCropping just before its
        // lookup, and the message names that view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static accessor for code outside this class that holds a CroppingRotation. It returns the
     * instance's binding field as it stands, which is null until onCreate has assigned it.
     */
    public static final CropBinding getCropBinding(CroppingRotation rotation) {
        return rotation.binding;
    }

}
