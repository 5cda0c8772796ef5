/*
 * Defines the contract for a math episode screen: it is bound to a coroutine scope and a view
 * model, then driven through loading, error and retry states, episode display, progress, time
 * ticks and per-item checks typed by the event parameter E.
 */
package unnamed;

import com.vallenix.android.zebramath.episode.data.MathEpisode;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dravebex.episodenew.MathEpisodeViewModelNew;

public interface MathEpisodeView<E extends EpisodeEvent> {
    void bindScope(@NotNull CoroutineScope coroutineScope);

    void bindViewModel(@NotNull MathEpisodeViewModelNew mathEpisodeViewModelNew);

    boolean isLoading();

    boolean onItemChecked(@Nullable E event, int index);

    void onRetry();

    void onStart();

    void onTimeTick(long time);

    void setProgress(int progress);

    void showEpisode(@Nullable MathEpisode mathEpisode, int index);

    void showError();

    void showLoading();
}
