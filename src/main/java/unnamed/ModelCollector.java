package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Takes Epoxy models one at a time through add.
 */
public interface ModelCollector {
    void add(@NotNull com.airbnb.epoxy.d<?> model);
}
