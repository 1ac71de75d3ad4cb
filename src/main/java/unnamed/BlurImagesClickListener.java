/*
 * Handles clicks for the blur screen: the int action chosen at construction decides what a click
 * does, and host holds the BlurImages activity that every branch acts on. Actions 0 and 1 close
 * the activity, and action 2 hides the circle, cut and rectangle buttons. Actions 3 to 6 switch
 * the ShapeLayout to square, circle, cut or rectangle, load that shape's stored size into the size
 * seek bar, and show the chosen shape's bright button while the others show their dim one. Action
 * 7 renders the frame layout into a bitmap, stores it on the activity, passes it to the static
 * result listener and closes. Any other action throws NullPointerException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.solmerel.photoeditor.activity.BlurImages;
import com.contentarcade.adnan.shapedblurlibrary.view.ShapeLayout;

import app.editor.binding.ShapeBlurBinding;
import app.photo.editor.listener.BitmapResultListener;

public final class BlurImagesClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only the values 0 to 7 are handled.
     */
    public final int action;
    /**
     * Must be a BlurImages instance, because every branch casts it; any other object throws
     * ClassCastException on click.
     */
    public final Object host;

    public BlurImagesClickListener(int i, Object obj) {
        this.action = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Actions 0 and 1 behave the same: they finish the activity without building a bitmap, so
        // the result listener is not called.
        if (i == 0) {
            ((BlurImages) this.host).finish();
        } else if (i == 1) {
            ((BlurImages) this.host).finish();
        } else if (i == 2) {
            // Visibility 4 is View.INVISIBLE, so these buttons keep their layout space and the
            // surrounding views do not shift.
            BlurImages.getCircleBtn((BlurImages) this.host).setVisibility(4);
            BlurImages.getCutBtn((BlurImages) this.host).setVisibility(4);
            BlurImages.getRectangleBtn((BlurImages) this.host).setVisibility(4);
        } else if (i == 3) {
            ShapeLayout shapeLayout = ((BlurImages) this.host).shapeLayout;
            // A null shapeLayout ends in throwNpe, which throws NullPointerException before any
            // view is changed.
            if (shapeLayout != null) {
                shapeLayout.setTypeOfShape("square");
                // Each shape has its own progress field on the activity, so switching shapes loads
                // squareProgress here rather than keeping the current slider value.
                BlurImages.getShapeSizeSeekBar((BlurImages) this.host).setProgress(((BlurImages) this.host).squareProgress);
                BlurImages.getSquareBtnDim((BlurImages) this.host).setVisibility(4);
                ShapeBlurBinding blurBinding = ((BlurImages) this.host).blurbinding;
                // An unset blurbinding throws UninitializedPropertyAccessException naming it, so
                // the throw null after it is never reached.
                if (blurBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("blurbinding");
                    throw null;
                }
                // Unlike the other three shapes, square shows its selected state through the
                // llSquare layout from the binding; no getSquareBtn view is touched in this
                // branch.
                LinearLayout linearLayout = blurBinding.llBlurIncludedId.llSquare;
                linearLayout.setVisibility(0);
                // Visibility 0 is View.VISIBLE: the other shapes show their dim button and hide
                // their bright one.
                BlurImages.getCircleBtnDim((BlurImages) this.host).setVisibility(0);
                BlurImages.getCircleBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getCutBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getRectangleBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getCutBtnDim((BlurImages) this.host).setVisibility(0);
                BlurImages.getRectangleBtnDim((BlurImages) this.host).setVisibility(0);
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        } else if (i == 4) {
            ShapeLayout shapeLayout2 = ((BlurImages) this.host).shapeLayout;
            if (shapeLayout2 != null) {
                shapeLayout2.setTypeOfShape("circle");
                BlurImages.getShapeSizeSeekBar((BlurImages) this.host).setProgress(((BlurImages) this.host).circleProgress);
                // The chosen shape shows its bright button and hides its dim one, and the other
                // three shapes get the reverse.
                BlurImages.getCircleBtn((BlurImages) this.host).setVisibility(0);
                BlurImages.getCircleBtnDim((BlurImages) this.host).setVisibility(4);
                BlurImages.getSquareBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getCutBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getRectangleBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getSquareBtnDim((BlurImages) this.host).setVisibility(0);
                BlurImages.getCutBtnDim((BlurImages) this.host).setVisibility(0);
                BlurImages.getRectangleBtnDim((BlurImages) this.host).setVisibility(0);
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        } else if (i == 5) {
            ShapeLayout shapeLayout3 = ((BlurImages) this.host).shapeLayout;
            if (shapeLayout3 != null) {
                shapeLayout3.setTypeOfShape("cut");
                // Cut restores cutProgress into the same seek bar that the other shapes share.
                BlurImages.getShapeSizeSeekBar((BlurImages) this.host).setProgress(((BlurImages) this.host).cutProgress);
                BlurImages.getCutBtnDim((BlurImages) this.host).setVisibility(4);
                BlurImages.getCutBtn((BlurImages) this.host).setVisibility(0);
                BlurImages.getSquareBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getCircleBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getRectangleBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getSquareBtnDim((BlurImages) this.host).setVisibility(0);
                BlurImages.getCircleBtnDim((BlurImages) this.host).setVisibility(0);
                BlurImages.getRectangleBtnDim((BlurImages) this.host).setVisibility(0);
                BlurImages.getRectangleBtnDim((BlurImages) this.host).setVisibility(0);
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        } else if (i == 6) {
            ShapeLayout shapeLayout4 = ((BlurImages) this.host).shapeLayout;
            if (shapeLayout4 != null) {
                shapeLayout4.setTypeOfShape("rectangle");
                BlurImages.getShapeSizeSeekBar((BlurImages) this.host).setProgress(((BlurImages) this.host).rectangleProgress);
                BlurImages.getRectangleBtn((BlurImages) this.host).setVisibility(0);
                BlurImages.getSquareBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getRectangleBtnDim((BlurImages) this.host).setVisibility(4);
                BlurImages.getCutBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getCircleBtn((BlurImages) this.host).setVisibility(4);
                BlurImages.getSquareBtnDim((BlurImages) this.host).setVisibility(0);
                BlurImages.getCircleBtnDim((BlurImages) this.host).setVisibility(0);
                BlurImages.getCutBtnDim((BlurImages) this.host).setVisibility(0);
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        } else if (i == 7) {
            // Capture the blurred frame as the result bitmap and hand it to the listener
            BlurImages blurImages = (BlurImages) this.host;
            // This view's pixels become the result, and a null frameLayout falls through to the
            // UninitializedPropertyAccessException at the end of this branch.
            View frameLayout = blurImages.frameLayout;
            Bitmap bitmap = null;
            if (frameLayout != null) {
                try {
                    // The bitmap takes the view's measured size, so the view must already have
                    // been measured. A zero width or height makes createBitmap throw
                    // IllegalArgumentException, which is caught and logged; bitmap then stays null
                    // and the click ends in the throwNpe below.
                    Bitmap createBitmap = Bitmap.createBitmap(frameLayout.getMeasuredWidth(), frameLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    // bitmap is assigned before drawing, so if draw throws, the partly drawn
                    // bitmap is still stored and delivered.
                    bitmap = createBitmap;
                    Canvas canvas = new Canvas(createBitmap);
                    // The canvas wraps the new bitmap, so draw renders the view and its children
                    // straight into it.
                    frameLayout.draw(canvas);
                } catch (Exception e) {
                    Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
                }
                if (bitmap != null) {
                    blurImages.resultbitmap = bitmap;
                    // resultListener is a static field on BlurImages. When it is null, the bitmap
                    // is only stored on the activity, and the activity still finishes.
                    BitmapResultListener resultListener = BlurImages.resultListener;
                    if (resultListener != null) {
                        Bitmap bitmap2 = ((BlurImages) this.host).resultbitmap;
                        if (bitmap2 != null) {
                            resultListener.onResult(bitmap2);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("resultbitmap");
                            throw null;
                        }
                    }
                    ((BlurImages) this.host).finish();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("frameLayout");
            throw null;
        } else {
            // Any action outside 0 to 7 throws NullPointerException.
            throw null;
        }
    }
}
