package unnamed

import java.lang.reflect.Proxy

/**
 * Stands in for a service no module registered: every call does nothing and answers the
 * return type's empty value (null, false, 0), so callers keep running without the module.
 */
object FallbackServiceProvider {
    @JvmStatic
    fun <T> create(service: Class<T>): T {
        val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { self, method, args ->
            when {
                method.name == "toString" && method.parameterCount == 0 -> "Fallback(${service.name})"
                method.name == "hashCode" && method.parameterCount == 0 -> System.identityHashCode(self)
                method.name == "equals" && method.parameterCount == 1 -> self === args?.get(0)
                else -> emptyValue(method.returnType)
            }
        }
        return service.cast(proxy)
    }

    private fun emptyValue(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Short.TYPE -> 0.toShort()
        java.lang.Byte.TYPE -> 0.toByte()
        Character.TYPE -> 0.toChar()
        else -> null
    }
}
