/*
 * Two-way cursor over an ImmutableList that sits between elements and moves one step per call. The
 * ListIterator methods delegate to the *Item methods, which throw NoSuchElementException at either
 * end.
 */
package location;

import java.util.NoSuchElementException;

public final class ListItr extends UnmodifiableListIterator {

    public final int size;
    public final ImmutableList list;
    public int index;

    public ListItr(ImmutableList immutablelist, int i) {
        super();
        int j = immutablelist.size();
        checks.IndexChecks.checkPositionIndex(i, j);
        // The size is taken once, here, and bounds every hasNextItem check.
        size = j;
        index = i;
        list = immutablelist;
    }

    public final Object next() {
        return nextItem();
    }

    public final int nextIndex() {
        // index is the gap before the next element, so nextIndex is index and previousIndex is
        // index - 1.
        return index;
    }

    public final Object previous() {
        return previousItem();
    }

    public final int previousIndex() {
        return index - 1;
    }

    public final boolean hasNext() {
        return hasNextItem();
    }

    public final boolean hasPrevious() {
        return hasPreviousItem();
    }

    public final Object nextItem() {
        if (hasNextItem()) {
            // Reads the element at the cursor and then advances: at index 0 it returns get(0) and
            // leaves index at 1.
            int i = index;
            index = i + 1;
            return list.get(i);
        } else {
            throw new NoSuchElementException();
        }
    }

    public final Object previousItem() {
        if (hasPreviousItem()) {
            // Steps back first and then reads: at index 3 on a three-element list it returns
            // get(2) and leaves index at 2.
            int i = index - 1;
            index = i;
            return list.get(i);
        } else {
            throw new NoSuchElementException();
        }
    }

    public final boolean hasNextItem() {
        return index < size;
    }

    public final boolean hasPreviousItem() {
        return index > 0;
    }
}
