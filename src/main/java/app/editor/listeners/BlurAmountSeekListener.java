/*
 * Records the blur amount slider's value while it moves and acts only when the touch ends. A
 * positive amount shows the blur options and applies the blur, while zero hides them.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.solmerel.photoeditor.activity.BlurImages;

public final class BlurAmountSeekListener implements SeekBar.OnSeekBarChangeListener{

    /**
     * Last value seen by onProgressChanged, read only when the touch ends.
     */
    public int progress;
    public final BlurImages blurImages;

    public BlurAmountSeekListener(BlurImages blurImages) {

        this.blurImages = blurImages;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        progress = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // the options are only shown while some blur is applied
        if (progress > 0) {
            FrameLayout frameLayout = this.blurImages.blurOptionsLayout;

            frameLayout.setVisibility(View.VISIBLE);
            // Spread is read live from the other slider, so amount 12 with spread at 4 calls
            // applyBlur(12, 4).
            blurImages.applyBlur(progress, blurImages.spreadSeekBar.getProgress());
        } else {
            FrameLayout frameLayout2 = this.blurImages.blurOptionsLayout;
            frameLayout2.setVisibility(View.GONE);
        }
    }
}
