/*
 * Kotlin one-argument function that casts its input to EmbeddingBackend and returns what
 * EmbeddingBackend.Companion.b gives for it.
 */
package unnamed;

import androidx.window.embedding.EmbeddingBackend;

import kotlin.jvm.functions.Function1;

public final class EmbeddingBackendMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return EmbeddingBackend.Companion.b((EmbeddingBackend) obj);
    }
}
