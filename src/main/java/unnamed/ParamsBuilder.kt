/*
 * Builds a parameter array from primaryParams plus two flags: ishalf is 1 or 0 from isHalf, and
 * isvideo is fixed at 1. For example, isHalf true appends ishalf=1 and isvideo=1.
 */
package unnamed

class ParamsBuilder(
    val primaryParams: () -> Array<Pair<String, Any?>>,
    val secondaryParams: () -> Array<Pair<String, Any?>>,
    val isHalf: Boolean
) {
    fun buildParams(): Array<Pair<String, Any?>> {
        val mutableList = mutableListOf<Pair<String, Any?>>().apply {
            addAll(primaryParams())
            add("ishalf" to (if (isHalf) 1 else 0))
            add("isvideo" to 1)
        }
        return mutableList.toTypedArray()
    }
}
