/*
 * Contract for objects that extend RepositoryBase and expose a Repository instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

// 数据仓库
public interface RepositoryHolder extends RepositoryBase {
    @NotNull
    Repository getRepository();
}
