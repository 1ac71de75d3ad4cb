/*
 * Forwards a successful crop from the crop view library to the listener held in the static
 * CroppingRotation.cropCallback field.
 */
package com.solmerel.photoeditor.activity;

import android.graphics.Bitmap;

import com.isseiaoki.simplecropview.callback.CropCallback;

import app.editor.callbacks.CropResultListener;

public final class CropResultCallback implements CropCallback {

    @Override
    public void onSuccess(Bitmap cropped) {
        CropResultListener cropCallback = CroppingRotation.cropCallback;
        // Read at call time; null drops the bitmap.
        if (cropCallback != null) {
            cropCallback.onCropResult(cropped);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Crop errors are ignored.
    }
}
