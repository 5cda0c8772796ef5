package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDDataUseCase
import com.vallenix.android.zenglish.bizhomehd.home.usecase.TodayDataUseCase

/** Makes the home page's view model of one subject: its home data and today's tasks of that subject. */
class SubjectViewModelFactory(private val subject: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeHDViewModel2(HomeHDDataUseCase(subject), TodayDataUseCase.getInstance(subject, null)) as T
}
