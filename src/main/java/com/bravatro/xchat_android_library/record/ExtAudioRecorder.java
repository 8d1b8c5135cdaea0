/*
 * prepare opens the AudioRecord and the output file and writes a header with zero length. start
 * launches a worker thread that copies each microphone read to the file and counts the bytes. stop
 * ends the loop, waits for the worker and rewrites the header with that count. The volatile
 * recording flag is the only signal between the caller's thread and the worker. No method throws
 * on failure; problems are reported through fail.
 */
package com.bravatro.xchat_android_library.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records 16-bit PCM from the microphone into a WAV file: setOutputFile, prepare, start, stop,
 * release. Failures go to the config's listener, when there is one.
 */
public class ExtAudioRecorder {

    public interface RecorderListener {
        void recordFailed(FailRecorder failRecorder);
    }

    private final AudioRecordConfig config;
    private String outputFile;
    private AudioRecord audioRecord;
    private RandomAccessFile output;
    private Thread worker;
    /**
     * This is volatile so the worker's loop sees stop() clear it.
     */
    private volatile boolean recording;
    private int bufferSize;
    /**
     * Only the worker writes this while recording; stop reads it after join, so the final count is
     * visible.
     */
    private int payloadSize;

    public ExtAudioRecorder(AudioRecordConfig config) {
        this.config = config;
    }

    public void setOutputFile(String path) {
        this.outputFile = path;
    }

    public void prepare() {
        try {
            // A channel count of 1 selects mono, and any other value selects stereo.
            int channelConfig = config.getChannels() == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
            // The buffer is at least 4096 bytes even when the platform minimum is smaller.
            bufferSize = Math.max(AudioRecord.getMinBufferSize(config.getSampleRate(), channelConfig, config.getEncoding()), 4096);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(), channelConfig, config.getEncoding(), bufferSize);
            // An AudioRecord that fails to initialise is reported as a permission failure, and
            // output stays null, so start does nothing.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                fail(FailRecorder.FailType.NO_PERMISSION, new IllegalStateException("AudioRecord not initialized"));
                return;
            }
            output = new RandomAccessFile(outputFile, "rw");
            // Truncating the file discards any earlier recording at the same path.
            output.setLength(0);
            // A placeholder header keeps the first 44 bytes free, so samples are appended after it
            // and the header is rewritten in stop.
            writeHeader(0);
            payloadSize = 0;
        } catch (IOException | RuntimeException e) {
            fail(FailRecorder.FailType.UNKNOWN, e);
        }
    }

    public void start() {
        // start is a no-op when prepare failed or was never called.
        if (audioRecord == null || output == null) {
            return;
        }
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            fail(FailRecorder.FailType.NO_PERMISSION, e);
            return;
        }
        recording = true;
        worker = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // Reads of zero or fewer bytes are skipped and the loop simply tries again.
                if (read > 0) {
                    try {
                        output.write(buffer, 0, read);
                        payloadSize += read;
                    } catch (IOException e) {
                        // A write error ends the loop on the worker thread; stop still finalises
                        // the header with the bytes written so far.
                        recording = false;
                        fail(FailRecorder.FailType.UNKNOWN, e);
                    }
                }
            }
        }, "ExtAudioRecorder");
        worker.start();
    }

    /** Stops recording and completes the WAV header with the recorded length. */
    public void stop() {
        recording = false;
        if (worker != null) {
            try {
                // Joining first guarantees the worker has stopped writing before the header is
                // rewritten and the file is closed.
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            worker = null;
        }
        // AudioRecord is stopped only if it is actually recording, which avoids calling stop after
        // a failed start.
        if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
        if (output != null) {
            try {
                writeHeader(payloadSize);
                output.close();
            } catch (IOException e) {
                fail(FailRecorder.FailType.UNKNOWN, e);
            }
            output = null;
        }
    }

    public void release() {
        // If recording is still running or the file is still open, release finalises the WAV
        // before freeing the AudioRecord.
        if (recording || worker != null || output != null) {
            stop();
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void writeHeader(int dataLength) throws IOException {
        int channels = config.getChannels();
        int sampleRate = config.getSampleRate();
        // getBitDepth is taken as bytes per sample. For 44100 Hz mono with a bit depth of 2, this
        // gives 16 bits and a byteRate of 88200.
        int bitsPerSample = config.getBitDepth() * 8;
        int byteRate = sampleRate * channels * bitsPerSample / 8;
        output.seek(0);
        output.writeBytes("RIFF");
        // WAV fields are little-endian while RandomAccessFile writes big-endian, hence the
        // reverseBytes calls. 36 is the 44-byte header minus the 8 bytes of "RIFF" and this size
        // field.
        output.writeInt(Integer.reverseBytes(36 + dataLength));
        output.writeBytes("WAVE");
        output.writeBytes("fmt ");
        output.writeInt(Integer.reverseBytes(16));
        // An audio format value of 1 marks uncompressed PCM.
        output.writeShort(Short.reverseBytes((short) 1));
        output.writeShort(Short.reverseBytes((short) channels));
        output.writeInt(Integer.reverseBytes(sampleRate));
        output.writeInt(Integer.reverseBytes(byteRate));
        // This is the block align, the bytes per frame: 2 for 16-bit mono and 4 for 16-bit stereo.
        output.writeShort(Short.reverseBytes((short) (channels * bitsPerSample / 8)));
        output.writeShort(Short.reverseBytes((short) bitsPerSample));
        output.writeBytes("data");
        output.writeInt(Integer.reverseBytes(dataLength));
        // Returning to the end lets further writes append after the existing samples instead of
        // overwriting them.
        output.seek(output.length());
    }

    private void fail(FailRecorder.FailType type, Throwable e) {
        RecorderListener listener = config.getListener();
        if (listener != null) {
            listener.recordFailed(new FailRecorder(type, e));
        }
    }
}
