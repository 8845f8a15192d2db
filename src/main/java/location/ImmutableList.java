/*
 * Read-only, random-access List base whose reads all go through the size() and get(int) that
 * subclasses supply. Equality, hashing, searching and iteration are built on those two methods,
 * and iterators are ListItr cursors over the list. subList returns this list, the shared empty
 * list or a SubList view. add, addAll, remove and set by index throw
 * UnsupportedOperationException.
 */
package location;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends MigrationUtils implements java.util.List, RandomAccess {

    /**
     * listIterator returns this instance for every empty list; with no elements its cursor can
     * never move, so one instance serves all callers.
     */
    final public static ListItr EMPTY_ITERATOR = new ListItr(RegularImmutableList.EMPTY, 0);

    /**
     * The target array needs at least size() slots; the method returns how many elements it wrote.
     */
    public int copyIntoArray(Object[] aobj) {
        int i = size();
        int j = 0;
        while (j < i) {
            aobj[j] = get(j);
            j++;
        }
        return i;
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int i = size();
        if (i != list.size()) {
            return false;
        }
        // Random-access lists are compared index by index, with no iterators created.
        if (list instanceof RandomAccess) {
            for (int j = 0; j < i; j++) {
                Object obj1 = get(j);
                Object obj2 = list.get(j);
                if (obj1 != obj2 && (obj1 == null || !obj1.equals(obj2))) {
                    return false;
                }
            }
            return true;
        }
        // Otherwise both sides are walked in step. In this do-while, continue jumps to the
        // condition while flag is still false, so a mismatched pair ends the loop and returns
        // false.
        ListItr listitr = listIterator(0);
        Iterator iterator = list.iterator();
        Object obj3;
        Object obj4;
        do {
            boolean flag1 = listitr.hasNextItem();
            boolean flag = false;
            if (flag1) {
                if (iterator.hasNext()) {
                    obj3 = listitr.nextItem();
                    obj4 = iterator.next();
                    if (obj3 != obj4) {
                        if (obj3 == null || !obj3.equals(obj4)) {
                            continue;
                        } else {
                            flag = true;
                        }
                    } else {
                        flag = true;
                    }
                }
            } else {
                // This list is used up, so the two lists are equal only if the other iterator is
                // used up as well.
                if (!iterator.hasNext()) {
                    return true;
                }
                return false;
            }
        } while (flag);
        return false;
    }

    public final int hashCode() {
        int i = size();
        int j = 1;
        for (int k = 0; k < i; k++)
            j = 31 * j + get(k).hashCode();
        return j;
    }

    public ImmutableList subList(int i, int j) {
        checks.IndexChecks.checkPositionIndexes(i, j, size());
        // Example with size 5: subList(0,5) returns this, subList(2,2) returns EMPTY, and
        // subList(1,3) returns a SubList with offset 1 and length 2.
        int k = j - i;
        if (k == size())
            return this;
        if (k == 0)
            return RegularImmutableList.EMPTY;
        else
            return new SubList(this, i, k);
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final ListItr listIterator(int i) {
        checks.IndexChecks.checkPositionIndex(i, size());
        // An empty list gets the shared EMPTY_ITERATOR instead of a newly allocated cursor.
        if (isEmpty())
            return EMPTY_ITERATOR;
        else
            return new ListItr(this, i);
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * The index-based mutators always throw, so elements cannot be changed through these methods.
     */
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final int indexOf(Object obj) {
        // A null argument returns -1 without a scan, so contains(null) is always false.
        if (obj == null) {
            return -1;
        }
        int i = size();
        for (int j = 0; j < i; j++) {
            if (obj.equals(get(j))) {
                return j;
            }
        }
        return -1;

    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so for [a, b, a] lastIndexOf(a) returns 2 while indexOf(a) returns
        // 0.
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

}
