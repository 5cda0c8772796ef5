/*
 * Captures List<RecommendItem> as a full generic type for Gson, which erasure would otherwise
 * lose.
 */
package unnamed

import com.vallenix.android.encyclopedia.newhome.viewmodel.RecommendItem
import com.google.gson.reflect.TypeToken

class RecommendItemListType : TypeToken<List<RecommendItem>>()
