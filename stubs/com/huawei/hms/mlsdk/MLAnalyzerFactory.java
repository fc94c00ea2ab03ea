// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.MLAnalyzerFactory): makes the face and image
// segmentation analyzers.
package com.huawei.hms.mlsdk;

import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

public class MLAnalyzerFactory {
    private static final MLAnalyzerFactory INSTANCE = new MLAnalyzerFactory();

    private MLAnalyzerFactory() {
    }

    public static MLAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLFaceAnalyzer getFaceAnalyzer() {
        return new MLFaceAnalyzer();
    }

    public MLImageSegmentationAnalyzer getImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        return new MLImageSegmentationAnalyzer(setting);
    }
}
