/*
 * Writes a memory map entry to an encoder output as four named fields: base address and size as
 * longs, name as an object and uuid as bytes. INSTANCE is a shared encoder that holds no state.
 */
package com.walletconnect;

import java.io.IOException;

public final class MemoryMapEncoder implements ValueEncoder {
   public static final FieldSpec BASE_ADDRESS = FieldSpec.of("baseAddress");
   public static final FieldSpec SIZE = FieldSpec.of("size");
   public static final FieldSpec NAME = FieldSpec.of("name");
   public static final FieldSpec UUID = FieldSpec.of("uuid");
   public static final MemoryMapEncoder INSTANCE = new MemoryMapEncoder();

   @Override
   public final void encode(Object value, Object output) throws IOException {
      MemoryMapEntry entry = (MemoryMapEntry)value;
      EncoderOutput out = (EncoderOutput)output;
      MemoryMapEntryData data = (MemoryMapEntryData)entry;
      long baseAddress = data.baseAddress;
      out.writeLong(BASE_ADDRESS, baseAddress);
      long size = data.size;
      out.writeLong(SIZE, size);
      String name = data.name;
      out.writeObject(NAME, name);
      String uuid = data.uuid;
      byte[] uuidBytes;
      // The uuid string is converted with TextEncoding.CHARSET; a null uuid passes null to
      // writeObject.
      if (uuid != null) {
         uuidBytes = uuid.getBytes(TextEncoding.CHARSET);
      } else {
         uuidBytes = null;
      }

      out.writeObject(UUID, uuidBytes);
   }
}
