/*
 * Holds one static, mutable reference to its own type, null until assigned.
 */
package unnamed;

public final class SingletonHolder2 {
    public static SingletonHolder2 instance;
}
