package unnamed

import java.lang.reflect.Proxy

/** Stands for a service no module registered: an implementation of its interface that does nothing. */
object ServiceStub {
    @JvmStatic
    fun <T> create(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), ProxyInvocationHandler()))
}
