/*
 * Substitution that maps keys found in typeParameters to a projection built from their
 * TypeParameter classifier; other keys get null.
 */
package unnamed

class TypeSubstitutionByList(
    @JvmField val typeParameters: ArrayList<Any?>,
) : kotlin.reflect.jvm.internal.impl.types.m() {

    override fun g(key: ParameterizedType1): TypeProjection? {
        var p: TypeProjection? = null
        if (typeParameters.contains(key)) {
            p = kotlin.reflect.jvm.internal.impl.types.p.l(key.classifier() as TypeParameter)
        }
        return p
    }
}
