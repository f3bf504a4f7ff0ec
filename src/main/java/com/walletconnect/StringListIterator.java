/*
 * Read-only ListIterator over String elements that wraps the ListIterator of the list field of one
 * of four list types. The constructor used sets mode and places the inner iterator at the given
 * index. Every query and movement call passes straight through to that inner iterator whatever the
 * mode, with next and previous casting each element to String. All three mutators, add, set and
 * remove, end in UnsupportedOperationException, so no change reaches the wrapped list through this
 * iterator.
 */
package com.walletconnect;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    // Set by the constructor that was used, one value per wrapped list type
    public final int mode;
    /**
     * Iterator from the wrapped list; it holds the cursor, so every index this class reports comes
     * from it.
     */
    public final ListIterator iterator;

    /**
     * Places the cursor at index i: i = 0 starts before the first element and i = size starts
     * after the last. Values outside 0..size make listIterator throw IndexOutOfBoundsException
     * under the List contract.
     */
    public StringListIterator(ReadOnlyStringList readOnlyStringList, int i) {
        this.mode = 2;
        this.iterator = readOnlyStringList.list.listIterator(i);
    }

    /**
     * Every branch throws the same exception, so mode does not change the outcome.
     */
    public final void throwUnsupported() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void add(Object obj) {
        throwUnsupported();
        // Reached only if throwUnsupported returned normally, which none of its branches allows;
        // if it were reached, throw null would raise a NullPointerException.
        throw null;
    }

    /**
     * A non-String element in the wrapped list raises ClassCastException here, and moving past the
     * end raises NoSuchElementException from the inner iterator.
     */
    public final String nextString() {
        switch (this.mode) {
            case 0:
                return (String) this.iterator.next();
            case 2:
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    public final String previousString() {
        switch (this.mode) {
            case 0:
                return (String) this.iterator.previous();
            case 2:
                return (String) this.iterator.previous();
            default:
                return (String) this.iterator.previous();
        }
    }

    public final void throwUnsupportedSet() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasPrevious();
            case 1:
                return this.iterator.hasPrevious();
            case 2:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    /**
     * Mode 1 does the cast inline instead of calling nextString but gives the same result; mode 3
     * takes the default branch.
     */
    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return nextString();
            case 1:
                return (String) this.iterator.next();
            case 2:
                return nextString();
            default:
                return nextString();
        }
    }

    /**
     * Example: built with i = 2 over a five-element list, nextIndex returns 2 and previousIndex
     * returns 1; after one call to next they become 3 and 2.
     */
    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.iterator.nextIndex();
            case 1:
                return this.iterator.nextIndex();
            case 2:
                return this.iterator.nextIndex();
            default:
                return this.iterator.nextIndex();
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                return previousString();
            case 1:
                return (String) this.iterator.previous();
            case 2:
                return previousString();
            default:
                return previousString();
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.iterator.previousIndex();
            case 1:
                return this.iterator.previousIndex();
            case 2:
                return this.iterator.previousIndex();
            default:
                return this.iterator.previousIndex();
        }
    }

    /**
     * Refused in every mode, so nothing can be removed from the wrapped list through this
     * iterator.
     */
    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(Object obj) {
        throwUnsupportedSet();
        throw null;
    }

    /**
     * Mode 3 has no case label in any switch, so this wrapper always takes the default branches.
     */
    public StringListIterator(UnmodifiableStringList unmodifiableStringList, int i) {
        this.mode = 3;
        this.iterator = unmodifiableStringList.list.listIterator(i);
    }

    public StringListIterator(ImmutableStringList immutableStringList, int i) {
        this.mode = 0;
        this.iterator = immutableStringList.list.listIterator(i);
    }

    /**
     * Mode 1 has its own case in hasNext, next and the other navigation switches. It has none in
     * nextString, previousString or the two throwing helpers, where it falls to default.
     */
    public StringListIterator(StringListView stringListView, int i) {
        this.mode = 1;
        this.iterator = stringListView.list.listIterator(i);
    }
}
