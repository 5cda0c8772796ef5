/*
 * Holds providers of share parameter pairs along with a half-screen flag.
 */
package unnamed

class ShareArgs(
    val paramsProvider: () -> Array<Pair<String, Any>>,
    val extraParamsProvider: () -> Array<Pair<String, Any>>,
    val isHalf: Boolean,
) {

    /**
     * Copies the provider's pairs and appends ishalf and isvideo. For example, one provider pair
     * with isHalf true gives three pairs, ending ishalf=1 and isvideo=1.
     */
    fun buildParams(): Array<Pair<String, Any>> {
        val mutableList = paramsProvider().toMutableList()
        mutableList.add(Pair("ishalf", if (isHalf) 1 else 0))
        mutableList.add(Pair("isvideo", 1))
        return mutableList.toTypedArray()
    }
}
