/*
 * ObjectSerializer in which no operation does any work: serializing a map yields an empty string,
 * the two write methods produce no output, and both deserializers return null.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpSerializer implements ObjectSerializer {
    /**
     * The class holds no state, so this one shared instance serves all callers.
     */
    public static final NoOpSerializer INSTANCE = new NoOpSerializer();

    @Override
    @NotNull
    public final String serializeMap(@NotNull ConcurrentHashMap map) throws Exception {
        return "";
    }

    @Override
    public final void serializeObject(@NotNull Object item, @NotNull BufferedWriter writer) throws IOException {
    }

    @Override
    @Nullable
    public final <T> T deserialize(@NotNull Reader reader, @NotNull Class<T> clazz) {
        return null;
    }

    @Override
    public final void serializeEnvelope(@NotNull Envelope envelope, @NotNull OutputStream stream) throws Exception {
    }

    @Override
    @Nullable
    public final Envelope deserializeEnvelope(@NotNull BufferedInputStream stream) {
        return null;
    }
}
