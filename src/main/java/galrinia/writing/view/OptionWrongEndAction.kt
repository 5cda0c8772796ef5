/*
 * Callback that runs the given end action, then re-enables the option view.
 */
package galrinia.writing.view

private class OptionWrongEndAction(private val onEnd: () -> Unit, private val view: OptionViewWithIndex) : Function0<Unit> {
    override fun invoke() {
        onEnd()
        view.isEnabled = true
    }
}
