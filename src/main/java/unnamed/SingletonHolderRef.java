package unnamed;

public final class SingletonHolderRef {
    /**
     * Does nothing except force LazySingleton's class initialization. Repeated calls have no
     * further effect.
     */
    public final void initialize() {
        // Touches the singleton so that its class gets loaded.
        LazySingleton.INSTANCE.getClass();
    }

    /**
     * Holder idiom: INSTANCE is created the first time Holder is accessed, and JVM class
     * initialization runs that only once.
     */
    public static final class Holder {
        public static final SingletonHolderRef INSTANCE = new SingletonHolderRef();
    }
}
