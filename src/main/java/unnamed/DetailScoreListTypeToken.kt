/*
 * Gives Gson the full List<DetailScoreData> type, which erasure would otherwise hide.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import dormera.music.result.DetailScoreData

class DetailScoreListTypeToken : TypeToken<List<DetailScoreData>>() {

}
