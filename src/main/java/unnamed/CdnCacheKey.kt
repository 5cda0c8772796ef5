/*
 * Identifies a cached entry by an id, a fixed version of 3, an empty CDN list and a user-id
 * getter. Equality also calls both getters, so two keys can stop being equal when the current user
 * changes.
 */
package unnamed

class CdnCacheKey(
    val id: Long,
    val userIdGetter: () -> Long
) {
    val version = 3
    val cdnList: List<String> = emptyList()

    // Besides the fields, the user ids the getters return right now must match.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CdnCacheKey) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (cdnList != other.cdnList) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return userIdGetter == other.userIdGetter && userIdGetter() == other.userIdGetter()
    }

    override fun hashCode(): Int {
        var result = version * 31
        result = (result + cdnList.hashCode()) * 31
        result = (result + id.hashCode()) * 31
        // Hashes the getter object, not its value, so equal keys always hash alike.
        return userIdGetter.hashCode() + result
    }
}
