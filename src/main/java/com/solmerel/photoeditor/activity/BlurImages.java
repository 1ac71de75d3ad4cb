/*
 * Blurs the editor's picture everywhere except inside a chosen shape. onCreate sizes the frame to
 * the picture's proportions, shows the sharp picture and, until the first blur, the same picture
 * in the blurred view, then wires the shape buttons and three seek bars. applyBlur rebuilds the
 * blurred view each time it is called, from a downscaled copy run through repeated box blurs. The
 * size for each shape is kept in a field so it can be restored when that shape is chosen again,
 * and the static getters let listener classes reach the private views.
 */
package com.solmerel.photoeditor.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contentarcade.adnan.shapedblurlibrary.view.ShapeLayout;
import com.nature.photo.changer.background.eraser.R;

import app.editor.binding.ShapeBlurBinding;
import app.editor.binding.SliderPanelBinding;
import app.editor.listeners.BlurAmountSeekListener;
import app.editor.listeners.BlurSpreadSeekListener;
import app.editor.listeners.ShapeSizeSeekListener;
import app.photo.editor.listener.BitmapResultListener;
import unnamed.BlurImagesClickListener;

/**
 * Blurs the editor's picture outside a chosen shape. The sharp picture lies under a ShapeLayout that
 * holds the blurred copy and clears the shape; done captures the frame and hands it to resultListener.
 */
public class BlurImages extends AppCompatActivity {

    /** Set by the editor before this screen starts; receives the captured result. */
    public static BitmapResultListener resultListener;

    public ShapeBlurBinding blurbinding;
    public ShapeLayout shapeLayout;
    public View frameLayout;
    public FrameLayout blurOptionsLayout;
    public SeekBar spreadSeekBar;
    /**
     * Not assigned in this class.
     */
    public Bitmap resultbitmap;
    // Shape size per shape, restored when a shape is picked again; they start at ShapeLayout's sizes.
    public int squareProgress = 500;
    public int circleProgress = 250;
    public int cutProgress = 0;
    public int rectangleProgress = 500;

    private SeekBar blurAmountSeekBar;
    private SeekBar shapeSizeSeekBar;
    private View squareBtn, squareBtnDim, circleBtn, circleBtnDim, cutBtn, cutBtnDim, rectangleBtn, rectangleBtnDim;
    private ImageView blurredImage;
    private Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the picture before setContentView, so when there is none the screen finishes
        // without inflating or looking up any view.
        sourceBitmap = ImageEditor.getEditedBitmap();
        if (sourceBitmap == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_blur_images);
        // Collects the panel's views into SliderPanelBinding; blurbinding then nests it as
        // llBlurIncludedId.
        SliderPanelBinding panel = new SliderPanelBinding(findViewById(R.id.llBlurIncludedId),
                findViewById(R.id.blurAmountSeekbar), findViewById(R.id.blurShapeSizeSeekbar),
                findViewById(R.id.tvBlurAmount), findViewById(R.id.blurSpreadSeekbar),
                findViewById(R.id.ivBlurPanelClose), findViewById(R.id.ivBlurPanelDone),
                findViewById(R.id.llSquare), findViewById(R.id.llSquareDim), findViewById(R.id.llCircle),
                findViewById(R.id.llCircleDim), findViewById(R.id.llCut), findViewById(R.id.llCutDim),
                findViewById(R.id.llRectangle), findViewById(R.id.llRectangleDim),
                findViewById(R.id.blurOptionsColumn), findViewById(R.id.blurShapeRow),
                findViewById(R.id.tvBlurShapeSize), findViewById(R.id.rlBlurSquare),
                findViewById(R.id.rlBlurCircle), findViewById(R.id.rlBlurCut),
                findViewById(R.id.rlBlurRectangle), findViewById(R.id.tvBlurSpread));
        shapeLayout = findViewById(R.id.blurShapeLayout);
        blurbinding = new ShapeBlurBinding(findViewById(R.id.blurRoot), findViewById(R.id.ivBlurBack),
                findViewById(R.id.ivBlurCheck), findViewById(R.id.blurFrame), findViewById(R.id.ivBlurImage),
                panel, findViewById(R.id.blurBottomRow), findViewById(R.id.blurTopBar), shapeLayout,
                findViewById(R.id.tvBlurTitle));
        frameLayout = blurbinding.frame;
        blurOptionsLayout = findViewById(R.id.blurOptionsLayout);
        blurAmountSeekBar = findViewById(R.id.blurAmountSeekbar);
        shapeSizeSeekBar = findViewById(R.id.blurShapeSizeSeekbar);
        spreadSeekBar = findViewById(R.id.blurSpreadSeekbar);
        blurredImage = findViewById(R.id.ivBlurBlurred);
        // Reached through the binding, while the other shape views are looked up by id directly.
        squareBtn = blurbinding.llBlurIncludedId.llSquare;
        squareBtnDim = findViewById(R.id.llSquareDim);
        circleBtn = findViewById(R.id.llCircle);
        circleBtnDim = findViewById(R.id.llCircleDim);
        cutBtn = findViewById(R.id.llCut);
        cutBtnDim = findViewById(R.id.llCutDim);
        rectangleBtn = findViewById(R.id.llRectangle);
        rectangleBtnDim = findViewById(R.id.llRectangleDim);

        // The frame takes the picture's proportions, so the captured result is the picture alone.
        ((ConstraintLayout.LayoutParams) frameLayout.getLayoutParams()).dimensionRatio =
                sourceBitmap.getWidth() + ":" + sourceBitmap.getHeight();
        ((ImageView) findViewById(R.id.ivBlurImage)).setImageBitmap(sourceBitmap);
        // Until applyBlur runs, the blurred view shows the sharp picture.
        blurredImage.setImageBitmap(sourceBitmap);

