/*
 * Captures the generic type List<Range> so Gson can deserialize JSON arrays into it.
 */
package unnamed

import com.vallenix.android.zebraenglish.episode.data.Range
import com.google.gson.reflect.TypeToken

class RangeListTypeToken3 : TypeToken<List<Range>>()
