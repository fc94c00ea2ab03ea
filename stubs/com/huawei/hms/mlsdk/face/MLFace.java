// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.face.MLFace): a face found in the image, its
// box and the landmarks that were found.
package com.huawei.hms.mlsdk.face;

import android.graphics.Rect;

import java.util.List;

public class MLFace {
    private final Rect border;
    private final List<MLFaceKeyPoint> keyPoints;

    MLFace(Rect border, List<MLFaceKeyPoint> keyPoints) {
        this.border = border;
        this.keyPoints = keyPoints;
    }

    public Rect getBorder() {
        return border;
    }

    /** The landmark of that type, or null when it was not found. */
    public MLFaceKeyPoint getFaceKeyPoint(int type) {
        for (MLFaceKeyPoint point : keyPoints) {
            if (point.getType() == type) {
                return point;
            }
        }
        return null;
    }
}
