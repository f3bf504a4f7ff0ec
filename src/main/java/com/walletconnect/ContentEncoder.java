/*
 * Encoder that writes a ContentMessage's payload string to the encoder context under the single
 * field descriptor "content". INSTANCE is a shared instance with no state.
 */
package com.walletconnect;

import java.io.IOException;

public final class ContentEncoder implements ObjectEncoder {
   public static final FieldDescriptor descriptor = FieldDescriptor.of("content");
   public static final ContentEncoder INSTANCE = new ContentEncoder();

   @Override
   public final void encode(Object object, Object ctx) throws IOException {
      ContentMessage contentMessage = (ContentMessage) object;
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
      // The message must be a ContentPayload; any other type fails the cast.
      String value = ((ContentPayload)contentMessage).value;
      objectEncoderContext.add(descriptor, value);
   }
}
