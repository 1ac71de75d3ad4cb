/*
 * Holds the crop ratio panel's views: the constructor takes every view of the panel as a separate
 * argument in one fixed order and stores the cross and tick icons plus a bright and a dim row for
 * each of the seven slots 169, 34, 43, 916, Fit, Free and Square. No lookup happens here, so
 * whoever builds it must already have found each view.
 */
package app.editor.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the crop ratio panel (the include inside rlCroppingInclude). Each ratio has a bright
 * row and a dim row sharing one slot; only the rows and the cross/tick icons are kept.
 */
public final class CroppingIncludeBinding {
    @NonNull
    public final ImageView ivCrossCroping;
    @NonNull
    public final ImageView ivTickCroping;
    @NonNull
    public final LinearLayout ll169ImgCrop;
    @NonNull
    public final LinearLayout ll169ImgCropdim;
    @NonNull
    public final LinearLayout ll34ImgCrop;
    @NonNull
    public final LinearLayout ll34ImgCropdim;
    @NonNull
    public final LinearLayout ll43ImgCrop;
    @NonNull
    public final LinearLayout ll43ImgCropdim;
    @NonNull
    public final LinearLayout ll916ImgCrop;
    @NonNull
    public final LinearLayout ll916ImgCropdim;
    @NonNull
    public final LinearLayout llFitImgCrop;
    @NonNull
    public final LinearLayout llFitImgCropdim;
    @NonNull
    public final LinearLayout llFreeImgCrop;
    @NonNull
    public final LinearLayout llFreeImgCropDim;
    @NonNull
    public final LinearLayout llSquareImgCrop;
    @NonNull
    public final LinearLayout llSquareImgCropddim;

    /**
     * All parameters after rootView are ImageView or LinearLayout in alphabetical order of their
     * names, so two swapped arguments of one type still compile and silently bind the wrong view;
     * match this order exactly when calling.
     */
    public CroppingIncludeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv169, @NonNull ImageView iv169dim, @NonNull ImageView iv34, @NonNull ImageView iv34dim, @NonNull ImageView iv43, @NonNull ImageView iv43dim, @NonNull ImageView iv916, @NonNull ImageView iv916dim, @NonNull ImageView ivCrossCroping, @NonNull ImageView ivFitimg, @NonNull ImageView ivFitimgdim, @NonNull ImageView ivFree, @NonNull ImageView ivFreeDim, @NonNull ImageView ivSquare, @NonNull ImageView ivSquaredim, @NonNull ImageView ivTickCroping, @NonNull LinearLayout ll169ImgCrop, @NonNull LinearLayout ll169ImgCropdim, @NonNull LinearLayout ll34ImgCrop, @NonNull LinearLayout ll34ImgCropdim, @NonNull LinearLayout ll43ImgCrop, @NonNull LinearLayout ll43ImgCropdim, @NonNull LinearLayout ll916ImgCrop, @NonNull LinearLayout ll916ImgCropdim, @NonNull LinearLayout llConformCroping, @NonNull LinearLayout llFitImgCrop, @NonNull LinearLayout llFitImgCropdim, @NonNull LinearLayout llFreeImgCrop, @NonNull LinearLayout llFreeImgCropDim, @NonNull LinearLayout llSquareImgCrop, @NonNull LinearLayout llSquareImgCropddim) {
        // rootView, llConformCroping and the fourteen ratio icons other than cross and tick arrive
        // here but are not kept past the constructor.
        this.ivCrossCroping = ivCrossCroping;
        this.ivTickCroping = ivTickCroping;
        this.ll169ImgCrop = ll169ImgCrop;
        this.ll169ImgCropdim = ll169ImgCropdim;
        this.ll34ImgCrop = ll34ImgCrop;
        this.ll34ImgCropdim = ll34ImgCropdim;
        this.ll43ImgCrop = ll43ImgCrop;
        this.ll43ImgCropdim = ll43ImgCropdim;
        this.ll916ImgCrop = ll916ImgCrop;
        this.ll916ImgCropdim = ll916ImgCropdim;
        this.llFitImgCrop = llFitImgCrop;
        this.llFitImgCropdim = llFitImgCropdim;
        this.llFreeImgCrop = llFreeImgCrop;
        this.llFreeImgCropDim = llFreeImgCropDim;
        this.llSquareImgCrop = llSquareImgCrop;
        this.llSquareImgCropddim = llSquareImgCropddim;
    }

}
