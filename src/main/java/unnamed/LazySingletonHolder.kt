/*
 * Builds one instance from the argument of the first get call, using double-checked locking;
 * arguments passed to later calls are ignored.
 */
package unnamed

/**
 * 线程安全的单例模板;
 */
open class LazySingletonHolder<out T, in A>(
    private val constructor: (A) -> T
) {
    @Volatile
    private var instance: T? = null

    fun get(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: constructor(arg).also { instance = it }
        }
    }
}
