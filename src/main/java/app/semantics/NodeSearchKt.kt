/*
 * Walks a layout node's wrapper chain from the outermost wrapper inward and returns the first
 * HitTestNode, or null if none is found.
 */
package app.semantics

import layout.LayoutNode
import layout.LayoutWrapper

fun LayoutNode.findHitNode(): HitTestNode? {
    var current: LayoutWrapper? = nodeChain.outerWrapper

    while (current != null) {
        if (current is HitTestNode) {
            return current
        }
        current = current.wrapped()
    }
    return null
}
