/*
 * Cache key for a circle-border image transform, identified by a border width and a border color.
 * Equality, hashCode and the disk-cache digest all use the same two ints, so keys that are equal
 * also hash and digest identically.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class CircleBorderTransformKey extends CacheKey {
    /**
     * Written into the digest before the numbers, so this transform's keys do not collide with
     * other transforms that digest the same ints.
     */
    public static final byte[] KEY_BYTES = "com.zebra.imageloader.transform.CircleBorderTransForm".getBytes(Charset.forName("UTF-8"));

    public CircleBorderTransformKey(int borderWidth) {
        this.borderWidth = borderWidth;
        // The color is fixed at -1, so two keys built by this constructor differ only in width.
        borderColor = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CircleBorderTransformKey)) {
            return false;
        }
        CacheKey cacheKey = (CircleBorderTransformKey) obj;
        return this.borderColor == cacheKey.borderColor && this.borderWidth == cacheKey.borderWidth;
    }

    @Override
    public final int hashCode() {
        return GlideThreads.combineHash(-629013031, GlideThreads.combineHash(this.borderColor, this.borderWidth));
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(KEY_BYTES);
        // Each int is written as 4 big-endian bytes, ByteBuffer's default order, color before
        // width; changing this order changes every stored disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.borderColor).array());
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.borderWidth).array());
    }
}
