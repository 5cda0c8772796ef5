/*
 * Acts as a no-argument Kotlin function that returns the result of
 * SafeActivityEmbeddingComponentProvider.g() on each invoke.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class EmbeddingComponentSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SafeActivityEmbeddingComponentProvider.g();
    }
}
