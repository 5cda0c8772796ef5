/*
 * Callable whose constructor fixes its behaviour; the no-argument form produces a fresh
 * FactoryProduct on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FactoryCallable implements Callable {
    public final int kind;

    public FactoryCallable() {
        this.kind = 0;
    }

    @Override
    public final Object call() {
        // The kind is set once in the constructor; kind 0 builds a new product on each call and
        // never reuses one.
        switch (this.kind) {
            case 0:
                return new FactoryProduct();
            default:
                throw null;
        }
    }

    public FactoryCallable(String str) {
        this.kind = 1;
    }
}
