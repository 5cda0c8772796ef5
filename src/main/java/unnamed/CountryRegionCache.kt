/*
 * Holds the shared MMKV store for country region data and the Gson type token for reading it back
 * as a list.
 */
package unnamed

import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object CountryRegionCache {

    //文件缓存
    val REGION_STORE: MMKV = MMKV.mmkvWithID("CountryRegion")

    val REGION_TYPE = object : TypeToken<List<CountryRegionData>>() {}
}
