/*
 * Callback that makes the option's fill image fully opaque by setting its alpha to 1.
 */
package galrinia.writing.view

private class OptionFillAlphaAction(private val view: OptionViewWithIndex) : Function0<Unit> {
    override fun invoke() {
        view.binding.fillImgIv.alpha = 1.0f
    }
}
