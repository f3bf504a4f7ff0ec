/*
 * Combines several one-dimensional barcode decoders into a single reader. The constructor picks
 * decoders from the POSSIBLE_FORMATS hint in a fixed order. It falls back to all eight when the
 * hint is absent or names none of them. decode then tries each decoder in turn on the same row and
 * returns the first result, and reset passes through to every decoder.
 */
package com.walletconnect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader extends BarcodeReader {
    public static final BarcodeReader[] EMPTY_READERS = new BarcodeReader[0];
    public final BarcodeReader[] readers;

    public MultiFormatReader(Map hints) {
        Collection<BarcodeFormat> formats = hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Any value for this hint, even false, turns the check digit on, since only its presence
        // is tested; the fallback list always passes false instead.
        boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        ArrayList<BarcodeReader> readers = new ArrayList<>();
        if (formats != null) {
            // The four UPC/EAN formats share one reader, so it is added at most once however many
            // of them are requested.
            boolean addOneDReader = formats.contains(BarcodeFormat.EAN_13) ||
                    formats.contains(BarcodeFormat.UPC_A) ||
                    formats.contains(BarcodeFormat.EAN_8) ||
                    formats.contains(BarcodeFormat.UPC_E);
            if (addOneDReader) {
                readers.add(new UpcEanMultiReader(hints));
            }
            if (formats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Decoder(useCode39CheckDigit));
            }
            if (formats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Decoder());
            }
            if (formats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Decoder());
            }
            if (formats.contains(BarcodeFormat.ITF)) {
                readers.add(new ItfDecoder());
            }
            if (formats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodabarDecoder());
            }
            if (formats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new Rss14Decoder());
            }
            if (formats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RssExpandedDecoder());
            }
        }
        if (readers.isEmpty()) {
            readers.add(new UpcEanMultiReader(hints));
            readers.add(new Code39Decoder(false));
            readers.add(new CodabarDecoder());
            readers.add(new Code93Decoder());
            readers.add(new Code128Decoder());
            readers.add(new ItfDecoder());
            readers.add(new Rss14Decoder());
            readers.add(new RssExpandedDecoder());
        }
        this.readers = readers.toArray(EMPTY_READERS);
    }

    @Override
    public DecodeResult decode(int power, BarcodeRow bitmap, Map hints) throws NotFoundException {

        for (BarcodeReader reader : readers) {
            try {
                // A ReaderException from one decoder just moves on to the next; the first success
                // ends the search, so list order sets priority when several decoders could match.
                return reader.decode(power, bitmap, hints);
            } catch (ReaderException re) {
                // continue
            }
        }

        // Reached only when every decoder has thrown.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (BarcodeReader reader : readers) {
            reader.reset();
        }
    }
}
