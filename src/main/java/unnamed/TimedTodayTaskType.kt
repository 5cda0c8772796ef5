package unnamed

import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.google.gson.reflect.TypeToken

/** The full generic type of the unread teacher remark card, readable by Gson at runtime. */
class TimedTodayTaskType : TypeToken<TodayTaskVO<UnreadInfo>>()
