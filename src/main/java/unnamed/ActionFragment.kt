/*
 * Base fragment offering two nullable action callbacks and an overridable no-op hook for clearing
 * them.
 */
package unnamed

import com.zebra.android.common.base.BaseFragment

abstract class ActionFragment : BaseFragment() {

    var onPrimaryAction: (() -> Unit)? = null
    var onSecondaryAction: (() -> Unit)? = null

    open fun onActionsCleared() {}
}
