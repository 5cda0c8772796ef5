/*
 * Provides one ReflectionFactory for the process, a ReflectionFactoryImpl created by reflection
 * when that succeeds and a plain ReflectionFactory otherwise. It also provides an empty KClass
 * array and a helper that turns a Java Class into a KClass through that factory.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;

public final class ReflectionFactoryHolder {

    public static final ReflectionFactory reflectionFactory;

    public static final KClass[] emptyKClasses = new KClass[0];

    static {
        ReflectionFactory factory = null;
        try {
            // keeps the checked ClassNotFoundException catchable
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Any of the exceptions in the catch clause is swallowed here and leaves factory null,
            // which the fallback below handles.
            factory = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // Falls back to a plain ReflectionFactory, so reflectionFactory is never null.
        reflectionFactory = factory != null ? factory : new ReflectionFactory();
    }

    public static KClass kotlinClass(Class jClass) {
        // Every conversion goes through the factory chosen once in the static block.
        return reflectionFactory.createKotlinClass(jClass);
    }
}
