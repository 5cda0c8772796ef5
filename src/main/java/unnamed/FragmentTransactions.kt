package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Runs [block] on a new transaction of this manager and commits it. */
inline fun FragmentManager.transaction(block: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.block()
    transaction.commit()
}

/** The same as [transaction], as the step-group page calls it. */
inline fun FragmentManager.doTransaction(block: FragmentTransaction.() -> Unit) = transaction(block)
