/*
 * Subclass of hy for Integer values; a() returns a new o64 built from the inherited field a.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframes extends hy<Integer, Integer> {
    public IntegerKeyframes() {
        super(100);
    }

    @Override
    public final d00<Integer, Integer> a() {
        return new o64(this.a);
    }

    public IntegerKeyframes(List list) {
        super(list);
    }
}
