/*
 * Service contract for asynchronously fetching a value by string key; the result may be null.
 */
package unnamed

interface SuspendValueProvider: BaseService {
    suspend fun requestValue(key: String): Any?
}
