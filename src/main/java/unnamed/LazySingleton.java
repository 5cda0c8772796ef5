package unnamed;

/** The singleton SingletonHolderRef.initialize loads; its one instance is made when the class initializes. */
public final class LazySingleton {
    public static final LazySingleton INSTANCE = new LazySingleton();

    private LazySingleton() {
    }
}
