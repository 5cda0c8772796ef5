/*
 * Captures the generic type List<TemplateWrapper> for Gson, since erasure would otherwise lose it.
 */
package unnamed

import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.google.gson.reflect.TypeToken

class TemplateWrapperListType : TypeToken<List<TemplateWrapper>>()
