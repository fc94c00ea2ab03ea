// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer): the on-device bank
// card recognizer. The text is read by Debian's tesseract-ocr; the number is the longest run of
// 13 to 19 digits on one line, the validity period a word of the form MM/YY.
package com.huawei.hms.mlsdk.card.bcr;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MLBcrAnalyzer {

    public MLBcrAnalyzer() {
    }

    /** Fails when the image holds no card number. */
    public Task<MLBankCard> asyncAnalyseFrame(MLFrame frame) {
        Bitmap bitmap = frame.getPreviewBitmap();
        return Tasks.callInBackground(() -> analyse(bitmap));
    }

    private static MLBankCard analyse(Bitmap bitmap) throws Exception {
        File png = File.createTempFile("bcr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder pb = new ProcessBuilder("tesseract", png.getPath(), "stdout", "--psm", "6",
                    "-c", "tessedit_char_whitelist=0123456789/", "tsv");
            pb.environment().put("OMP_THREAD_LIMIT", "1");
            pb.redirectError(ProcessBuilder.Redirect.DISCARD);
            // Starting fails with an IOException when no tesseract program can be run, and the
            // task then reports that error to its failure listeners; the HMS kit itself recognizes
            // the card on the device and needs no outside program.
            Process process = pb.start();

            List<String[]> words = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String row;
                while ((row = reader.readLine()) != null) {
                    // level page block par line word left top width height conf text; 5 is a word
                    String[] f = row.split("\t");
                    if (f.length == 12 && "5".equals(f[0]) && !f[11].trim().isEmpty()) {
                        words.add(f);
                    }
                }
            }
            // a sentinel word ends the last run
            words.add(new String[]{"5", "", "", "", "", "", "0", "0", "0", "0", "", "end"});

            String number = "";
            Rect numberBox = null;
            String expire = null;
            StringBuilder run = new StringBuilder();
            Rect runBox = null;
            String runLine = "";
            for (String[] f : words) {
                String text = f[11].trim();
                String line = f[2] + "." + f[3] + "." + f[4];
                boolean digits = text.matches("[0-9]+");
                if (!digits || !line.equals(runLine)) {
                    if (run.length() >= 13 && run.length() <= 19 && run.length() > number.length()) {
                        number = run.toString();
                        numberBox = runBox;
                    }
                    run.setLength(0);
                    runBox = null;
                }
                runLine = line;
                if (text.matches("[0-9]{2}/[0-9]{2}")) {
                    expire = text;
                }
                if (digits) {
                    int left = Integer.parseInt(f[6]);
                    int top = Integer.parseInt(f[7]);
                    Rect box = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
                    if (runBox == null) {
                        runBox = box;
                    } else {
                        runBox.union(box);
                    }
                    run.append(text);
                }
            }
            if (process.waitFor() != 0) {
                throw new IOException("tesseract failed");
            }
            if (numberBox == null) {
                throw new Exception("No bank card number found");
            }
            int pad = numberBox.height() / 4;
            numberBox.inset(-pad, -pad);
            numberBox.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap numberBitmap = Bitmap.createBitmap(bitmap, numberBox.left, numberBox.top,
                    numberBox.width(), numberBox.height());
            return new MLBankCard(number, expire, numberBitmap, bitmap);
        } finally {
            png.delete();
        }
    }
}
