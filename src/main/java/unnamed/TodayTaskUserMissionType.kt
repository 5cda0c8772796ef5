/*
 * Gson type token that keeps the generic type TodayTaskVO<UserMission> for parsing.
 */
package unnamed

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.google.gson.reflect.TypeToken

class TodayTaskUserMissionType : TypeToken<TodayTaskVO<UserMission>>()
