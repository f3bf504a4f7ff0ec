// Stand-in for the quariro OCR SDK (not served): a record that reads and writes itself and reports its size in bytes.
package com.quariro.mobile.tag;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface DataReadWriter {
    int read(DataInput in) throws IOException;

    int write(DataOutput out) throws IOException;
}
