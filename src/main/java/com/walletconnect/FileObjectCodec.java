/*
 * Interface for a codec that reads a file into an object of its declared data type and writes such
 * an object back out.
 */
package com.walletconnect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileObjectCodec {
    Class getDataType();

    Object readFile(File file) throws FileNotFoundException;

    void writeFile(Object obj) throws IOException;
}
