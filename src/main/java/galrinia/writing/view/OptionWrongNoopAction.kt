/*
 * Empty no-argument callback, for places that need a Unit function but should do nothing.
 */
package galrinia.writing.view

private object OptionWrongNoopAction : Function0<Unit> {
    override fun invoke() {}
}
