package unnamed

/** Config values kept from the last fetch. */
interface CachedConfig {
    /** Reads a cached switch, or defaultValue when none is cached. */
    interface Getter {
        fun getCachedBooleanByKey(key: String, defaultValue: Boolean): Boolean
    }
}
