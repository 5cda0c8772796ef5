package unnamed;

/**
 * Value that ExtendedMessageCodec sends with type byte 129: four strings, in the codec's list
 * order.
 */
public final class TextPayload {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public TextPayload(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
