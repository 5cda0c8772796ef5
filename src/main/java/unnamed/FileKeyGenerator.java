/*
 * Builds a cache key from a file's path, optionally followed by ':' and its last-modified time,
 * such as "/a.png:12345", so an edited file gets a new key.
 */
package unnamed;

import java.io.File;

public final class FileKeyGenerator implements CacheKeyProvider {

    public final boolean addLastModified;

    public FileKeyGenerator(boolean addLastModified) {
        this.addLastModified = addLastModified;
    }

    @Override
    public final String createKey(Object obj, ImageOptions imageOptions) {
        File file = (File) obj;
        return this.addLastModified ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
