package unnamed

import com.google.gson.reflect.TypeToken
import dormera.model.Wordcard

/** The word cards of a V1 hamster page, as its "wordcard" argument holds them. */
class HamsterWordsType : TypeToken<List<Wordcard>>()

/** The word cards of the V2 hamster page ("hamster_v2_words"). */
class HamsterV2WordsType : TypeToken<List<Wordcard>>()
