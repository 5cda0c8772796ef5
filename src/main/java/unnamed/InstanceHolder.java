/*
 * Static slot for a shared NetworkCallbackAdapter; it stays null until assigned.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class InstanceHolder {
    @Nullable
    public static NetworkCallbackAdapter instance;
}
