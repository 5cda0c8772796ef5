package unnamed;

/** Describes one array type for an array pool: its tag, pool size, array length and new arrays. */
public interface ArrayPoolAdapter<T> {
    String getTag();

    int getPoolSize();

    int getLength(Object array);

    Object newArray(int length);
}
