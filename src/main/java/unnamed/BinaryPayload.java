package unnamed;

/**
 * Value that ExtendedMessageCodec sends with type byte 128: a name and its bytes, in the codec's
 * list order.
 */
public final class BinaryPayload {
    public final String name;
    public final byte[] bytes;

    public BinaryPayload(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
