package unnamed;

import androidx.annotation.NonNull;

/** A cached value with its class and size in bytes; recycle() hands back what it holds. */
public interface CachedResource<T> {
    @NonNull
    Class<T> getResourceClass();

    @NonNull
    Object get();

    int getSize();

    void recycle();
}
