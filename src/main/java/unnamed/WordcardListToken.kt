/*
 * Gson type token capturing List<Wordcard> for deserializing JSON arrays.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import dormera.model.Wordcard

class WordcardListToken : TypeToken<List<Wordcard>>()
