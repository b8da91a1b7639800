/*
 * Implements a coroutine context as a left-leaning chain of elements. Each node holds one element
 * and points left to the older context, which ends in a single Element. Lookups walk from the
 * newest element leftward. plus folds the added elements in, first removing any element with the
 * same key, so each key appears once and the newcomer sits at the right end. Equality compares
 * size and membership, so order does not matter.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Represents an ordered combination of [Element] instances.
 *
 * The tree is left-leaning: [left] holds the preceding context and [element] the last added element.
 */
class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * An element counts as contained only when the one stored under its key equals it; a different
     * element with the same key does not.
     */
    private fun contains(element: Element): Boolean =
        get(element.key) == element

    // 沿left链计数，得到组合中的元素个数
    private val size: Int
        get() {
            var cur = this
            // Starts at 2 for this node's element and its leftmost one. For A, B, C the loop steps
            // once and returns 3.
            var size = 2
            while (true) {
                cur = cur.left as? CombinedContext ?: return size
                size++
            }
        }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context

        while (true) {
            // 逐个检查context中的元素是否都包含在当前组合中
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain's leftmost entry must be an Element, not EmptyCoroutineContext, for
                // this cast to hold.
                return contains(next as Element)
            }
        }
    }

    /**
     * With equal sizes and unique keys, finding every element of this in the other means both hold
     * the same set.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is CombinedContext
                && other.size == size
                && other.containsAll(this)
    }

    /**
     * Sums the element hash codes down the chain, so the hash does not depend on order, matching
     * equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // 1、首先通过element.get(key)匹配当前元素，匹配成功就直接返回这个element
            // 2、匹配失败则沿left继续向下查找
            cur.element[key]?.let { return it }
            val next = cur.left
            // The leftmost entry is a single element, and its own get answers whether the key
            // matches.
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    /**
     * Oldest elements come first, so A then B folds as operation(operation(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        // 先折叠左侧的ctx，再处理当前element
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // 当前element匹配key时直接返回left；否则从left中移除，left为空时只保留element
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // Removing A from A, B leaves only B, returned bare rather than wrapped around an
            // empty context; if the key is absent, this node is returned unchanged.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold(this as CoroutineContext) { acc, element ->
                val removed = acc.minusKey(element.key)
                // When the same-key removal empties the accumulator, the element stands alone, so
                // no node ever holds EmptyCoroutineContext.
                if (removed === EmptyCoroutineContext) element else
                    CombinedContext(element, removed)
            }

    /**
     * Prints the elements oldest first, e.g. "[A, B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
