/*
 * Wraps a list of ValueWrapper values whose renderer type is computed from a RenderContext by the
 * supplied function. createRenderer is final, so subclasses cannot change that it returns exactly
 * what computeType yields.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.d
import kotlin.reflect.jvm.internal.impl.builtins.f

open class ComputedListType(
    value: List<ValueWrapper<*>>,

    private val computeType: (RenderContext) -> ErasedBound,
) : ValueWrapper<List<ValueWrapper<*>>>(value) {

    final override fun createRenderer(module: RenderContext): ErasedBound {
        val type: ErasedBound = computeType(module)
        // The outcome of these type checks is not used.
        d.x(type) || d.E(type) || d.A(type, f.a.V.i())
                || d.A(type, f.a.W.i())
                || d.A(type, f.a.X.i()) || d.A(type, f.a.Y.i())
        return type
    }
}
