package unnamed

import com.vallenix.android.zebraenglish.episode.data.Range
import com.google.gson.reflect.TypeToken

/** Type token for a list of ranges. */
class RangeListTypeToken : TypeToken<List<Range>>()
