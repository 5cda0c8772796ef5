package unnamed

/** Marks an entry point kept for older callers; new code goes through enqueue. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class DeprecatedApi
