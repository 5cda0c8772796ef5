/*
 * Lazily creates a shared Singleton2 holding an enabled flag that starts false.
 */
package unnamed;

public final class Singleton2 {

    public static volatile Singleton2 instance;

    public boolean enabled;

    public static Singleton2 getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set, and the inner check stops two racing threads from each creating an instance.
        if (Singleton2.instance == null) {
            synchronized(Singleton2.class)
             {
                if (Singleton2.instance == null) {
                    Singleton2.instance = new Singleton2();
                }
            }
        }

        return Singleton2.instance;
    }

    public Singleton2() {

        this.enabled = false;
    }


}
