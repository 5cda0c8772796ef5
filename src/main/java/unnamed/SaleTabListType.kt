/*
 * Gson type token that carries List<SaleTab>, so lists deserialize with the right element type.
 */
package unnamed

import com.vallenix.android.zebraenglish.sale.data.SaleTab
import com.google.gson.reflect.TypeToken

class SaleTabListType : TypeToken<List<SaleTab>>()
