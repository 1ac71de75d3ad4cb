/*
 * Holds the views of a crop screen: the root, an image, the crop view, the top and bottom bars,
 * and two nested bindings for the rotation controls and the cropping panel. The constructor takes
 * four guidelines and a text view as well but does not store them.
 */
package app.editor.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.isseiaoki.simplecropview.CropImageView;

public final class CropBinding {
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final IconQuadBinding controls;
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CroppingIncludeBinding panel;
    @NonNull
    public final CroppingIncludeBinding rlincludedcroppingid;
    @NonNull
    public final ConstraintLayout rootView;

    public CropBinding(@NonNull ConstraintLayout rootView2, @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guide4, @NonNull ImageView image, @NonNull CropImageView cropImageView, @NonNull RelativeLayout toolbar2, @NonNull IconQuadBinding controls2, @NonNull RelativeLayout bottomBar2, @NonNull CroppingIncludeBinding panel2, @NonNull TextView textView) {
        this.rootView = rootView2;
        this.imageView = image;
        // cropView and cropImageView hold the same object, as do panel and rlincludedcroppingid
        // below, so either name reaches one view.
        this.cropView = cropImageView;
        this.cropImageView = cropImageView;
        this.toolbar = toolbar2;
        this.controls = controls2;
        this.bottomBar = bottomBar2;
        this.panel = panel2;
        this.rlincludedcroppingid = panel2;
    }

}
