// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.card.MLCardAnalyzerFactory): makes the card
// analyzers.
package com.huawei.hms.mlsdk.card;

import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer;

public class MLCardAnalyzerFactory {
    private static final MLCardAnalyzerFactory INSTANCE = new MLCardAnalyzerFactory();

    private MLCardAnalyzerFactory() {
    }

    public static MLCardAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLBcrAnalyzer getBcrAnalyzer() {
        return new MLBcrAnalyzer();
    }
}
