/*
 * Tells whether text is null, empty or only whitespace, for Java callers.
 */
package unnamed

object StringHelper {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
