package zbasesubject.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import unnamed.AudioConfigProvider
import unnamed.AudioControlEngineProvider

/**
 * Plays a question's audios. The question lists, per AudioKey, the audios it has
 * (AudioConfigProvider); playAudio plays the one at an index, one audio at a time. Each start, end,
 * stop and failure is posted as (key, index, event) to audioEvents and indexedAudioEvents.
 */
class QuestionAudioControlViewModel(
    private val configProvider: AudioConfigProvider,
    private val engineProvider: AudioControlEngineProvider,
) : ViewModel() {

    private val _audioEvents = MutableLiveData<Triple<AudioKey, Int, AudioEventType>>()
    val audioEvents: LiveData<Triple<AudioKey, Int, AudioEventType>> = _audioEvents

    private val _indexedAudioEvents = MutableLiveData<Triple<AudioKey, Int, AudioEventType>>()
    val indexedAudioEvents: LiveData<Triple<AudioKey, Int, AudioEventType>> = _indexedAudioEvents

    private var player: AudioPlayHelper? = null
    private var playing: Pair<AudioKey, Int>? = null

    /** Plays the index-th audio of key; nothing plays when the question has no such audio. */
    fun playAudio(key: AudioKey, index: Int = 0) {
        val config = configProvider.getAudioPlayConfigs()[key]?.getOrNull(index) ?: return
        stopPlaying()
        val helper = player ?: engineProvider.createPlayer().also { player = it }
        playing = key to index
        helper.setListener(object : AudioPlayHelper.PlayListener {
            override fun onStart() = post(key, index, AudioEventType.START)
            override fun onComplete() {
                playing = null
                post(key, index, AudioEventType.COMPLETE)
            }
            override fun onError() {
                playing = null
                post(key, index, AudioEventType.ERROR)
            }
        })
        helper.play(config.url)
    }

    fun pauseAudio() {
        player?.pause()
    }

    /** Stops the audio that plays now, if any, and reports it stopped. */
    fun stopPlaying() {
        val current = playing ?: return
        playing = null
        player?.stop()
        post(current.first, current.second, AudioEventType.STOP)
    }

    private fun post(key: AudioKey, index: Int, type: AudioEventType) {
        _audioEvents.postValue(Triple(key, index, type))
        _indexedAudioEvents.postValue(Triple(key, index, type))
    }

    override fun onCleared() {
        player?.stop(true)
        player = null
    }
}
