/*
 * Supplies a non-null title string through getTitle.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TitleProvider {
    @NotNull
    String getTitle();
}
