/*
 * Writes a TimeRange's start and end milliseconds as two long fields, start first. The static
 * block builds each FieldSpec from its name plus a tag object that carries 1 for startMs and 2 for
 * endMs.
 */
package com.walletconnect;

import java.io.IOException;

public final class TimeRangeEncoder implements ValueEncoder {
   public static final TimeRangeEncoder INSTANCE;
   public static final FieldSpec START_MS;
   public static final FieldSpec END_MS;

   static {
      TimeRangeEncoder encoder = new TimeRangeEncoder();
      INSTANCE = encoder;
      AnimationHolder builder = FieldSpec.builder("startMs");
      AlertDialogBuilder tagBuilder = AlertDialogBuilder.create();
      tagBuilder.tag = 1;
      START_MS = FieldSpecFactory.build(tagBuilder, builder);
      builder = FieldSpec.builder("endMs");
      tagBuilder = AlertDialogBuilder.create();
      tagBuilder.tag = 2;
      END_MS = FieldSpecFactory.build(tagBuilder, builder);
   }

   @Override
   public final void encode(Object value, Object output) throws IOException {
      // Both casts throw ClassCastException when passed other types.
      TimeRange range = (TimeRange)value;
      EncoderOutput out = (EncoderOutput)output;
      long startMs = range.startMs;
      out.writeLong(START_MS, startMs);
      out.writeLong(END_MS, range.endMs);
   }
}
