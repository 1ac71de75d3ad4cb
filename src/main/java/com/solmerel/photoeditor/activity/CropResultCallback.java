package com.solmerel.photoeditor.activity;

import android.graphics.Bitmap;

import app.editor.callbacks.CropResultListener;

public final class CropResultCallback implements l.f.a.f.a {

    @Override
    public void a(Bitmap cropped) {
        // Reads the static field at delivery time. When no listener is set, the cropped bitmap is
        // silently dropped.
        CropResultListener cropCallback = CroppingRotation.cropCallback;
        if (cropCallback != null) {
            cropCallback.onCropResult(cropped);
        }

    }

    @Override
    public void b(Throwable e) {
        // Crop errors are ignored.
    }
}
