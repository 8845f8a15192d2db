/*
 * Base for list iterators that reject changes: add, set and remove all throw
 * UnsupportedOperationException, and subclasses supply the movement.
 */
package location;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {

    public UnmodifiableListIterator() {}

    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();

    }

    public final void remove() {
        throwUnsupported();
        // Never reached, because throwUnsupported always throws.
        throw null;
    }

    @Deprecated
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
