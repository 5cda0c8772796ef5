/*
 * Exposes a non-null DataSource to components that need one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DataSourceProvider extends BaseComponent {
    @NotNull
    DataSource getDataSource();
}
