/*
 * Sink that accepts Epoxy models one at a time.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;

import org.jetbrains.annotations.NotNull;

public interface ModelCollector {
    void add(@NotNull EpoxyModel<?> model);
}
