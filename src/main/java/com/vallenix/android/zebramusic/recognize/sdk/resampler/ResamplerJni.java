/*
 * Converts one fixed block of 16-bit little-endian PCM bytes through a native resampler and back
 * to bytes, turning 320 samples into 480 (a 3:2 ratio). Callers fill the static input array, call
 * resample, then read output. Every step works in the same static buffers, so each block must be
 * read from output before the next call overwrites it.
 */
package com.vallenix.android.zebramusic.recognize.sdk.resampler;

import unnamed.Logger2;
import unnamed.LogMessageBuilder;

public class ResamplerJni {
    public static final int INPUT_SHORTS = 320;
    public static final int OUTPUT_SHORTS = 480;
    public static final int INPUT_BYTES = 640;
    public static final int OUTPUT_BYTES = 960;

    public static byte[] input = new byte[INPUT_BYTES];
    public static byte[] output = new byte[OUTPUT_BYTES];

    private static short[] inputShortArray = new short[INPUT_SHORTS];
    private static short[] outputShortArray = new short[OUTPUT_SHORTS];

    static {
        // Runs once when the class is first used; resample32To48 cannot be called until the native
        // library is loaded.
        System.loadLibrary("MusicResampler-lib");
    }

    public static native void resample32To48(short[] input, short[] output);

    public static void inputConvertShortArray(byte[] b) {
        if (b.length != INPUT_BYTES) {
            Logger2.logger.error(LogMessageBuilder.begin(Logger2.logger, "MRLT:record", "error: input b.length=")
                    .append(b.length).toString());
            return;
        }
        // little-endian byte pairs to 16-bit samples
        for (int i = 0; i < inputShortArray.length; i++) {
            // The low byte is masked to stop sign extension; e.g. bytes 0x34, 0x12 give the sample
            // 0x1234.
            inputShortArray[i] = (short)(b[2*i] & 0xff |  ((b[2*i + 1] << 8)));
        }

    }

    public static void outputConvertByteArray(short[] s) {
        if (s.length != OUTPUT_SHORTS) {
            Logger2.logger.error(LogMessageBuilder.begin(Logger2.logger, "MRLT:record", "error: output s.length=")
                    .append(s.length).toString());
            return;
        }
        for (int i = 0; i < s.length; i++) {
            // Writes the low byte first; e.g. -2 (0xFFFE) becomes 0xFE, 0xFF.
            output[2*i] = (byte)(s[i] & 0xff);
            output[2*i+1] = (byte)(s[i] >> 8 & 0xff);
        }
    }

    public static void resample() {
        inputConvertShortArray(input);

        resample32To48(inputShortArray, outputShortArray);

        outputConvertByteArray(outputShortArray);
    }
}
