package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

/**
 * Abstracts a host that finds child views by id and exposes its view lifecycle owner.
 */
public interface ViewHost {
    @NotNull
    <T extends View> T findViewById(int id);

    @NotNull
    LifecycleOwner getViewLifecycleOwner();
}
