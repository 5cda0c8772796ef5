package unnamed

import com.vallenix.android.zebraenglish.sale.data.SaleTab
import com.google.gson.reflect.TypeToken

/**
 * Gson type token that captures List<SaleTab> for deserializing that generic list.
 */
class SaleTabListToken : TypeToken<List<SaleTab>>()
