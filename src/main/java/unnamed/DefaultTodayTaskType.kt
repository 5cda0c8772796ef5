package unnamed

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.google.gson.reflect.TypeToken

/** The full generic type of today cards of a mission (lesson, live, review, exam, talk, essay, trial, level test), readable by Gson at runtime. */
class DefaultTodayTaskType : TypeToken<TodayTaskVO<UserMission>>()
