package com.walletconnect;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Reads a barcode from an image.
 */
public interface BarcodeReader2 {

  /**
   * Decodes a barcode in an image.
   *
   * @param image image to decode
   * @return the decoded result
   * @throws NotFoundException if no code is found
   * @throws ChecksumException if a code is found but error checking failed
   * @throws FormatException if a code is found but its format is invalid
   */
  DecodeResult decode(BinaryImage image) throws NotFoundException, ChecksumException, FormatException;

  /**
   * Decodes a barcode in an image, using the given hints.
   *
   * @param image image to decode
   * @param hints decoding hints
   * @return the decoded result
   * @throws NotFoundException if no code is found
   * @throws ChecksumException if a code is found but error checking failed
   * @throws FormatException if a code is found but its format is invalid
   */
  DecodeResult decodeWithHints(BinaryImage image, Map hints)
      throws NotFoundException, ChecksumException, FormatException;

  /**
   * Resets the reader's state.
   */
  void reset();
}
