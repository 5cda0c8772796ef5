/*
 * Builds a new EncyclopediaRouter on every call, so callers never share an instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RouterCallable implements Callable {

    @Override
    public final Object call() throws Exception {
        return new com.vallenix.android.encyclopedia.router.EncyclopediaRouter();
    }
}
