/*
 * Array-backed list of objects. Slots 0 to size-1 of array hold the elements, and any later slots
 * are spare capacity. Inserts shift the tail right, moving to a larger array when it is full, and
 * removals shift it left. Every mutator calls ensureMutable before touching state and then bumps
 * modCount. Reads, writes and removals check the index with checkIndex, but insertion also accepts
 * index == size, which appends.
 */
package com.walletconnect;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list with random access. Mutating operations first check that the list is
 * still modifiable.
 */
public final class MutableObjectList extends AbstractMutableList implements RandomAccess {

  public Object[] array;
  public int size;

  public MutableObjectList(Object[] array, int size, boolean isModifiable) {
    super(isModifiable);
    this.array = array;
    this.size = size;
  }

  @Override
  public void add(
      int index ,Object obj) {

    ensureMutable();

    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(Strings.join("Index:", index, ", Size:", size));
    }

    Object[] gs = array;
    // With spare room, the tail is shifted one slot right inside the same array, and arraycopy
    // handles the overlap. For example, with size 3 and index 1, elements 1 and 2 move to slots 2
    // and 3.
    if (size < array.length) {
      System.arraycopy(array, index, gs, index + 1, size - index);
    } else {
      // Grow the backing array, leaving a gap at index.
      gs = new Object[IntMath.scale(size, 3, 2, 1)];
      System.arraycopy(array, 0, gs, 0, index);
      System.arraycopy(array, index, gs, index + 1, size - index);
    }
    this.array = gs;
    gs[index] = obj;
    size++;
    modCount++;
  }

  @Override
  public IndexedList mutableCopyWithCapacity(int minimumCapacity) {
    // Copying into fewer slots than size would drop elements, so that is rejected. The copy is
    // modifiable even when this list is not.
    if (minimumCapacity < size) {
      throw new IllegalArgumentException();
    }
    Object[] copy = Arrays.copyOf(array, minimumCapacity);
    return new MutableObjectList(copy, size, true);
  }

  public final void checkIndex(int index) {
     if (index < 0 || index >= size) {
          throw new IndexOutOfBoundsException(Strings.join("Index:", index, ", Size:", size));
     }
   }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public Object remove(
      int index ){
    ensureMutable();
    checkIndex(index);
    Object[] ts = array;
    Object removed = ts[index];
    int len = size;
    if (index < len - 1) {
      System.arraycopy(ts, index + 1, ts, index, len - index - 1);
    }
    size--;
    modCount++;
      return removed;
    }

  @Override
  public Object set(int index, Object obj) {
    ensureMutable();
    checkIndex(index);
    Object[] arr = array;
    Object old = arr[index];
    arr[index] = obj;
    modCount++;
    return old;
  }

  @Override
  public int size() { return size;}

  /**
   * The shared empty instance is built unmodifiable, so its mutators go through ensureMutable's
   * check. mutableCopyWithCapacity gives a writable copy.
   */
  public final static MutableObjectList EMPTY_LIST = new MutableObjectList(new Object[0], 0, false);

  @Override
  public boolean add(Object obj) {
    ensureMutable();
    // Growth is size*3/2+1, so a zero-length array grows to 1 slot and a full array of 4 grows to
    // 7.
    if (size == array.length) {
      array = Arrays.copyOf(array, size * 3 / 2 + 1);
    }
    array[size++] = obj;
    modCount++;
    return true;
  }
}
