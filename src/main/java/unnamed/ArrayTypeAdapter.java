package unnamed;

/** One array type of an array pool: its log tag, its bucket count, how to make one and how big one is. */
public interface ArrayTypeAdapter<T> {
    int getBucketCount();

    String getTag();

    T newArray(int length);

    int sizeOf(T array);
}
