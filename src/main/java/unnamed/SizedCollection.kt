/*
 * Requires subclasses to implement add, which AbstractCollection otherwise rejects, as well as
 * size.
 */
package unnamed

import java.util.AbstractCollection

abstract class SizedCollection<E> : AbstractCollection<E>() {

    abstract override val size: Int

    abstract override fun add(element: E): Boolean
}
