/*
 * Stores an audio setup of sample rate, channels and encoding as an immutable value with
 * field-wise equality and hashing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WaveConfig {
    public final int sampleRate;
    public final int channels;
    public final int audioEncoding;

    public WaveConfig() {
        // Chains through the int constructor, so a no-argument WaveConfig has sampleRate 16000,
        // channels 16 and audioEncoding 2.
        this(0);
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof WaveConfig)) return false;
        WaveConfig that = (WaveConfig) other;
        if (this.sampleRate != that.sampleRate) return false;
        if (this.channels != that.channels) return false;
        return this.audioEncoding == that.audioEncoding;
    }

    public final int hashCode() {
        // Integer.hashCode is the value itself; the defaults give 16000 * 31 + 16 = 496016, then
        // 496016 * 31 + 2 = 15376498.
        int result = Integer.hashCode(this.sampleRate);
        result = result * 31 + this.channels;
        result = result * 31 + this.audioEncoding;
        return result;
    }

    public final @NotNull String toString() {
        return "WaveConfig(sampleRate=" + this.sampleRate + ", channels=" + this.channels + ", audioEncoding=" + this.audioEncoding + ')';
    }

    /**
     * No range checks are made, so any ints, including zero or negative ones, are stored as given.
     */
    public WaveConfig(int sampleRate, int channels, int audioEncoding) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.audioEncoding = audioEncoding;
    }

    // The argument is ignored; this always builds the default 16 kHz configuration.
    public WaveConfig(int ignored) {
        this(16000, 16, 2);
    }
}
