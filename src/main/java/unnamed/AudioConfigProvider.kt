package unnamed

import zbasesubject.viewmodel.AudioKey
import zbasesubject.viewmodel.AudioUrlPlayConfig

/** A question's audios, per AudioKey, in play order. */
interface AudioConfigProvider {
    fun getAudioPlayConfigs(): Map<AudioKey, List<AudioUrlPlayConfig>>
}
