/*
 * Gson TypeToken that keeps the List<TabContent?>? element type for deserialization.
 */
package unnamed

import com.vallenix.android.zebraenglish.sale.data.TabContent
import com.google.gson.reflect.TypeToken

class TabContentListType : TypeToken<List<TabContent?>?>()
