package unnamed

import com.vallenix.android.zebraenglish.playground.data.PlaygroundInfo
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.google.gson.reflect.TypeToken

/** The full generic type of the weekend playground card, readable by Gson at runtime. */
class ExamTodayTaskType : TypeToken<TodayTaskVO<PlaygroundInfo>>()
