// Stand-in for the crop callback interface of the SimpleCropView library: onSuccess(Bitmap) with the crop,
// onError(Throwable) when it failed.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
