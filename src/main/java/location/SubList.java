/*
 * Read-only view of a range of a parent ImmutableList. It maps each index to the parent index plus
 * offset and copies no elements.
 */
package location;

public final class SubList extends ImmutableList {

	public final transient int length;
	public final transient int offset;
	public final ImmutableList parent;

	public SubList(ImmutableList immutablelist, int i, int j) {
		parent = immutablelist;
		offset = i;
		length = j;
	}

	public final Object get(int i) {
		checks.IndexChecks.checkElementIndex(i, length);
		// Example: with offset 2 and length 3, get(0) maps to parent.get(2), and get(3) fails the
		// length check.
		return parent.get(i + offset);
	}

	public final ImmutableList subList(int i, int j) {
		checks.IndexChecks.checkPositionIndexes(i, j, length);
		ImmutableList l = parent;
		int k = offset;
		// A nested range is taken from the parent directly. With offset 2, subList(1,3) calls
		// parent.subList(3,5), so this method never wraps one SubList around another.
		return l.subList(i + k, j + k);
	}

	public final int internalArrayEnd() {
		// The internal range is shifted by the parent's own start, so it indexes the shared parent
		// array.
		return parent.internalArrayStart() + offset + length;
	}

	public final int internalArrayStart() {
		return parent.internalArrayStart() + offset;
	}

	public final Object[] internalArray() {
		return parent.internalArray();
	}

	public final int size() {
		return length;
	}
}
