/*
 * Contract for mapping a string to a store key and, as a suspending call, loading a cached string
 * with an optional Boolean LiveData and CacheLoader.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ResultStore {
    @NotNull
    String formatKey(@NotNull String str);

    @Nullable
    Object loadFromCache(@NotNull String str, @Nullable MutableLiveData<Boolean> mutableLiveData, @Nullable CacheLoader cacheLoader, @NotNull Continuation<? super String> continuation);
}
