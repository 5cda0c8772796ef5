/*
 * Gson type token that keeps the List<MusicHiSingFrogScoreData> element type available at runtime
 * for deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken

import dormera.music.hising.data.MusicHiSingFrogScoreData

class HiSingFrogScoreListTypeToken : TypeToken<List<MusicHiSingFrogScoreData>>()
