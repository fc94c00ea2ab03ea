// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.common.MLPosition): a point in the image.
package com.huawei.hms.mlsdk.common;

public class MLPosition {
    private final Float x;
    private final Float y;

    public MLPosition(Float x, Float y) {
        this.x = x;
        this.y = y;
    }

    public Float getX() {
        return x;
    }

    public Float getY() {
        return y;
    }
}
