/*
 * Records the blur spread slider's value while it moves. When the touch ends, it reapplies the
 * blur with the amount slider's current value and this spread.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.os.Build;
import android.widget.SeekBar;

import com.solmerel.photoeditor.activity.BlurImages;

public final class BlurSpreadSeekListener implements SeekBar.OnSeekBarChangeListener{

    /**
     * Updated on every move; only onStopTrackingTouch uses it.
     */
    public int progress;
    public final BlurImages blurImages;

    public BlurSpreadSeekListener(BlurImages blurImages) {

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

        // below API 26 the blur amount must stay above zero
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && BlurImages.getBlurAmountSeekBar(blurImages).getProgress() <= 0) {
            // On API 25, amount 0 with spread 6 becomes amount 1, and the next line reads the
            // slider again, calling applyBlur(1, 6).
            BlurImages.getBlurAmountSeekBar(blurImages).setProgress(1);
        }
        blurImages.applyBlur(BlurImages.getBlurAmountSeekBar(blurImages).getProgress(), progress);
    }
}
