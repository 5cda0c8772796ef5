/*
 * The static initializer creates two AtomicInteger objects and keeps no reference to either.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    static {
        new AtomicInteger(0);
        new AtomicInteger(0);
    }
}
