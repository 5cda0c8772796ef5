/*
 * Keeps one current Scope per thread in a ThreadLocal. enter swaps in the new scope and returns a
 * handle that restores the scope it replaced, get reads the current scope, and close drops the
 * thread's entry. Handles must be closed in reverse order of entry, or an outer scope is put back
 * while an inner one is still open.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class ContextProvider implements ScopeProvider {
  public static final @NotNull ThreadLocal<Scope> CURRENT = new ThreadLocal<>();

  @Override
  public final ScopeHandle enter(@Nullable Scope newScope) {
    Scope previous = get();
    ContextProvider.CURRENT.set(newScope);
    return new ContextProvider.ScopeRestorer(previous);
  }

  @Override
  public final void close() {
    ContextProvider.CURRENT.remove();
  }

  @Override
  public final @Nullable Scope get() {
    return ContextProvider.CURRENT.get();
  }

  // Puts the previous scope back when closed.
  public static final class ScopeRestorer implements ScopeHandle {
    public final @Nullable Scope previous;

    public ScopeRestorer(@Nullable Scope previous) {
      this.previous = previous;
    }

    @Override
    public final void close() {
      ContextProvider.CURRENT.set(this.previous);
    }
  }
}
