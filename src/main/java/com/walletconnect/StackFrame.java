/*
 * Immutable stack-frame value made of program counter, symbol, file, offset and importance, with
 * equals, hashCode and toString built from all five fields. file may be null and is handled as
 * such. symbol is dereferenced directly in equals and hashCode, so it must be non-null.
 */
package com.walletconnect;

public final class StackFrame extends AbstractStackFrame {
   public final long pc;
   public final String symbol;
   public final String file;
   public final long offset;
   public final int importance;

   public StackFrame(long pc, String symbol, String file, long offset, int importance) {
      this.pc = pc;
      this.symbol = symbol;
      this.file = file;
      this.offset = offset;
      this.importance = importance;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof AbstractStackFrame) {
         AbstractStackFrame frame = (AbstractStackFrame)other;
         // Fields are compared in declaration order and the first difference returns false. Only
         // file uses a null-aware comparison.
         if(this.pc == ((StackFrame)frame).pc) {
            StackFrame that = (StackFrame)frame;
            if(this.symbol.equals(that.symbol)) {
               String thatFile = that.file;
               String thisFile = this.file;
               if((thisFile == null ? thatFile == null : thisFile.equals(thatFile))
                     && this.offset == that.offset && this.importance == that.importance) {
                  return true;
               }
            }
         }
         return false;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      long pc = this.pc;
      // Starting from 1000003, each field in turn is XORed in and the result multiplied by
      // 1000003, with importance XORed last. A long is folded to an int by XORing its halves, so
      // pc 0x100000002 contributes 1 ^ 2 = 3. A null file contributes 0.
      int hash = ((int)(pc ^ pc >>> 32) ^ 1000003) * 1000003 ^ this.symbol.hashCode();
      String file = this.file;
      int fileHash;
      if(file == null) {
         fileHash = 0;
      } else {
         fileHash = file.hashCode();
      }

      fileHash = (hash * 1000003 ^ fileHash) * 1000003;
      long offset = this.offset;
      return (fileHash ^ (int)(offset >>> 32 ^ offset)) * 1000003 ^ this.importance;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Frame{pc=");
      builder.append(this.pc);
      builder.append(", symbol=");
      builder.append(this.symbol);
      builder.append(", file=");
      builder.append(this.file);
      builder.append(", offset=");
      builder.append(this.offset);
      builder.append(", importance=");
      // The importance value and the closing "}" go to ProguardConfig.appendAndBuild, whose result
      // is returned.
      return ProguardConfig.appendAndBuild(builder, this.importance, "}");
   }
}
