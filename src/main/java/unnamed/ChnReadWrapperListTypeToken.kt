/*
 * Subclassing TypeToken keeps the List<ChnReadWrapper> type argument at runtime for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken

import galrinia.chn.readpicchoose.ChnReadWrapper

class ChnReadWrapperListTypeToken : TypeToken<List<ChnReadWrapper>>()
