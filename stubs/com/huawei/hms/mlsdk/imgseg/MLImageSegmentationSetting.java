// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting): how an
// image segmentation analyzer works. The stand-in has one way only (cut out the person, exactly), so
// the values are taken and not used.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    private MLImageSegmentationSetting() {
    }

    public static class Factory {
        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public Factory setExact(boolean exact) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
