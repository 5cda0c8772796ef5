/*
 * Gson type token that keeps the generic type of a nullable list of nullable TemplateWrapper
 * values at runtime.
 */
package unnamed

import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.google.gson.reflect.TypeToken

class TemplateWrapperListTypeToken : TypeToken<List<TemplateWrapper?>?>() {

}
