/*
 * Captures the generic type TodayTaskVO<UnreadInfo> so Gson can deserialize that parameterized
 * type.
 */
package unnamed

import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.google.gson.reflect.TypeToken

class TodayTaskUnreadInfoType: TypeToken<TodayTaskVO<UnreadInfo>>(){

}
