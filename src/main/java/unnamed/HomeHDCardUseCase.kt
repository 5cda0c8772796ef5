package unnamed

import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import kotlinx.coroutines.flow.Flow

/** A use case behind one kind of today card: the cards of its kind, one by one as the list changes. */
interface HomeHDCardUseCase {
    val todayFlow: Flow<TodayTaskVO<*>>
}
