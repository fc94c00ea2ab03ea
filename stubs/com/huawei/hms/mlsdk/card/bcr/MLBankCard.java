// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.card.bcr.MLBankCard): what the bank card
// analyzer read from an image.
package com.huawei.hms.mlsdk.card.bcr;

import android.graphics.Bitmap;

public class MLBankCard {
    private final String number;
    private final String expire;
    private final Bitmap numberBitmap;
    private final Bitmap originalBitmap;

    MLBankCard(String number, String expire, Bitmap numberBitmap, Bitmap originalBitmap) {
        this.number = number;
        this.expire = expire;
        this.numberBitmap = numberBitmap;
        this.originalBitmap = originalBitmap;
    }

    public String getNumber() {
        return number;
    }

    /** The validity period as printed (MM/YY), or null when the image shows none. */
    public String getExpire() {
        return expire;
    }

    /** The part of the image that holds the number. */
    public Bitmap getNumberBitmap() {
        return numberBitmap;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }
}
