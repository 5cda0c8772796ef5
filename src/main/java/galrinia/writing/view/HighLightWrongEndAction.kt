/*
 * Callback that runs the given end action, then re-enables the highlight view.
 */
package galrinia.writing.view

private class HighLightWrongEndAction(private val onEnd: () -> Unit, private val view: PositionChooseOptionHighLightView) : Function0<Unit> {
    override fun invoke() {
        onEnd()
        view.isEnabled = true
    }
}
