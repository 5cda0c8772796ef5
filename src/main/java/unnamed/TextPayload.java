package unnamed;

/**
 * Four strings carried over a Flutter message channel (ExtendedMessageCodec's type 129), in this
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
