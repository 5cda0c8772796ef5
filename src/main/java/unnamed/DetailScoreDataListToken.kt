/*
 * Gson type token for a nullable list of nullable DetailScoreData entries.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import dormera.music.result.DetailScoreData

class DetailScoreDataListToken : TypeToken<List<DetailScoreData?>?>()
