/*
 * A named item that also supplies a CoroutineScope2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScopeProvider2 extends NamedItem {

    @NotNull
    CoroutineScope2 getScope();
}
