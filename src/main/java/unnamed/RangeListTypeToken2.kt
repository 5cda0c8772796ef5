/*
 * Gson type token that captures List<Range>, so the element type survives generic erasure.
 */
package unnamed

import com.vallenix.android.zebraenglish.episode.data.Range
import com.google.gson.reflect.TypeToken

class RangeListTypeToken2 : TypeToken<List<Range>>()
