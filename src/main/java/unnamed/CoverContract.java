/*
 * Contract for holding a cover view of type T: set it, possibly to null, or clear it.
 */
package unnamed;

import com.vallenix.android.zebraenglish.newepisode.cover.view.BaseCoverView;

import org.jetbrains.annotations.Nullable;

public interface CoverContract<T extends BaseCoverView> {
    void setCover(@Nullable T data);

    void clear();
}
