/*
 * Edge treatment that wraps another one. It forwards isDone unchanged and lowers the second
 * coordinate of each offset point by a fixed amount; with offset 4, a point at 10 reaches the
 * delegate as 6.
 */
package com.walletconnect;

public final class OffsetPath extends EdgeTreatmentBase {
    public final EdgeTreatmentBase delegate;
    public final float offset;

    public OffsetPath(ShapedEdgeTreatment edge, float f) {
        this.delegate = edge;
        this.offset = f;
    }

    @Override // com.walletconnect.EdgeTreatmentBase
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override // com.walletconnect.EdgeTreatmentBase
    public final void addOffsetPoint(float f, float f2, float f3, EdgePathBuilder path) {
        this.delegate.addOffsetPoint(f, f2 - this.offset, f3, path);
    }
}
