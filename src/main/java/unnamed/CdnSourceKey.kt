/*
 * Acts as a value key made of an expiry time and a user-id supplier. Every instance has the same
 * fixed retry count and the same empty CDN list.
 */
package unnamed

class CdnSourceKey(val expireTime: Long, val userIdGetter: () -> Long) {
    val retryCount: Int = 3
    val cdnList: List<String> = emptyList()

    // Two keys are equal only if their getters also yield the same user id right now.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CdnSourceKey) {
            return false
        }
        if (retryCount != other.retryCount) {
            return false
        }
        if (cdnList != other.cdnList) {
            return false
        }
        if (expireTime != other.expireTime) {
            return false
        }
        return userIdGetter == other.userIdGetter && userIdGetter() == other.userIdGetter()
    }

    /**
     * Combines retryCount, cdnList and expireTime with multiplier 31, then adds the getter's own
     * hash. The current user id is not hashed, so keys that are equal still hash alike.
     */
    override fun hashCode(): Int {
        val start = retryCount * 31
        val partial = LongHashing.addHash(ListHashing.addHash(cdnList, start, 31), 31, expireTime)
        return userIdGetter.hashCode() + partial
    }
}
