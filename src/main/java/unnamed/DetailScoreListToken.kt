/*
 * Captures the generic type List<DetailScoreData> so Gson can deserialize JSON arrays into it.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import dormera.music.result.DetailScoreData

class DetailScoreListToken : TypeToken<List<DetailScoreData>>()
