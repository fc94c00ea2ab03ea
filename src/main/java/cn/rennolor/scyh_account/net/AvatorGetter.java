/*
 * Downloads whatever the URL returns into the file at localPath, on whatever thread runs it, then
 * tells the handler it is done with message what 123. Any failure, whether opening the connection,
 * an HTTP error raised by getInputStream or a file write, is only printed and sends no message, so
 * a listener waiting for 123 hears nothing when a download fails.
 */
package cn.rennolor.scyh_account.net;

import android.os.Handler;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a portrait to a local file, then sends 123 to the handler.
 */
public class AvatorGetter implements Runnable {
    private final Handler handler;
    private final String localPath;
    private final String url;

    public AvatorGetter(Handler handler, String localPath, String url) {
        this.handler = handler;
        this.localPath = localPath;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(12000);
            conn.setReadTimeout(12000);
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(localPath)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream; the stream
                // and file are closed before the connection is dropped.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } finally {
                conn.disconnect();
            }
            // Reached only after the file is fully written and closed, so the handler can read it
            // at once.
            handler.sendEmptyMessage(123);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
