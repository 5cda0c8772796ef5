/*
 * Depth-first handler that stores, in the shared reference, the first descriptor in post-order
 * that satisfies the predicate. Once a match is stored, the search stops descending, and result()
 * returns that match or null.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

class FirstMatchingVisitor(
    val resultRef: Ref.ObjectRef<CallableMemberDescriptor>,
    val predicate: (CallableMemberDescriptor) -> Boolean,
) : DFS.AbstractNodeHandler<CallableMemberDescriptor, CallableMemberDescriptor?>() {

    override fun result(): CallableMemberDescriptor? {
        return resultRef.element
    }

    override fun beforeChildren(current: CallableMemberDescriptor): Boolean {
        // Returning false once a match exists stops the search from visiting further children.
        return resultRef.element == null
    }

    override fun afterChildren(current: CallableMemberDescriptor) {
        // The test runs after the children, so a matching descendant is chosen over its ancestor.
        if (resultRef.element == null && predicate(current)) {
            resultRef.element = current
        }
    }
}