        // Codes 0 to 7 select the click action. The top check and the panel's done button both use
        // 7, so they do the same thing.
        findViewById(R.id.ivBlurBack).setOnClickListener(new BlurImagesClickListener(0, this));
        findViewById(R.id.ivBlurPanelClose).setOnClickListener(new BlurImagesClickListener(1, this));
        // Square has listeners on both its rows; circle, cut and rectangle have them only on their
        // dim rows.
        squareBtn.setOnClickListener(new BlurImagesClickListener(2, this));
        squareBtnDim.setOnClickListener(new BlurImagesClickListener(3, this));
        circleBtnDim.setOnClickListener(new BlurImagesClickListener(4, this));
        cutBtnDim.setOnClickListener(new BlurImagesClickListener(5, this));
        rectangleBtnDim.setOnClickListener(new BlurImagesClickListener(6, this));
        findViewById(R.id.ivBlurCheck).setOnClickListener(new BlurImagesClickListener(7, this));
        findViewById(R.id.ivBlurPanelDone).setOnClickListener(new BlurImagesClickListener(7, this));
        blurAmountSeekBar.setOnSeekBarChangeListener(new BlurAmountSeekListener(this));
        spreadSeekBar.setOnSeekBarChangeListener(new BlurSpreadSeekListener(this));
        shapeSizeSeekBar.setOnSeekBarChangeListener(new ShapeSizeSeekListener(this));
    }

    /**
     * Shows a blurred copy of the picture: scaled down by 1 + size / 10 (a wider spread), then three
     * box-blur passes of radius blur each way.
     */
    public void applyBlur(int blur, int size) {
        // Integer division makes the scale step every 10 units of size. For example, size 25 gives
        // scale 3, so a 900×600 picture becomes 300×200, and sizes 0 to 9 keep the full size.
        int scale = 1 + size / 10;
        // The floor of 1 keeps a picture smaller than the scale from becoming zero pixels wide or
        // high.
        Bitmap small = Bitmap.createScaledBitmap(sourceBitmap, Math.max(1, sourceBitmap.getWidth() / scale),
                Math.max(1, sourceBitmap.getHeight() / scale), true);
        int w = small.getWidth(), h = small.getHeight();
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass blurs rows and then columns. With blur 0, boxBlur returns its input, so only
        // the downscale softens the picture.
        for (int pass = 0; pass < 3; pass++) {
            pixels = boxBlur(pixels, w, h, blur, 1, w);
            pixels = boxBlur(pixels, w, h, blur, w, 1);
        }
        blurredImage.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
    }

    /**
     * One box-blur pass along rows (step 1, next line w) or columns (step w, next line 1): each
     * channel becomes the mean of the 2r+1 pixels around it, edge pixels repeated.
     */
    private static int[] boxBlur(int[] in, int w, int h, int r, int step, int next) {
        // A radius of 0 or less returns the same array without copying it.
        if (r <= 0) {
            return in;
        }
        int[] out = new int[in.length];
        // For a row pass, a line is w pixels long and there are h lines; for a column pass, the
        // reverse. div is the window size.
        int len = step == 1 ? w : h, lines = step == 1 ? h : w, div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * next;
            int[] sum = new int[4];
            // Fills the first window, centred on pixel 0, with out-of-range positions clamped to
            // the edge pixel. For one channel of the row 10, 20, 30 with r 1, the sum is 10 + 10 +
            // 20 = 40, so out[0] is 13.
            for (int k = -r; k <= r; k++) {
                add(sum, in[start + Math.min(Math.max(k, 0), len - 1) * step], 1);
            }
            for (int k = 0; k < len; k++) {
                out[start + k * step] = (sum[0] / div) << 24 | (sum[1] / div) << 16 | (sum[2] / div) << 8 | sum[3] / div;
                // Slides the window one pixel: the pixel entering at k+r+1 is added and the one
                // leaving at k−r is subtracted, both clamped. In the example, 40 + 30 − 10 = 60
                // gives 20, then 60 + 30 − 10 = 80 gives 26.
                add(sum, in[start + Math.min(k + r + 1, len - 1) * step], 1);
                add(sum, in[start + Math.max(k - r, 0) * step], -1);
            }
        }
        return out;
    }

    private static void add(int[] sum, int pixel, int sign) {
        sum[0] += sign * (pixel >>> 24);
        sum[1] += sign * ((pixel >> 16) & 0xff);
        sum[2] += sign * ((pixel >> 8) & 0xff);
        sum[3] += sign * (pixel & 0xff);
    }

    /**
     * These static getters return the private views, which stay null if onCreate finished early
     * for lack of a picture.
     */
    public static SeekBar getBlurAmountSeekBar(BlurImages activity) {
        return activity.blurAmountSeekBar;
    }

    public static SeekBar getShapeSizeSeekBar(BlurImages activity) {
        return activity.shapeSizeSeekBar;
    }

    public static View getSquareBtn(BlurImages activity) {
        return activity.squareBtn;
    }

    public static View getSquareBtnDim(BlurImages activity) {
        return activity.squareBtnDim;
    }

    public static View getCircleBtn(BlurImages activity) {
        return activity.circleBtn;
    }

    public static View getCircleBtnDim(BlurImages activity) {
        return activity.circleBtnDim;
    }

    public static View getCutBtn(BlurImages activity) {
        return activity.cutBtn;
    }

    public static View getCutBtnDim(BlurImages activity) {
        return activity.cutBtnDim;
    }

    public static View getRectangleBtn(BlurImages activity) {
        return activity.rectangleBtn;
    }

    public static View getRectangleBtnDim(BlurImages activity) {
        return activity.rectangleBtnDim;
    }
}
