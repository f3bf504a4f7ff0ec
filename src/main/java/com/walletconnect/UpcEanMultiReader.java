/*
 * Decodes one scanned row as a UPC or EAN barcode by trying several format readers in turn. The
 * constructor picks readers from the POSSIBLE_FORMATS hint. decode finds the start guard pattern
 * once, lets each reader try the row, and returns the first success, turning an EAN-13 result that
 * starts with 0 into UPC-A when that format is allowed.
 */
package com.walletconnect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class UpcEanMultiReader extends BarcodeReader {
    public static final UpcEanReader[] EMPTY_READERS = new UpcEanReader[0];

    public final UpcEanReader[] readers;

    public UpcEanMultiReader(Map hints) {
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> possibleFormats =
                (hints == null) ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        List<UpcEanReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // The EAN-13 reader's results can become UPC-A in decode, so the separate UPC-A reader
            // is added only when UPC_A is requested without EAN_13.
            if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
                readers.add(new Ean13Reader());
            } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
                readers.add(new Ean8UpcAReader(1));
            }
            if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
                readers.add(new Ean8UpcAReader(0));
            }
            if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new UpcEReader());
            }
        }
        // No hints, no format list, or a list naming none of these formats all give the default
        // three readers. Example: formats {UPC_A, UPC_E} give Ean8UpcAReader(1) and UpcEReader
        // instead.
        if (readers.isEmpty()) {
            readers.add(new Ean13Reader());
            readers.add(new Ean8UpcAReader(0));
            readers.add(new UpcEReader());
        }
        // The list order is the order in which decode tries the readers.
        this.readers = readers.toArray(EMPTY_READERS);
    }

    @Override
    public final void reset() {
        // Only null-checks each reader; no reader state is cleared here.
        for (UpcEanReader reader : readers) {
            reader.getClass();
        }
    }

    @Override
    public final DecodeResult decode(int rowNumber, BitRow row, Map hints)
            throws NotFoundException {
        // Found once and shared by every reader; if this throws NotFoundException, no reader runs.
        int[] startGuardPattern = UpcEanReader.findStartGuardPattern(row);
        for (UpcEanReader reader : readers) {
            try {
                // A ReaderException from one reader moves on to the next one.
                DecodeResult result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
                // Example: EAN-13 text "0123456789012" becomes UPC-A "123456789012" with the same
                // raw bytes, points and metadata.
                boolean ean13MayBeUPCA =
                        result.format == BarcodeFormat.EAN_13 && result.text.charAt(0) == '0';
                @SuppressWarnings("unchecked")
                Collection<BarcodeFormat> possibleFormats =
                        hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                // Without a format hint, conversion to UPC-A is always allowed.
                boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

                if (ean13MayBeUPCA && canReturnUPCA) {
                    DecodeResult rawResult = result;
                    result = new DecodeResult(rawResult.text.substring(1), rawResult.rawBytes,
                            rawResult.resultPoints,
                            BarcodeFormat.UPC_A);
                    result.putAllMetadata(rawResult.resultMetadata);
                }
                return result;
            } catch (ReaderException ignored) {
            }
        }
        // Reached only when every reader failed.
        throw NotFoundException.getNotFoundInstance();
    }
}
