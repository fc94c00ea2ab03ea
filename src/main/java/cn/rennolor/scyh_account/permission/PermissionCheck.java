/*
 * Tests camera and microphone access by actually opening the device rather than asking the
 * permission system, and releases the device before returning. Each method returns false on any
 * exception.
 */
package cn.rennolor.scyh_account.permission;

import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Checks a device permission by using the device, for systems that report a permission as granted
 * while blocking it.
 */
public class PermissionCheck {

    public static boolean isCamera() {
        Camera camera = null;
        try {
            // Camera.open takes the first back-facing camera and returns null on a device with
            // none, which counts as no access.
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    public static boolean isAudio() {
        int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = null;
        try {
            // Uses at least 2048 bytes of buffer; getMinBufferSize returns a negative error code
            // for an unsupported format, and max replaces it.
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 2048));
            record.startRecording();
            // The recording state, not only the absence of an exception, decides the answer.
            return record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
        } catch (Exception e) {
            return false;
        } finally {
            if (record != null) {
                record.release();
            }
        }
    }
}
