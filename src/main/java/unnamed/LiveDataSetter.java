/*
 * Writes an Integer, including null, into a MutableLiveData through setValue, which Android
 * requires to run on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LiveDataSetter implements LiveDataValueSetter {
    @Override
    public final void setLiveValue(@NotNull MutableLiveData liveData, Integer value) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        liveData.setValue(value);
    }
}
