// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.face.MLFaceKeyPoint): a landmark of a face.
package com.huawei.hms.mlsdk.face;

import com.huawei.hms.mlsdk.common.MLPosition;

public class MLFaceKeyPoint {
    public static final int TYPE_LEFT_EYE = 4;
    public static final int TYPE_RIGHT_EYE = 9;

    private final int type;
    private final MLPosition point;

    MLFaceKeyPoint(int type, MLPosition point) {
        this.type = type;
        this.point = point;
    }

    public int getType() {
        return type;
    }

    public MLPosition getPoint() {
        return point;
    }
}
