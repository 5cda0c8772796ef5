/*
 * Contract for a view that can be bound to a coroutine scope and can show a math episode. T is not
 * used by these members.
 */
package unnamed;

import com.vallenix.android.zebramath.episode.data.MathEpisode;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface MathEpisodeView2<T extends EpisodeEvent> {
    /**
     * MathEpisodeView 绑定到了的 Scope
     */
    void bindScope(@NotNull CoroutineScope coroutineScope);

    /**
     * 展示对应的 Episode 数据内容
     */
    void showEpisode(@NotNull MathEpisode mathEpisode);
}
