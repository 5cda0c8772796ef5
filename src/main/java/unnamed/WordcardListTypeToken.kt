/*
 * Subclassing TypeToken keeps the List<Wordcard> type argument at runtime for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken

import dormera.model.Wordcard

class WordcardListTypeToken : TypeToken<List<Wordcard>>()
