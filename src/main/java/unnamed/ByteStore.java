package unnamed;

/** A store of byte chunks that are added one by one and taken out all together (ByteBufferStore). */
public interface ByteStore {
    /** All bytes added since the last take, or null when there are none; the store is empty after. */
    byte[] takeAll();

    /** Adds the chunk; false when it does not fit. */
    boolean add(byte[] data);

    boolean hasRoomFor(int size);

    boolean isEmpty();
}
