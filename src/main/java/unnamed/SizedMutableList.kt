/*
 * Mutable list base on java.util.AbstractList that makes subclasses supply size, insert, removal
 * by index and replacement.
 */
package unnamed

import java.util.AbstractList

abstract class SizedMutableList<E> : AbstractList<E>(), MutableList<E> {
    abstract override val size: Int

    abstract override fun add(index: Int, element: E)

    abstract override fun removeAt(index: Int): E

    abstract override fun set(index: Int, element: E): E
}
