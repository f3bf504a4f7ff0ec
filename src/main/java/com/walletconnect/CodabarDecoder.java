/*
 * Decodes one row of a Codabar barcode. decodeRow first turns the row into alternating white and
 * black run lengths in counters. It then scans odd, black-starting positions for a start character
 * that has enough quiet space before it, and reads eight-run characters through decodeCharacter
 * until a second start/end character appears. Two passes then check every run width against narrow
 * and wide bounds taken from the row itself. Only then are the indices mapped to ALPHABET, the
 * start and end characters checked and optionally removed, and a DecodeResult with left and right
 * points returned. decodedChars, counters and counterCount are instance state reset by each
 * decodeRow call, and every failure throws NotFoundException.
 */
package com.walletconnect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.Map;

/**
 *  Decodes Codabar 1D format.
 */
public final class CodabarDecoder extends BarcodeReader {

    /**
     * ALPHABET[i] is the character whose bar/space pattern is ENCODINGS[i], and its last four
     * entries equal START_END.
     */
    public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
    /**
     * Each entry is a 7-bit pattern with the first run in the high bit; a set bit marks a run
     * wider than decodeCharacter's threshold.
     */
    public static final int[] ENCODINGS = {
            0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048,
            0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00b, 0x00e
    };
    public static final char[] START_END = {'A', 'B', 'C', 'D'};

    /**
     * While characters are read, this holds ENCODINGS indices stored as chars; after the width
     * checks it holds ALPHABET characters. It is cleared for each start candidate.
     */
    public final StringBuilder decodedChars = new StringBuilder(20);
    /**
     * Run lengths of the current row. Index 0 is the white run from the first unset bit, odd
     * indices are black runs and even indices are white runs; counterCount says how many are in
     * use.
     */
    public int[] counters = new int[80];
    public int counterCount = 0;

