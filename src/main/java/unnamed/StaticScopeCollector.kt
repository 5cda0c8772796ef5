/*
 * Graph-search node handler that collects members chosen by selector from the static scopes of
 * visited class descriptors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class StaticScopeCollector(
    @JvmField val classDescriptor: LazyJavaClassDescriptor,
    @JvmField val collected: MutableSet<Any?>,
    @JvmField val selector: (MemberScope) -> Collection<Any?>,
) : GraphSearch.NodeHandler<ClassDescriptor, Unit>() {

    override fun getResult() = Unit

    override fun visit(current: ClassDescriptor): Boolean {
        // The start descriptor contributes nothing. Other nodes add members only when their static
        // scope is of type e, and only then is false returned.
        if (current === classDescriptor) {
            return true
        }

        val staticScope = current.getStaticScope()
        if (staticScope !is kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e) {
            return true
        }

        collected.addAll(selector(staticScope))
        return false
    }
}
