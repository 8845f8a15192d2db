/*
 * ImmutableList backed directly by an array. get and size read that array, and the internal-array
 * methods expose it over the range from 0 to its length.
 */
package location;

public final class RegularImmutableList extends ImmutableList {

    /**
     * A single shared empty instance, returned by subList and wrapped by the empty iterator.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);
    public final transient Object array[];
    public final transient int arraySize;

    public RegularImmutableList(Object aobj[]) {
        // The caller's array is stored as it is, not copied.
        array = aobj;
        // The size is the length of the backing array.
        arraySize = aobj.length;
    }

    public final Object get(int i) {
        checks.IndexChecks.checkElementIndex(i, arraySize);
        Object obj = array[i];
        // getClass() throws NullPointerException for a null element, so get never returns null.
        obj.getClass();
        return obj;
    }

    public final int internalArrayEnd() {
        return arraySize;
    }

    public final int internalArrayStart() {
        return 0;
    }

    public final Object[] internalArray() {
        return array;
    }

    public final int size() {
        return arraySize;
    }

    public final int copyIntoArray(Object aobj[]) {
        // Copies all elements in one call; the target must hold at least arraySize slots.
        System.arraycopy(array, 0, aobj, 0, arraySize);
        return arraySize + 0;
    }
}
