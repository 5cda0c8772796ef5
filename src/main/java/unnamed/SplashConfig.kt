/*
 * Holds a shared Gson type token for splash lists and a mutable enabled switch, both exposed as
 * static fields.
 */
package unnamed

class SplashConfig {
    companion object {
        @JvmField
        val splashListTypeToken = SplashListTypeToken()

        @JvmField
        var enabled = true
    }
}
