/*
 * A process-wide singleton that holds a copy-on-write listener list, so listeners can be added or
 * removed while another thread iterates over a snapshot of the list.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/** Shared holder of registered listeners. */
@ApiStatus.Internal
public final class ListenerRegistry {

  @NotNull
  public static final ListenerRegistry instance = new ListenerRegistry();

  @NotNull
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
}
