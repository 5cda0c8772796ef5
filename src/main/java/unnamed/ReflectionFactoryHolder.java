package unnamed;

public final class ReflectionFactoryHolder {

    public static final ClassReflectionFactory reflectionFactory;

    public static final KotlinClassRef[] emptyKClasses = new KotlinClassRef[0];

    static {
        // If any of the listed errors occurs, factory stays null.
        ClassReflectionFactory factory = null;
        try {
            // keeps the checked ClassNotFoundException catchable
            if (false) {
                throw (ClassNotFoundException) null;
            }
            factory = (ClassReflectionFactory) kotlin.reflect.jvm.internal.g.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // Falls back to a plain ClassReflectionFactory, so reflectionFactory is never null.
        reflectionFactory = factory != null ? factory : new ClassReflectionFactory();
    }

    public static KotlinClassRef kotlinClass(Class jClass) {
        return reflectionFactory.createKotlinClass(jClass);
    }
}
