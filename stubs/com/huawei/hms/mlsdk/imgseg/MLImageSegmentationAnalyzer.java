// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer): cuts the
// person out of a photo taken on a plain backdrop. The backdrop's colour is the median of the
// photo's edge pixels; every pixel reached from the edges through colours close to it is backdrop,
// the rest is the person.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Arrays;

public class MLImageSegmentationAnalyzer {
    /** Largest sum of the channel differences from the backdrop colour that still counts as backdrop. */
    private static final int TOLERANCE = 60;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return Tasks.callInBackground(() -> new MLImageSegmentation(cutOut(frame.getPreviewBitmap())));
    }

    private static Bitmap cutOut(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("The frame has no image");
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        int[] edge = new int[2 * (w + h)];
        int n = 0;
        for (int x = 0; x < w; x++) {
            edge[n++] = pixels[x];
            edge[n++] = pixels[(h - 1) * w + x];
        }
        for (int y = 0; y < h; y++) {
            edge[n++] = pixels[y * w];
            edge[n++] = pixels[y * w + w - 1];
        }
        int backdrop = Color.rgb(median(edge, 16), median(edge, 8), median(edge, 0));

        // Flood fill from the edges through pixels close to the backdrop colour.
        boolean[] isBackdrop = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0;
        int tail = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w;
            int y = i / w;
            boolean onEdge = x == 0 || y == 0 || x == w - 1 || y == h - 1;
            if (onEdge && close(pixels[i], backdrop)) {
                isBackdrop[i] = true;
                queue[tail++] = i;
            }
        }
        while (head < tail) {
            int i = queue[head++];
            int x = i % w;
            int y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !isBackdrop[j] && close(pixels[j], backdrop)) {
                    isBackdrop[j] = true;
                    queue[tail++] = j;
                }
            }
        }
        if (tail == w * h) {
            throw new IllegalStateException("No person found in front of the backdrop");
        }
        for (int i = 0; i < w * h; i++) {
            if (isBackdrop[i]) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int median(int[] colors, int shift) {
        int[] channel = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            channel[i] = (colors[i] >> shift) & 0xFF;
        }
        Arrays.sort(channel);
        return channel[channel.length / 2];
    }

    private static boolean close(int color, int backdrop) {
        return Math.abs(Color.red(color) - Color.red(backdrop))
                + Math.abs(Color.green(color) - Color.green(backdrop))
                + Math.abs(Color.blue(color) - Color.blue(backdrop)) <= TOLERANCE;
    }
}
