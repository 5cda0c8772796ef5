/*
 * Combines a source key and a signature into one cache key. Both parts feed the disk cache digest,
 * the equality check and the hash, so two keys match only when both parts match.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey
implements qe4 {
    public final qe4 sourceKey;
    public final qe4 signature;

    public DataCacheKey(qe4 sourceKey, qe4 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Order matters: the source key's bytes go into the digest before the signature's, and a
        // message digest depends on input order.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    public boolean equals(Object object) {
        if (!(object instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey)object;
        if (!(this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard multiplier-31 combination: for example, a source hash of 2 and a signature hash
        // of 5 give 2*31+5 = 67.
        return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
    }

    public String toString() {
        return "DataCacheKey{sourceKey=" + (Object)this.sourceKey + ", signature=" + (Object)this.signature + '}';
    }
}
