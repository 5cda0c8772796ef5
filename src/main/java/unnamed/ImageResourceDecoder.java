package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

/** Decodes a source of type T into a resource of type Z, if it handles that source. */
public interface ImageResourceDecoder<T, Z> {
    DecodedResource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;

    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
}
