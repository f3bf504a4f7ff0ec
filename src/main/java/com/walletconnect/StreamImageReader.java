/*
 * Reads image header bytes from an InputStream for Glide's header parsing. kind selects how
 * unsigned shorts are read. It supplies big-endian shorts, single bytes, bulk reads, and a skip
 * that falls back to single-byte reads. readWithCallback lets a callback inspect the stream and
 * then rewinds it. readByte and readFully signal end of stream with Glide's EndOfFileException,
 * but the kind-0 short read and readRawByte do not.
 */
package com.walletconnect;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;

public final class StreamImageReader implements ByteStreamReader, ImageHeaderReader, ImageInputReader {
   public final InputStream stream;
   public final int kind;

   @Override
   public final int readUnsignedShort() throws IOException {
      switch(this.kind) {
      case 0:
         InputStream input = this.stream;
         // Big-endian: bytes 0x12 then 0x34 give 0x1234. At end of stream each -1 is masked into
         // 0xFF in its position rather than raising an error.
         int high = input.read() << 8 & '\uff00';
         return input.read() & 255 | high;
      default:
         // readByte throws at end of stream, so this path never returns a value built from missing
         // bytes.
         short first = this.readByte();
         short second = this.readByte();
         return first << 8 | second;
      }
   }

   @Override
   public final long skipBytes(long n) throws IOException {
      int kind = this.kind;
      InputStream stream = this.stream;
      switch(kind) {
      case 0:
         // A negative count skips nothing and returns 0.
         if(n < 0L) {
            return 0L;
         } else {
            long remaining = n;

            while(remaining > 0L) {
               long skipped = stream.skip(remaining);

               // skip may return 0 before the end of the stream, so one byte is read to tell a
               // stall from real end of stream.
               if (skipped <= 0L) { // skip failed
                  int read = stream.read();

                  if (read == -1) { // EOF
                     break;
                  }

                  --remaining;
               } else { // skip has succeeded
                  remaining -= skipped;
               }
            }

            // Returns how many bytes were actually passed over; asking for 10 with 4 left returns
            // 4.
            return n - remaining;
         }

      default:
         // Same logic as kind 0.
         if(n < 0L) {
            return 0L;
         } else {
            long remaining = n;

            while(remaining > 0L) {
               long skipped = stream.skip(remaining);

               if(skipped <= 0L) {
                  int read = stream.read();
                  if(read == -1) {
                     break;
                  }

                  --remaining;
               } else {
                  remaining -= skipped;
               }
            }

            return n - remaining;
         }
      }
   }

   @Override
   public final short readByte() throws IOException {
      switch(this.kind) {
      default:
         // Used for every kind. The -1 that read returns at end of stream becomes an exception.
         int value = this.stream.read();
         if(value == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
         } else {
            return (short)value;
         }
      }
   }

   @Override
   public final ImageHeaderParser$ImageType readWithCallback(ImageTypeCallback callback) throws IOException {
      InputStream stream = this.stream;

      ImageHeaderParser$ImageType imageHeaderParser$ImageType;
      try {
         imageHeaderParser$ImageType = callback.getType(stream);
      } finally {
         // reset runs even if the callback throws. The stream must support mark and reset and have
         // been marked before this call.
         stream.reset();
      }

      return imageHeaderParser$ImageType;
   }

   @Override
   public final int readFully(int i, byte[] bArr) throws IOException {
      int length = 0;
      int readBytes = 0;

      while(true) {
         // Loops until i bytes are read or read returns -1. Asking for 8 with 5 available returns
         // 5, asking with nothing available throws, and i of 0 returns 0 without reading.
         if(length >= i || (readBytes = this.stream.read(bArr, length, i - length)) == -1) {
            if(length == 0 && readBytes == -1) {
               throw new DefaultImageHeaderParser$Reader$EndOfFileException();
            }

            return length;
         }

         length += readBytes;
      }
   }

   @Override
   public final int readRawByte() throws IOException {
      // Returns -1 at end of stream instead of throwing.
      return this.stream.read();
   }

   public StreamImageReader(InputStream stream, int kind) {
      this.kind = kind;
      this.stream = stream;
   }
}
