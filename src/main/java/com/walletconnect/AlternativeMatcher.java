/*
 * Tries a list of alternative pattern elements in order at one start position and reports the
 * furthest successful end. After each try it rolls the shared MatchContext back to one snapshot,
 * so no alternative sees another's effects. A null entry ends the list early. A success is an end
 * position at or after the start. A failure is the bitwise complement of the furthest position at
 * which any alternative failed.
 */
package com.walletconnect;

public final class AlternativeMatcher implements PatternElement {
    public final PatternElement[] elements;
    public final int maxLength;

    public AlternativeMatcher(PatternElement[] elements) {
        this.elements = elements;
        // Largest getMaxLength among the non-null elements, or 0 for an empty or all-null array.
        int longest = 0;
        for (int index = elements.length - 1; index >= 0; index--) {
            PatternElement elementAt = elements[index];
            if (elementAt != null) {
                int maxLength = elementAt.getMaxLength();
                if (maxLength > longest) {
                    longest = maxLength;
                }
            }
        }
        this.maxLength = longest;
    }

    @Override // com.walletconnect.PatternElement
    public final int match(MatchContext matchContext, CharSequence charSequence, int position) {
        PatternElement[] elementArr = this.elements;
        int length = elementArr.length;
        int index = 0;
        boolean exhausted = false;
        // Makes sure a snapshot exists; originalState is the state every alternative is rolled
        // back to.
        if (matchContext.savedState == null) {
            matchContext.savedState = new MatchState(matchContext);
        }
        Object originalState = matchContext.savedState;
        Object bestValidState = null;
        int bestValidPos = position;
        int bestInvalidPos = position;
        while (true) {
            if (index >= length) {
                exhausted = true;
                break;
            }
            PatternElement matcher = elementArr[index];
            if (matcher != null) {
                int match = matcher.match(matchContext, charSequence, position);
                if (match >= position) {
                    if (match > bestValidPos) {
                        // Returns at once, keeping this alternative's context changes, when it
                        // consumed all the input or no further alternative follows (end of array
                        // or a null next entry).
                        if (match >= charSequence.length() || index + 1 >= length || elementArr[index + 1] == null) {
                            return match;
                        }
                        if (matchContext.savedState == null) {
                            matchContext.savedState = new MatchState(matchContext);
                        }
                        // Otherwise keeps this candidate's state so it can be put back after the
                        // later tries roll the context back.
                        bestValidState = matchContext.savedState;
                        bestValidPos = match;
                    }
                } else if (match < 0) {
                    // A negative result encodes a failure position as its complement: ~7 is -8,
                    // which decodes back to 7. Only the largest such position is kept.
                    int failedPos = ~match;
                    if (failedPos > bestInvalidPos) {
                        bestInvalidPos = failedPos;
                    }
                }
                matchContext.restoreState(originalState);
                index++;
            } else {
                // A null entry ends the list. With no progress yet this is a zero-length success
                // at position; otherwise the best candidate so far wins.
                if (bestValidPos <= position) {
                    return position;
                }
                break;
            }
        }
        // bestValidPos never drops below position, so this fires only when no alternative advanced
        // and the whole array was tried. Example at position 3: results ~4 and ~7 give ~7, while
        // results 5, ~7 and 4 give 5.
        if (bestValidPos <= position && (bestValidPos != position || exhausted)) {
            return ~bestInvalidPos;
        }
        if (bestValidState != null) {
            matchContext.restoreState(bestValidState);
        }
        return bestValidPos;
    }

    @Override // com.walletconnect.PatternElement
    public final int getMaxLength() {
        return this.maxLength;
    }
}
