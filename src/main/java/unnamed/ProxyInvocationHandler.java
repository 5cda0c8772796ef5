/*
 * Serves Proxy instances: invoke first matches Object's equals, hashCode and toString by name and
 * argument shape, then falls back to a value chosen from the method's declared return type.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers every call on a proxied interface with the return type's empty value: false, zero, or null
 * for objects. Object's own methods behave as identity.
 */
public final class ProxyInvocationHandler implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                // Only the one-argument equals(Object) is matched; an interface method named
                // equals with another signature falls through to the default value.
                if (args != null && args.length == 1 && method.getParameterTypes()[0] == Object.class) {
                    return proxy == args[0];
                }
                break;
            case "hashCode":
                if (args == null || args.length == 0) return System.identityHashCode(proxy);
                break;
            case "toString":
                if (args == null || args.length == 0) {
                    // Uses the proxy's first interface in declaration order, for example "Stub of
                    // unnamed.PushSdk".
                    return "Stub of " + proxy.getClass().getInterfaces()[0].getName();
                }
                break;
            default:
                break;
        }
        Class<?> type = method.getReturnType();
        // Reference and void returns both give null; boxed types such as Integer are not
        // primitive, so they get null as well, not zero.
        if (!type.isPrimitive() || type == void.class) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return (char) 0;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        return 0d;
    }
}
