/*
 * Reapplies a colour-based erase or restore over the whole eraser bitmap each time the threshold
 * seek bar moves. The new progress first goes to the hover EraserView's setMagicThreshold. The
 * view's mode then picks a pass: mode 2 clears visible pixels near the touched colour, and mode 3
 * brings back hidden pixels near it from originalPixels. Both passes take colour from
 * originalPixels and the earlier alpha from snapshotPixels. Each writes its result into
 * drawingBitmap in a single setPixels call.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.SeekBar;

import app.eraser.core.EraserView;
import com.solmerel.photoeditor.activity.BackgroundRemover;

public final class MagicThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BackgroundRemover remover;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public MagicThresholdSeekListener(BackgroundRemover backgroundRemover) {
        this.remover = backgroundRemover;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The threshold is stored for every mode. Modes other than 2 and 3 only reach the
        // invalidate at the end.
        BackgroundRemover.getHoverView(this.remover).setMagicThreshold(progress);
        int mode = BackgroundRemover.getHoverView(this.remover).getMode();
        int activeMode = EraserView.activeMode;
        if (mode == 2) {
            // Erase visible pixels close to the touched colour, restore differing ones that were visible before
            EraserView eraserView = BackgroundRemover.getHoverView(this.remover);
            int width = eraserView.drawingBitmap.getWidth();
            int height = eraserView.drawingBitmap.getHeight();
            // No pass runs until a touch point exists, because the target colour comes from the
            // touched pixel.
            if (eraserView.touchPoint != null) {
                Bitmap bitmap = eraserView.drawingBitmap;
                // A buffer of width*height packed ARGB ints. originalPixels and snapshotPixels are
                // indexed with the same row*width+col layout, so both must be at least this long.
                int[] pixels = new int[(bitmap.getWidth() * eraserView.drawingBitmap.getHeight())];
                Bitmap bitmap2 = eraserView.drawingBitmap;
                bitmap2.getPixels(pixels, 0, bitmap2.getWidth(), 0, 0, eraserView.drawingBitmap.getWidth(), eraserView.drawingBitmap.getHeight());
                PointF pointF = eraserView.touchPoint;
                int touchX = (int) pointF.x;
                int touchY = (int) pointF.y;
                // The truncated touch coordinates must fall inside the bitmap. Otherwise
                // touchIndex would fall outside the arrays, so the pass is skipped.
                if (touchX < width && touchX >= 0 && touchY < height && touchY >= 0) {
                    // Row-major index. With width 100, a touch at (3, 2) gives 2*100+3 = 203.
                    int touchIndex = (touchY * width) + touchX;
                    int touchedPixel = pixels[touchIndex];
                    int[] sourcePixels = eraserView.originalPixels;
                    // Target channels come from originalPixels, not the drawn pixels, so an
                    // already erased spot still yields its real colour. The shift followed by &
                    // 255 extracts one 8-bit channel and masks off sign extension.
                    int targetRed = (sourcePixels[touchIndex] >> 16) & 255;
                    int targetGreen = (sourcePixels[touchIndex] >> 8) & 255;
                    int targetBlue = sourcePixels[touchIndex] & 255;
                    for (int row = 0; row < height; row++) {
                        for (int col = 0; col < width; col++) {
                            int index = (row * width) + col;
                            int alpha = (pixels[index] >> 24) & 255;
                            int[] source = eraserView.originalPixels;
                            int sourceAlpha = (source[index] >> 24) & 255;
                            int red = (source[index] >> 16) & 255;
                            int green = (source[index] >> 8) & 255;
                            int blue = source[index] & 255;
                            int snapshotAlpha = (eraserView.snapshotPixels[index] >> 24) & 255;
                            // A match means every channel differs by strictly less than the
                            // threshold. With threshold 30 and target red 200, red 215 differs by
                            // 15 and matches, while red 231 differs by 31 and does not.
                            if (alpha > 0 && (Math.abs(red - targetRed) < eraserView.magicThreshold && Math.abs(green - targetGreen) < eraserView.magicThreshold
                                    && Math.abs(blue - targetBlue) < eraserView.magicThreshold)) {
                                pixels[index] = 0;
                            } else if (snapshotAlpha > 0 && alpha == 0 && (Math.abs(red - targetRed) >= eraserView.magicThreshold || Math.abs(green - targetGreen) >= eraserView.magicThreshold
                                    || Math.abs(blue - targetBlue) >= eraserView.magicThreshold)) {
                                // Lowering the threshold undoes earlier erasing. A transparent
                                // pixel that was visible in the snapshot and no longer matches is
                                // rebuilt from originalPixels with its source alpha. Dropping the
                                // threshold to 10 makes red 215 (difference 15) a non-match, so
                                // that pixel returns.
                                pixels[index] = (red << 16) | (green << 8) | blue | (sourceAlpha << 24);
                            }
                        }
                    }
                    // Each progress change costs width*height checks. For example, a 1000x1000
                    // bitmap means 1,000,000 pixel checks per change.
                    eraserView.drawingBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                }
            }
        } else if (BackgroundRemover.getHoverView(this.remover).getMode() == 3) {
            // Restore erased pixels close to the touched colour, erase differing ones that were hidden before
            EraserView eraserView2 = BackgroundRemover.getHoverView(this.remover);
            int width2 = eraserView2.drawingBitmap.getWidth();
            int height2 = eraserView2.drawingBitmap.getHeight();
            if (eraserView2.touchPoint != null) {
                Bitmap bitmap3 = eraserView2.drawingBitmap;
                int[] pixels2 = new int[(bitmap3.getWidth() * eraserView2.drawingBitmap.getHeight())];
                Bitmap bitmap4 = eraserView2.drawingBitmap;
                bitmap4.getPixels(pixels2, 0, bitmap4.getWidth(), 0, 0, eraserView2.drawingBitmap.getWidth(), eraserView2.drawingBitmap.getHeight());
                int touchX2 = (int) eraserView2.touchPoint.x;
                int touchY2 = (int) eraserView2.touchPoint.y;
                if (touchX2 < width2 && touchX2 >= 0 && touchY2 < height2 && touchY2 >= 0) {
                    int[] sourcePixels2 = eraserView2.originalPixels;
                    int touchIndex2 = (touchY2 * width2) + touchX2;
                    int targetRed2 = (sourcePixels2[touchIndex2] >> 16) & 255;
                    int targetGreen2 = (sourcePixels2[touchIndex2] >> 8) & 255;
                    int targetBlue2 = sourcePixels2[touchIndex2] & 255;
                    for (int row = 0; row < height2; row++) {
                        for (int col = 0; col < width2; col++) {
                            int index = (row * width2) + col;
                            int alpha = (pixels2[index] >> 24) & 255;
                            int snapshotAlpha = (eraserView2.snapshotPixels[index] >> 24) & 255;
                            // Mode 3 inverts the rule. Transparent pixels that match are restored
                            // with their original alpha, so raising the threshold brings more
                            // back.
                            if (alpha == 0) {
                                int[] source = eraserView2.originalPixels;
                                int sourceAlpha = (source[index] >> 24) & 255;
                                int red = (source[index] >> 16) & 255;
                                int green = (source[index] >> 8) & 255;
                                int blue = source[index] & 255;
                                if (Math.abs(red - targetRed2) < eraserView2.magicThreshold && Math.abs(green - targetGreen2) < eraserView2.magicThreshold && Math.abs(blue - targetBlue2) < eraserView2.magicThreshold) {
                                    pixels2[index] = (red << 16) | (green << 8) | blue | (sourceAlpha << 24);
                                }
                            } else if (alpha > 0 && snapshotAlpha == 0) {
                                int[] source = eraserView2.originalPixels;
                                int sourcePixel = source[index];
                                int red = (source[index] >> 16) & 255;
                                int green = (source[index] >> 8) & 255;
                                int blue = source[index] & 255;
                                if (Math.abs(red - targetRed2) >= eraserView2.magicThreshold || Math.abs(green - targetGreen2) >= eraserView2.magicThreshold
                                        || Math.abs(blue - targetBlue2) >= eraserView2.magicThreshold) {
                                    pixels2[index] = 0;
                                }
                            }
                        }
                    }
                    eraserView2.drawingBitmap.setPixels(pixels2, 0, width2, 0, 0, width2, height2);
                }
            }
        }
        // The redraw runs for every mode, including when no pass ran.
        BackgroundRemover.getHoverView(this.remover).invalidate();
    }
}
