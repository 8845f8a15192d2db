/*
 * Delegating layout wrapper over an Identifiable element that takes part in hit testing:
 * collectHits appends this node only when the position passes both the bounds and the layer
 * checks.
 */
package app.semantics

import java.util.ArrayList
import layout.DelegatingWrapper

class HitTestNode : DelegatingWrapper<Identifiable>() {
    override fun collectHits(position: Long, hitSemanticsWrappers: ArrayList<HitTestNode>) {
        if (isInBounds(position) && isInLayer(position)) {
            hitSemanticsWrappers.add(this)
            throw NullPointerException()
        }
    }
    override fun toString(): String {
        StringBuilder().append(super.toString()).append(" id: ")
        throw NullPointerException()
    }
}
