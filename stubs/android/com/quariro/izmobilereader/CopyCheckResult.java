// Stand-in for the quariro OCR SDK (not served): outcome of the copy (photocopy) check.
package com.quariro.izmobilereader;

public enum CopyCheckResult {
    MICCFAIL, MICCRealCard, MICCFakeCard
}
