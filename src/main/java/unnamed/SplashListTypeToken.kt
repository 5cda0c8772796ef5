/*
 * Subclassing TypeToken keeps List<Splash> available at runtime so Gson can parse splash arrays.
 */
package unnamed

import com.vallenix.android.zebraenglish.splash.data.Splash
import com.google.gson.reflect.TypeToken

class SplashListTypeToken : TypeToken<List<Splash>>()
