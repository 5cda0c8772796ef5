package unnamed

import com.google.gson.reflect.TypeToken

/** Type token for a list of ints. */
class ListOfIntTypeToken : TypeToken<List<Int>>()
