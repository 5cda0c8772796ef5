/*
 * Wraps SafeActivityEmbeddingComponentProvider.k() as a no-argument function, so the call runs
 * only when invoke runs.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class EmbeddingComponentProviderK implements Function0 {
    @Override
    public final Object invoke() {
        return SafeActivityEmbeddingComponentProvider.k();
    }
}
