/*
 * Encoder that writes a LogRequestMessage's item list to the encoder context under the single
 * field descriptor "logRequest". INSTANCE is a shared instance with no state.
 */
package com.walletconnect;

import java.io.IOException;
import java.util.List;

public final class LogRequestEncoder implements ObjectEncoder {
   public static final FieldDescriptor descriptor = FieldDescriptor.of("logRequest");
   public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

   @Override
   public final void encode(Object object, Object ctx) throws IOException {
      LogRequestMessage logRequestMessage = (LogRequestMessage)object;
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
      // The message must be a LogRequestPayload to reach items; other types fail the cast.
      List items = ((LogRequestPayload)logRequestMessage).items;
      objectEncoderContext.add(descriptor, items);
   }
}
