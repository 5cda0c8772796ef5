package unnamed

import com.vallenix.android.zenglish.bizhomehd.home.data.OralEntrance
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.google.gson.reflect.TypeToken

/** The full generic type of the AI oral entrance card, readable by Gson at runtime. */
class ReviewTodayTaskType : TypeToken<TodayTaskVO<OralEntrance>>()
