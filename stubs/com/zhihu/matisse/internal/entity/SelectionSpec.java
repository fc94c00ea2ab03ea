// Stand-in for com.zhihu.matisse.internal.entity.SelectionSpec: the options of the current pick,
// set by SelectionCreator and read by the picker screen.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofImage();
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public boolean countable;
    public int maxSelectable = 1;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public float thumbnailScale = 0.5f;
    /**
     * A value of 0 means the picker keeps its manifest theme, while Matisse defaults this field to
     * a style of its own.
     */
    public int themeId;
    public ImageEngine imageEngine = new GlideEngine();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }
}
