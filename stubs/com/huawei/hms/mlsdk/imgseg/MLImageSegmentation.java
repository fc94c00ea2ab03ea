// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.imgseg.MLImageSegmentation): the result of an
// image segmentation.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    /** The person on a transparent background, the size of the analysed image. */
    public Bitmap getForeground() {
        return foreground;
    }
}
