package unnamed;

import java.security.MessageDigest;

/**
 * An image transformation's cache key: the border it draws (width and colour) and the bytes it
 * adds to the disk-cache key. Subclasses supply equals/hashCode over the same fields.
 */
public abstract class CacheKey {
    public int borderWidth;
    public int borderColor;

    /** Writes what identifies this transformation into the disk-cache key's digest. */
    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
