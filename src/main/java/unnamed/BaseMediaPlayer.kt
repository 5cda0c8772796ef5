/*
 * Provides the shared base for ZbPlayer implementations. Subclasses supply the PlayerCore, and URL
 * and URI calls are forwarded to it, while playback state lives in a LiveData that the isPaused,
 * isPlaying and isBuffering queries read. Lifecycle binding builds a LifecycleBinder per call,
 * which creates observers from the registered factories plus the optional start and stop
 * observers, records them in observers and adds them to the owner's lifecycle. unbindLifecycle
 * later removes the recorded observers, events go out through a shared flow, and onReset clears
 * isPrepared.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.mediaplayer.zbplayer.ZbPlayer
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseMediaPlayer : ZbPlayer {
    var isPrepared = false
    override val state: MutableLiveData<State> = MutableLiveData(State.IDLE)
    var currentSource: PlayerMediaSource? = null
    /**
     * Calls playerCore() on every read rather than caching the result.
     */
    override val player: PlayerCore
        get() = playerCore()
    var config = PlayerConfig()

    override fun isCoreReady(): Boolean = super.isCoreReady()

    abstract fun playerCore(): PlayerCore

    override fun setUrl(url: String) {
        playerCore().setUrl(url)
    }

    override fun setUri(uri: Uri) {
        playerCore().setUri(uri)
    }

    /**
     * Only stores the source; nothing is passed to the core here.
     */
    override fun setMediaSource(source: PlayerMediaSource?) {
        currentSource = source
    }

    override fun addUris(uris: List<Uri>) {
        playerCore().addUris(uris)
    }

    override fun getUrl(index: Int): String? = playerCore().getUrl(index)

    override fun getCurrentUrl(): String? = playerCore().getCurrentUrl()

    override fun isPaused(): Boolean = state.value == State.PAUSE

    /**
     * Buffering counts as playing, so a player stalled waiting for data still reports true here.
     */
    override fun isPlaying(): Boolean = state.value == State.PLAYING || state.value == State.BUFFERING

    override fun isBuffering(): Boolean = state.value == State.BUFFERING

    override fun bindLifecycle(
        owner: LifecycleOwner?,
        isStartEnable: Boolean,
        isStopEnable: Boolean,
        factory: ((ZbPlayer) -> LifecycleObserver)?
    ) {
        // Each call builds a fresh binder, so factories and observer flags never carry over from
        // an earlier bind.
        LifecycleBinder(owner).apply {
            startObserverEnabled = isStartEnable
            stopObserverEnabled = isStopEnable
            if (factory != null) {
                addObserverFactory(factory)
            }
            bindObservers(this@BaseMediaPlayer)
        }
    }


    class LifecycleBinder(val owner: LifecycleOwner?) : ZbPlayer.Binder {
        val factories = mutableListOf<(ZbPlayer) -> LifecycleObserver>()
        var startObserverEnabled = true
        var stopObserverEnabled = true

        override fun bindObservers(ch: BaseMediaPlayer) {
            val customObservers = factories.map { factory -> factory(ch) }
            // 自定义 Observer 优先，保证它们在开始 / 停止 Observer 之前被注册
            val allObservers: MutableList<LifecycleObserver> = customObservers.toMutableList().apply {
                if (startObserverEnabled) add(PlayerStartObserver(ch))
                if (stopObserverEnabled) add(PlayerStopObserver(ch))
            }
            // observers accumulates across calls, but each call adds only the observers just created
            // to the owner.
            ch.observers.addAll(allObservers)
            // 遍历 Observer，将它们添加到 owner 的生命周期中
            owner?.let { each ->
                allObservers.forEach { observer -> each.lifecycle?.addObserver(observer) }
            }

        }

        override fun addObserverFactory(factory: (ZbPlayer) -> LifecycleObserver) {
            factories.add(factory)
        }

        override fun enableStartObserver(enable: Boolean) {
            startObserverEnabled = enable
        }

        override fun enableStopObserver(enable: Boolean) {
            stopObserverEnabled = enable
        }
    }

    /**
     * Iteration over this copy-on-write list works on a snapshot, so unbindLifecycle can walk it
     * while other code adds to it.
     */
    val observers = CopyOnWriteArrayList<LifecycleObserver>()

    override fun unbindLifecycle(owner: LifecycleOwner?) {
        // A null owner removes nothing, and the recorded observers stay in the list after removal.
        observers.forEach { owner?.lifecycle?.removeObserver(it) }

    }

    /**
     * With no replay or buffer, a value emitted while nobody collects is dropped; otherwise emit
     * suspends until every subscriber has taken it.
     */
    val eventFlow: MutableSharedFlow<PlayerEvent> = MutableSharedFlow()

    override fun playerEvents(): MutableSharedFlow<PlayerEvent> = eventFlow

    override fun onReset() {
        isPrepared = false
    }

    override fun setPlayInBackground(enable: Boolean) {
        updatePlayInBackground(enable)
    }

}
