package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns a new instance on every call; any type other than 0 or 1 yields ComponentDefault.
 */
public final class ComponentFactoryCallable implements Callable<Object> {

    public final int type;

    public ComponentFactoryCallable(int type) {
        this.type = type;
    }

    @Override
    public Object call() {
        switch (type) {
            case 0:
                return new ComponentOne();
            case 1:
                return new ComponentTwo();
            default:
                return new ComponentDefault();
        }
    }
}
