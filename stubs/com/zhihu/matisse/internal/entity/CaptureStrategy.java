// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy: where the picker saves a photo
// it takes (public Pictures folder or the app's own) and the FileProvider authority it shares it by.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
