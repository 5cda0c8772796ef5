/*
 * Builds a QuestionAudioControlViewModel from the two providers and makes the owner's lifecycle
 * pause its audio.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zbasesubject.viewmodel.QuestionAudioControlViewModel

/** Makes a page's QuestionAudioControlViewModel; its audio pauses whenever the owner pauses. */
class AudioViewModelFactory(
    private val configProvider: AudioConfigProvider,
    private val engineProvider: AudioControlEngineProvider,
    private val owner: LifecycleOwner,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = QuestionAudioControlViewModel(configProvider, engineProvider)
        // The observer keeps this view model and calls pauseAudio on every ON_PAUSE; other events
        // are ignored.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) viewModel.pauseAudio()
        })
        // Unchecked: modelClass must be QuestionAudioControlViewModel or one of its supertypes.
        return viewModel as T
    }
}
