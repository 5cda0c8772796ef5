/*
 * Joins PlaybackLifecycle, PausableListener and PlaybackStateOwner into one controller that also
 * takes a playback item, a coroutine scope and chat responses.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * Controls playback and its lifecycle. State is published as Integer values through
 * MutableLiveData.
 */
public interface ChatPlaybackController extends PlaybackLifecycle, PausableListener, PlaybackStateOwner {
    void start();

    void stop();

    void pause();

    void setPlaybackItem(@NotNull PlaybackItem playbackItem);

    void bindScope(@NotNull CoroutineScope coroutineScope);

    void onChatResponse(@NotNull ChatResponse chatResponse);

    void resume();

    /**
     * The mutable type lets a caller post states as well as observe them.
     */
    @NotNull
    MutableLiveData<Integer> getStateLiveData();

    void prepare();

    boolean isPlaying();

    void release();

    void reset();

    void replay();
}
