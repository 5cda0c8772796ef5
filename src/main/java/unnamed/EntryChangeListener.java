package unnamed;

import androidx.annotation.NonNull;

/**
 * Notified when an entry is added or removed; entries are never null.
 */
public interface EntryChangeListener {
    void onEntryAdded(@NonNull LifecycleEventListener entry);

    void onEntryRemoved(@NonNull LifecycleEventListener entry);
}
