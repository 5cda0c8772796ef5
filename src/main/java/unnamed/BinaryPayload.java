package unnamed;

/**
 * A named block of bytes carried over a Flutter message channel (ExtendedMessageCodec's type 128).
 */
public final class BinaryPayload {
    public final String name;
    public final byte[] bytes;

    public BinaryPayload(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
