package unnamed;

import java.util.concurrent.Callable;

/**
 * Each call builds a new object: kind 0 gives PrimaryInstance, 1 gives SecondaryInstance, any
 * other value gives DefaultInstance.
 */
public final class ObjectFactory implements Callable {
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new PrimaryInstance();
            case 1:
                return new SecondaryInstance();
            default:
                return new DefaultInstance();
        }
    }
}
