/*
 * Adapts either an ArrayMap (kind 0) or a ValueList (any other kind) to the ElementCollection
 * operations, switching on kind in each method. In list mode keys and values are the same thing:
 * indexOfKey and indexOfValue both call indexOf, and putEntry adds only the key. The map-only
 * operations asMap and setValueAt throw UnsupportedOperationException in list mode.
 */
package com.walletconnect;

public final class SwitchingCollection extends ElementCollection {
   public final int kind;
   public final Object delegate;

   public SwitchingCollection(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final void clearEntries() {
      switch(this.kind) {
      case 0:
         ((ArrayMap)this.delegate).clear();
         break;
      default:
         ((ValueList)this.delegate).clear();
      }

   }

   @Override
   public final Object getElement(int index, int offset) {
      switch(this.kind) {
      case 0:
         // Two array slots per entry, so index 3 with offset 1 reads keyValues[7].
         ArrayMap map = (ArrayMap)this.delegate;
         // keys and values are interleaved in one array
         return map.keyValues[(index << 1) + offset];
      default:
         // List mode ignores offset, so reading the key or the value returns the same element.
         ValueList list = (ValueList)this.delegate;
         return list.values[index];
      }
   }

   @Override
   public final ArrayMap asMap() {
      switch(this.kind) {
      case 0:
         return (ArrayMap)this.delegate;
      default:
         throw new UnsupportedOperationException("not a map");
      }
   }

   @Override
   public final int getSize() {
      switch(this.kind) {
      case 0:
         return ((ArrayMap)this.delegate).size;
      default:
         return ((ValueList)this.delegate).size;
      }
   }

   @Override
   public final int indexOfKey(Object key) {
      switch(this.kind) {
      case 0:
         return ((ArrayMap)this.delegate).indexOfKey(key);
      default:
         return ((ValueList)this.delegate).indexOf(key);
      }
   }

   @Override
   public final int indexOfValue(Object value) {
      switch(this.kind) {
      case 0:
         return ((ArrayMap)this.delegate).indexOfValue(value);
      default:
         return ((ValueList)this.delegate).indexOf(value);
      }
   }

   @Override
   public final void putEntry(Object key, Object value) {
      // In list mode the value argument is dropped and only key is added.
      Object target = this.delegate;
      switch(this.kind) {
      case 0:
         ((ArrayMap)target).put(key, value);
         break;
      default:
         ((ValueList)target).add(key);
      }

   }

   @Override
   public final void removeAt(int index) {
      switch(this.kind) {
      case 0:
         ((ArrayMap)this.delegate).removeAt(index);
         break;
      default:
         ((ValueList)this.delegate).removeAt(index);
      }

   }

   @Override
   public final Object setValueAt(int index, Object value) {
      switch(this.kind) {
      case 0:
         return ((ArrayMap)this.delegate).setValueAt(index, value);
      default:
         throw new UnsupportedOperationException("not a map");
      }
   }
}
