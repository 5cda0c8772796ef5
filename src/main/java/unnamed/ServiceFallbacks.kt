package unnamed

import java.lang.reflect.Proxy

/**
 * A service interface's stand-in for when no provider is routed: every call does nothing and
 * answers the return type's empty value (false, 0, null).
 */
object ServiceFallbacks {

    @JvmStatic
    fun <T> createFallback(service: Class<T>): T {
        val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { self, method, args ->
            when (method.name) {
                "equals" -> self === args?.get(0)
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "fallback ${service.name}"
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
