package unnamed

import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.google.gson.reflect.TypeToken

/** The full generic type of the 1vN and 1v1 class cards, readable by Gson at runtime. */
class SubjectTodayTaskType : TypeToken<TodayTaskVO<SkyRoom>>()
