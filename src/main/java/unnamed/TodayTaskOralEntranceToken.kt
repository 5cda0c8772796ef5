/*
 * Gson TypeToken subclass that captures TodayTaskVO<OralEntrance>? so the full generic type
 * survives erasure during deserialization.
 */
package unnamed

import com.vallenix.android.zenglish.bizhomehd.home.data.OralEntrance
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.google.gson.reflect.TypeToken

class TodayTaskOralEntranceToken : TypeToken<TodayTaskVO<OralEntrance>?>()
