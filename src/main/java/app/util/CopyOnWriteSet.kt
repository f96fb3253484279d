/*
 * Wraps a CopyOnWriteArraySet and forwards every MutableSet operation to it unchanged, so all
 * state lives in backingSet.
 */
package app.util

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Thread-safe implementation of [MutableSet] which prevents [ConcurrentModificationException] by delegating to a
 * [java.util.concurrent.CopyOnWriteArraySet].
 */
class CopyOnWriteSet<E>: MutableSet<E> {

    /**
     * Each write copies the whole backing array, so additions and removals cost time linear in
     * size, while reads see a consistent snapshot without locking.
     */
    private val backingSet = CopyOnWriteArraySet<E>()

    override val size: Int
        get() = backingSet.size

    /**
     * Scans for an equal element first; a duplicate returns false and leaves the set unchanged.
     */
    override fun add(element: E): Boolean {
        return backingSet.add(element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        return backingSet.addAll(elements)
    }

    override fun clear() {
        backingSet.clear()
    }

    override fun contains(element: E): Boolean {
        return backingSet.contains(element)
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return backingSet.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return backingSet.isEmpty()
    }

    /**
     * The iterator walks the snapshot taken when it was created, so later writes are not seen, and
     * its remove throws UnsupportedOperationException.
     */
    override fun iterator(): MutableIterator<E> {
        return backingSet.iterator()
    }

    override fun remove(element: E): Boolean {
        return backingSet.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        return backingSet.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return backingSet.retainAll(elements)
    }
}
