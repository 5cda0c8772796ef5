/*
 * Keeps a static, thread-safe map from lifecycle owner key to pool and looks up pools by owner.
 * Each hit is logged through a tagged PoolManager logger.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PoolRegistry {

    @NotNull
    public static final ConcurrentHashMap<String, Pool<? extends Object, ? extends Object>> poolsByOwner = new ConcurrentHashMap<>();

    @MainThread
    @Nullable
    public static Pool findPool(@Nullable String owner) {
        // ConcurrentHashMap rejects null keys
        Pool pool = owner != null ? poolsByOwner.get(owner) : null;
        // A miss or a null owner returns null and logs nothing.
        if (pool != null) {
            poolLogger().d(StringConcat.builderOf("Found existing pool for lifecycle owner: ", owner, ", pool: ").append(pool.getId()).toString());
            return pool;
        }
        return null;
    }

    public static LogManager.ContextualLogger poolLogger() {
        // A new contextual logger is built on each call, tagged WebToApp and WebappContainerV2 and
        // scoped to the PoolManager module.
        return LogManager.withModule(LogManager.withTags(LogManager.INSTANCE, BizTag.WebToApp, ContainerTag.WebappContainerV2, 4), "PoolManager");
    }
}
