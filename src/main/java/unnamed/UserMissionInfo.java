/*
 * Read-only view of a user mission: nullable type, id and count, plus an index and a completion
 * flag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface UserMissionInfo {
    @Nullable
    Integer getType();

    @Nullable
    Long getId();

    @Nullable
    Integer getCount();

    int getIndex();

    boolean isCompleted();
}
