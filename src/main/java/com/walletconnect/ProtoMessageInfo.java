/*
 * Holds a message's default instance, encoded schema string and object table, and decodes a flags
 * integer from the string's leading chars. Bit 0 of those flags selects PROTO2 over PROTO3.
 */
package com.walletconnect;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements MessageSchemaInfo {

  public final MessageLite defaultInstance;
  public final String encodedInfo;
  public final Object[] objects;
  public final int flags;

  public final Object[] getObjects() {
    return objects;
  }

  public final MessageLite getDefaultInstance() {
    return defaultInstance;
  }

  public final String getEncodedInfo() {
    return encodedInfo;
  }

  public ProtoMessageInfo(androidx.datastore.preferences.protobuf.f defaultInstance, String encodedInfo, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.encodedInfo = encodedInfo;
    this.objects = objects;

    // flags are encoded as a sequence of 13-bit chunks, continued while the char is >= 0xD800
    int position = 0;
    // A first char below 0xD800 is the whole value; otherwise the low 13 bits of each char are
    // stacked until a char below 0xD800 ends the run. For example, 0xE000 then 0x0001 gives 1 <<
    // 13 = 8192. An empty string throws.
    int value = encodedInfo.charAt(position++);
    if (value < 0xD800) {
      flags = value;
    } else {
      int result = value & 0x1FFF;
      int shift = 13;
      while ((value = encodedInfo.charAt(position++)) >= 0xD800) {
        result |= (value & 0x1FFF) << shift;
        shift += 13;
      }

      result |= value << shift;
      flags = result;
    }
  }

  @Override
  public final ProtoSyntax getSyntax() {
    return (flags & 0x1) == 0x1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
  }

}
