// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.face.MLFaceAnalyzer): finds a face by skin
// colour. The largest connected patch of skin-coloured pixels, when it is big enough and shaped
// like a face, is the face; its eyes are the dark pixels inside the patch in the upper half of its
// box, one on each side of its middle.
package com.huawei.hms.mlsdk.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.MLPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MLFaceAnalyzer {
    /** Smallest share of the image a face covers. */
    private static final float MIN_FACE_AREA = 0.01f;

    public MLFaceAnalyzer() {
    }

    public Task<List<MLFace>> asyncAnalyseFrame(MLFrame frame) {
        return Tasks.callInBackground(() -> detect(frame.getPreviewBitmap()));
    }

    private static List<MLFace> detect(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("The frame has no image");
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        // Largest 4-connected patch of skin.
        int[] label = new int[w * h];
        int[] queue = new int[w * h];
        int best = 0;
        int bestSize = 0;
        Rect bestBox = null;
        for (int start = 0; start < w * h; start++) {
            if (label[start] != 0 || !isSkin(pixels[start])) {
                continue;
            }
            int id = start + 1;
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            label[start] = id;
            Rect box = new Rect(start % w, start / w, start % w, start / w);
            while (head < tail) {
                int i = queue[head++];
                int x = i % w;
                int y = i / w;
                box.union(x, y);
                int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
                for (int j : next) {
                    if (j >= 0 && label[j] == 0 && isSkin(pixels[j])) {
                        label[j] = id;
                        queue[tail++] = j;
                    }
                }
            }
            if (tail > bestSize) {
                best = id;
                bestSize = tail;
                bestBox = box;
            }
        }
        if (bestBox == null || bestSize < MIN_FACE_AREA * w * h) {
            return Collections.emptyList();
        }
        Rect border = new Rect(bestBox.left, bestBox.top, bestBox.right + 1, bestBox.bottom + 1);
        float ratio = border.height() / (float) border.width();
        if (ratio < 0.8f || ratio > 2.5f) {
            return Collections.emptyList();
        }

        // Eyes: dark pixels that are not skin, in the upper half of the box, left and right of its middle.
        float[] sumX = new float[2];
        float[] sumY = new float[2];
        int[] count = new int[2];
        for (int y = border.top; y < border.centerY(); y++) {
            // Only between the row's first and last skin pixel, so hair and backdrop beside the face do not count.
            int first = border.right;
            int last = border.left - 1;
            for (int x = border.left; x < border.right; x++) {
                if (label[y * w + x] == best) {
                    first = Math.min(first, x);
                    last = x;
                }
            }
            for (int x = first + 1; x < last; x++) {
                int c = pixels[y * w + x];
                if (label[y * w + x] != best && luma(c) < 90) {
                    int side = x < border.centerX() ? 0 : 1;
                    sumX[side] += x;
                    sumY[side] += y;
                    count[side]++;
                }
            }
        }
        List<MLFaceKeyPoint> points = new ArrayList<>();
        int[] types = {MLFaceKeyPoint.TYPE_LEFT_EYE, MLFaceKeyPoint.TYPE_RIGHT_EYE};
        for (int side = 0; side < 2; side++) {
            if (count[side] > 0) {
                points.add(new MLFaceKeyPoint(types[side],
                        new MLPosition(sumX[side] / count[side], sumY[side] / count[side])));
            }
        }
        List<MLFace> faces = new ArrayList<>();
        faces.add(new MLFace(border, points));
        return faces;
    }

    /** A common RGB skin rule (uniform daylight). */
    private static boolean isSkin(int c) {
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        return r > 95 && g > 40 && b > 20 && r > g && r > b
                && r - Math.min(g, b) > 15 && r - g > 15;
    }

    private static int luma(int c) {
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }
}
