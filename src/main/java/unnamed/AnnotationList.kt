/*
 * Iterates and tests emptiness over a list of vj values held through a property delegate that
 * storageManager builds from computation.
 */
package unnamed

open class AnnotationList(
    storageManager: ae8,
    computation: () -> List<vj>
) : bk {
    private val annotations: List<vj> by storageManager.c(computation)

    final override fun iterator(): Iterator<vj> = annotations.iterator()

    override fun isEmpty(): Boolean = annotations.isEmpty()
}