    @Override
    public final DecodeResult decodeRow(int rowNumber, BitRow row, Map hints)
            throws NotFoundException {

        // Reset the shared run buffer so that runs from an earlier row cannot be read.
        Arrays.fill(counters, 0);
        counterCount = 0;
        // Start from the first white bit
        int start = row.getNextUnset(0);
        int end = row.size;
        // A row with no unset bit gives start == end, which leaves no runs to read.
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        boolean isWhite = true;
        int count = 0;
        int i = start;
        while (i < end) {
            // row.get is true for black, so this test holds while the bit has the current colour,
            // and the run grows. Otherwise the run is stored, the colour flips and the new run
            // starts at 1.
            if (row.get(i) != isWhite) {
                count++;
            } else {
                counters[counterCount] = count;
                counterCount++;
                // Doubling as soon as the buffer fills keeps counters[counterCount] writable for
                // the next store, including the final one after the loop.
                if (counterCount >= counters.length) {
                    int[] temp = new int[counterCount * 2];
                    System.arraycopy(counters, 0, temp, 0, counterCount);
                    counters = temp;
                }
                count = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        // Store the last run, which ends at the row edge rather than at a colour change.
        counters[counterCount] = count;
        counterCount++;
        if (counterCount >= counters.length) {
            int[] temp = new int[counterCount * 2];
            System.arraycopy(counters, 0, temp, 0, counterCount);
            counters = temp;
        }

        // Every character starts with a black run, so only odd positions are tried and pos steps
        // by 2.
        for (int pos = 1; pos < counterCount; pos += 2) {
            int charOffset = decodeCharacter(pos);
            if (charOffset != -1 && containsChar(START_END,ALPHABET[charOffset])) {
                // Require whitespace before the start pattern of at least half the pattern width,
                // unless the pattern begins at the first counter
                int patternStart = pos;
                // decodeCharacter returned a valid index, so pos + 7 < counterCount and
                // counters[pos..pos+6] are in range.
                int patternEnd = patternStart + 7;
                int patternSize = 0;
                for (int k = patternStart; k < patternEnd; k++) {
                    patternSize += counters[k];
                }
                // Example: a start pattern totalling 40 pixels needs a white run of at least 20
                // before it. When pos == 1 the pattern is accepted whatever the width of
                // counters[0].
                if (pos == 1 || counters[pos-1] >= patternSize / 2) {
                    // Found start/end pattern
                    // Start decoding characters up to the next start/end pattern
                    decodedChars.setLength(0);
                    int nextStart = pos;
                    do {
                        charOffset = decodeCharacter(nextStart);
                        // A failed character here ends the whole row with NotFoundException; later
                        // start candidates are not tried.
                        if (charOffset == -1) {
                            throw NotFoundException.getNotFoundInstance();
                        }
                        // The ENCODINGS index itself is stored as a char, because the width passes
                        // below need the index to look up each pattern again.
                        decodedChars.append((char) charOffset);
                        // Each character is 7 runs plus one white gap, which gives the step of 8.
                        nextStart += 8;
                        // The first character is the start; any later A to D character ends the
                        // barcode. Without one, the loop runs until nextStart reaches counterCount
                        // or a partial group makes decodeCharacter fail.
                        if (decodedChars.length() > 1 && containsChar(START_END,ALPHABET[charOffset])) {
                            // Should be the end of the barcode
                            break;
                        }
                    } while (nextStart < counterCount); // no fixed end pattern so keep on reading while data is available

                    // Whitespace after the end pattern must be at least half the width of the last pattern
                    int trailingWhitespace = counters[nextStart - 1];
                    // k runs from -8 to -2, summing the 7 runs of the last character read;
                    // counters[nextStart - 1] is the white run after it.
                    int lastPatternSize = 0;
                    for (int k = -8; k < -1; k++) {
                        lastPatternSize += counters[nextStart + k];
                    }
                    // If the barcode ran to the row's end (nextStart >= counterCount), the
                    // trailing space is not checked. Otherwise, for example, a 40-pixel last
                    // character needs at least 20 white pixels after it.
                    if (nextStart < counterCount && trailingWhitespace < lastPatternSize / 2) {
                        throw NotFoundException.getNotFoundInstance();
                    }

                    // First pass
                    // Calculate the maximum and minimum token length
                    
                    final int[] widths = {0, 0, 0, 0};
                    final int[] counts = {0, 0, 0, 0};
                    final int end1 = decodedChars.length() - 1;
                    // pos1 moves 8 per character, in step with i1, so each stored index lines up
                    // with its own 7 runs starting at patternStart.
                    for (int i1 = 0, pos1 = patternStart; i1 <= end1; i1++, pos1 += 8) {
                        int charencoding = ENCODINGS[decodedChars.charAt(i1)];
                        for (int j = 6; j >= 0; j--) {
                            // The slot is 2 × the pattern bit (wide = 1) plus j & 1 (space = 1): 0
                            // is a narrow bar, 1 a narrow space, 2 a wide bar, 3 a wide space.
                            // Bits are read from the low end while j counts down from 6, matching
                            // decodeCharacter's high-bit-first order.
                            final int temp = 2 * (charencoding & 1) + (j & 1); // odds or even widths
                            widths[temp] += counters[pos1 + j];
                            counts[temp]++;
                            charencoding >>= 1;
                        }
                    }
                    
                    final float[] min = new float[4];
                    final float[] max = new float[4];

                    for (int l = 0; l < 2; l++) {
                        min[l] = 0.0f;
                        // For l = 0 (bars) and l = 1 (spaces), narrow runs may range from 0 to the
                        // midpoint of the narrow and wide averages. Wide runs range from that
                        // midpoint to (2 × total wide width + 1.5) / wide count. Example: narrow
                        // bars averaging 2 and three wide bars totalling 18 give a split at 4 and
                        // a ceiling of 37.5 / 3 = 12.5.
                        min[2+l] = ((float) widths[l]/(float) counts[l] + ((float) widths[2+l]/(float) counts[2+l])) / 2.0f;
                        max[l] = min[2+l];
                        max[2+l] = ((float)2 * widths[2+l] + (float)3/(float)2 ) / counts[2+l];
                    }
                   
                    // Second pass
                    // (Re)check if the barcode is still within the thresholds
                    for (int i2 = 0, pos2 = patternStart; i2 <= end1; i2++, pos2 += 8) {
                        int charencoding = ENCODINGS[decodedChars.charAt(i2)];
                        for (int j = 6; j >= 0; j--) {
                            final int temp = 2 * (charencoding & 1) + (j & 1); // odds or even widths
                            float width = counters[pos2+j];
                            // Any run outside the bounds of its slot rejects the whole row, not
                            // just this candidate.
                            if (width < min[temp] || width > max[temp]) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            charencoding >>= 1;
                        }
                    }

                    // Convert the numbers to letters 
                    for (int i2 = 0; i2 < decodedChars.length(); i2++) {
                        decodedChars.setCharAt(i2, ALPHABET[decodedChars.charAt(i2)]);
                    }

                    // Ensure a valid start and end character
                    char startchar = decodedChars.charAt(0);
                    if (!containsChar(START_END, startchar)) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    char endchar = decodedChars.charAt(decodedChars.length() - 1);
                    if (!containsChar(START_END, endchar)) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    // Require more than one character between the start and stop characters
                    if (decodedChars.length() <= 3) {
                        throw NotFoundException.getNotFoundInstance();
                    }

                    // Remove start/stop characters unless requested
                    if (hints == null || !hints.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
                        decodedChars.deleteCharAt(decodedChars.length() - 1);
                        decodedChars.deleteCharAt(0);
                    }

                    // left sums the runs before the start character. right then adds the runs up
                    // to the end character's last bar and leaves out the gap after it. Both count
                    // pixels from the first white bit, not from column 0.
                    int runningCount = 0;
                    for (int i2 = 0; i2 < patternStart; i2++) {
                        runningCount += counters[i2];
                    }
                    float left = (float) runningCount;
                    for (int i2 = patternStart; i2 < nextStart - 1; i2++) {
                        runningCount += counters[i2];
                    }
                    float right = (float) runningCount;
                    DecodeResult result = new DecodeResult(
                            decodedChars.toString(),
                            null,
                            new BarcodePoint[] { new BarcodePoint(left, (float) rowNumber), new BarcodePoint(right, (float) rowNumber)},
                            BarcodeFormat.CODABAR);
                    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]F0");
                    return result;
                }
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Reads the 7 runs at pos and returns the index of the matching ENCODINGS entry. It returns -1
     * when fewer than 8 runs remain from pos or when no entry matches. Bars at even offsets and
     * spaces at odd offsets each get a threshold halfway between their smallest and largest run,
     * and each run above its threshold sets one bit.
     */
    public final int decodeCharacter(int pos) {
        if (pos + 7 >= counterCount) {
            return -1;
        }
        int[] counters = this.counters;
        int minE = Integer.MAX_VALUE;
        int maxE = 0;
        int minO = Integer.MAX_VALUE;
        int maxO = 0;

        for (int i = pos; i < pos + 7; i += 2) {
            int current = counters[i];
            if (current < minE) {
                minE = current;
            }
            if (current > maxE) {
                maxE = current;
            }
        }
        for (int i = pos + 1; i < pos + 7; i += 2) {
            int current = counters[i];
            if (current < minO) {
                minO = current;
            }
            if (current > maxO) {
                maxO = current;
            }
        }
        // Example: runs 2,2,2,6,6,2,2 give bars min 2 / max 6 and spaces min 2 / max 6, so both
        // thresholds are 4. Only offsets 3 and 4 exceed 4, setting bits 8 and 4 for a pattern of
        // 12. If all runs are equal, no bit is set, since the test is strictly greater.
        int currentE = (minE + maxE) / 2;
        int currentO = (minO + maxO) / 2;

        // The mask shifts before its first use, so offset 0 maps to 64 and offset 6 to 1.
        int bitmask = 1 << 7;
        int pattern = 0;
        for (int i = 0; i < 7; i++) {
            // thrzsh is the threshold for even or odd positions
            int thrzsh = ((i & 1) == 0) ? currentE : currentO;
            bitmask >>= 1;
            if (counters[pos + i] > thrzsh) {
                pattern |= bitmask;
            }
        }

        // Linear search that returns the index of the first equal entry.
        for (int i2 = 0; i2 < ENCODINGS.length; i2++) {
            if (ENCODINGS[i2] == pattern) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * A null array counts as empty and gives false.
     */
    public static boolean containsChar(char[] array, char value) {
        if (array != null) {
            for (char element : array) {
                if (element == value) {
                    return true;
                }
            }
        }
        return false;
    }

}
