/*
 * A FrogData hook: transform maps a record to another record or to null, and submit accepts a
 * record and returns nothing.
 */
package unnamed;

import com.yuanfudao.android.frog.model.FrogData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FrogDataHook {
    @Nullable
    FrogData transform(@NotNull FrogData frogData);

    void submit(@NotNull FrogData frogData);
}
