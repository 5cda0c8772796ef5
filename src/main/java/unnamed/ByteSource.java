package unnamed;

/**
 * A source of bytes; its Loader reads them all at once.
 */
public interface ByteSource {

    interface Loader {
        byte[] load() throws Exception;
    }
}
