package unnamed;

/** One chunk of recorded audio for the scoring socket: its bytes and how many of them are audio. */
public final class AudioData {
    public byte[] data;
    public int length;
}
