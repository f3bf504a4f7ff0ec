/*
 * Holds four groups of values in fields b, c, d and e, plus a map f and an int a, and can write
 * the d group into a target object or produce a copy of itself. The constructor fills each group
 * with fixed defaults. a(q90) moves d's values field by field into the target and then calls the
 * target's a(). clone() starts from a freshly constructed instance and copies selected fields over
 * from this one; it never copies f, so a clone always starts with an empty map.
 */
package com.walletconnect;

import java.util.Arrays;
import java.util.HashMap;

/**
 * All fields are public, so callers can change the groups directly between construction and a call
 * to a() or clone().
 */
public final class w90 {

    public final aa0 e;
    /**
     * Not final and created empty; clone() does not carry its entries over.
     */
    public HashMap f;
    public final x90 d;
    public final y90 c;
    public final z90 b;
    /**
     * Copied as it is by clone(); nothing else in this class reads it.
     */
    public int a;

    /**
     * Defaults: NaN for several floats, -1 for most ints in d, Integer.MIN_VALUE for d.M through
     * d.S, 0.5f for d.w and d.x, and 1f for b.c, d.d0, d.e0, e.d and e.e.
     */
    public w90() {
        z90 propertyValues = new z90();
        propertyValues.a = 0;
        propertyValues.b = 0;
        propertyValues.c = 1f;
        propertyValues.d = Float.NaN;
        this.b = propertyValues;
        y90 transformValues = new y90();
        transformValues.a = -1;
        transformValues.b = 0;
        transformValues.c = -1;
        transformValues.d = Float.NaN;
        transformValues.e = Float.NaN;
        transformValues.f = Float.NaN;
        transformValues.g = -1;
        transformValues.h = null;
        transformValues.i = -1;
        this.c = transformValues;
        // Not every field of d is set here: b, c, i0, j0 and k0 are left as x90 itself sets them,
        // and a() and clone() copy them as they are.
        x90 layoutParams = new x90();
        layoutParams.a = false;
        layoutParams.d = -1;
        layoutParams.e = -1;
        layoutParams.f = -1f;
        layoutParams.g = true;
        layoutParams.h = -1;
        layoutParams.i = -1;
        layoutParams.j = -1;
        layoutParams.k = -1;
        layoutParams.l = -1;
        layoutParams.m = -1;
        layoutParams.n = -1;
        layoutParams.o = -1;
        layoutParams.p = -1;
        layoutParams.q = -1;
        layoutParams.r = -1;
        layoutParams.s = -1;
        layoutParams.t = -1;
        layoutParams.u = -1;
        layoutParams.v = -1;
        layoutParams.w = 0.5f;
        layoutParams.x = 0.5f;
        layoutParams.y = null;
        layoutParams.z = -1;
        layoutParams.A = 0;
        layoutParams.B = 0.0f;
        layoutParams.C = -1;
        layoutParams.D = -1;
        layoutParams.E = -1;
        layoutParams.F = 0;
        layoutParams.G = 0;
        layoutParams.H = 0;
        layoutParams.I = 0;
        layoutParams.J = 0;
        layoutParams.K = 0;
        layoutParams.L = 0;
        layoutParams.M = Integer.MIN_VALUE;
        layoutParams.N = Integer.MIN_VALUE;
        layoutParams.O = Integer.MIN_VALUE;
        layoutParams.P = Integer.MIN_VALUE;
        layoutParams.Q = Integer.MIN_VALUE;
        layoutParams.R = Integer.MIN_VALUE;
        layoutParams.S = Integer.MIN_VALUE;
        layoutParams.T = -1f;
        layoutParams.U = -1f;
        layoutParams.V = 0;
        layoutParams.W = 0;
        layoutParams.X = 0;
        layoutParams.Y = 0;
        layoutParams.Z = 0;
        layoutParams.a0 = 0;
        layoutParams.b0 = 0;
        layoutParams.c0 = 0;
        layoutParams.d0 = 1f;
        layoutParams.e0 = 1f;
        layoutParams.f0 = -1;
        layoutParams.g0 = 0;
        layoutParams.h0 = -1;
        layoutParams.l0 = false;
        layoutParams.m0 = false;
        layoutParams.n0 = true;
        layoutParams.o0 = 0;
        this.d = layoutParams;
        aa0 motionValues = new aa0();
        motionValues.a = 0f;
        motionValues.b = 0f;
        motionValues.c = 0f;
        motionValues.d = 1f;
        motionValues.e = 1f;
        motionValues.f = Float.NaN;
        motionValues.g = Float.NaN;
        motionValues.h = -1;
        motionValues.i = 0f;
        motionValues.j = 0f;
        motionValues.k = 0f;
        motionValues.l = false;
        motionValues.m = 0f;
        this.e = motionValues;
        this.f = new HashMap();
    }

    /**
     * Copies d onto result: most fields keep their letter, but several move across, for example
     * result.A takes d.R, result.B takes d.Q, result.x takes d.N, result.I takes d.T and result.H
     * takes d.U, while result.width and result.height come from d.b and d.c.
     */
    public final void a(q90 result) {
        x90 layout = this.d;
        result.e = layout.h;
        result.f = layout.i;
        result.g = layout.j;
        result.h = layout.k;
        result.i = layout.l;
        result.j = layout.m;
        result.k = layout.n;
        result.l = layout.o;
        result.m = layout.p;
        result.n = layout.q;
        result.o = layout.r;
        result.s = layout.s;
        result.t = layout.t;
        result.u = layout.u;
        result.v = layout.v;
        result.leftMargin = layout.F;
        result.rightMargin = layout.G;
        result.topMargin = layout.H;
        result.bottomMargin = layout.I;
        result.A = layout.R;
        result.B = layout.Q;
        result.x = layout.N;
        result.z = layout.P;
        result.E = layout.w;
        result.F = layout.x;
        result.p = layout.z;
        result.q = layout.A;
        result.r = layout.B;
        result.G = layout.y;
        result.T = layout.C;
        result.U = layout.D;
        result.I = layout.T;
        result.H = layout.U;
        // K and J cross over as well: result.K gets d.W and result.J gets d.V.
        result.K = layout.W;
        result.J = layout.V;
        result.W = layout.l0;
        result.X = layout.m0;
        result.L = layout.X;
        result.M = layout.Y;
        result.P = layout.Z;
        result.Q = layout.a0;
        result.N = layout.b0;
        result.O = layout.c0;
        result.R = layout.d0;
        result.S = layout.e0;
        result.V = layout.E;
        result.c = layout.f;
        result.a = layout.d;
        result.b = layout.e;
        result.width = layout.b;
        result.height = layout.c;
        // k0 is copied only when it is non-null, so a null leaves any earlier result.Y value in
        // place.
        String value = layout.k0;
        if(value != null) {
            result.Y = value;
        }

        result.Z = layout.o0;
        // Start and end margins go through the setters, from d.K and d.J, after the left and right
        // margins are assigned directly.
        result.setMarginStart(layout.K);
        result.setMarginEnd(layout.J);
        // Called only after every field has been assigned, so it works on the complete set of
        // values.
        result.a();
    }

    /**
     * Each group of the copy is its own object, filled field by field, so assigning to the copy's
     * group fields does not affect this instance; object-valued fields such as d.y and d.j0 are
     * assigned by reference.
     */
    @Override
    public final Object clone() {
        w90 result = new w90();
        x90 layout = result.d;
        x90 sourceLayout = this.d;
        layout.a = sourceLayout.a;
        layout.b = sourceLayout.b;
        layout.c = sourceLayout.c;
        layout.d = sourceLayout.d;
        layout.e = sourceLayout.e;
        layout.f = sourceLayout.f;
        layout.g = sourceLayout.g;
        layout.h = sourceLayout.h;
        layout.i = sourceLayout.i;
        layout.j = sourceLayout.j;
        layout.k = sourceLayout.k;
        layout.l = sourceLayout.l;
        layout.m = sourceLayout.m;
        layout.n = sourceLayout.n;
        layout.o = sourceLayout.o;
        layout.p = sourceLayout.p;
        layout.q = sourceLayout.q;
        layout.r = sourceLayout.r;
        layout.s = sourceLayout.s;
        layout.t = sourceLayout.t;
        layout.u = sourceLayout.u;
        layout.v = sourceLayout.v;
        layout.w = sourceLayout.w;
        layout.x = sourceLayout.x;
        layout.y = sourceLayout.y;
        layout.z = sourceLayout.z;
        layout.A = sourceLayout.A;
        layout.B = sourceLayout.B;
        layout.C = sourceLayout.C;
        layout.D = sourceLayout.D;
        layout.E = sourceLayout.E;
        layout.F = sourceLayout.F;
        layout.G = sourceLayout.G;
        layout.H = sourceLayout.H;
        layout.I = sourceLayout.I;
        layout.J = sourceLayout.J;
        layout.K = sourceLayout.K;
        layout.L = sourceLayout.L;
        layout.M = sourceLayout.M;
        layout.N = sourceLayout.N;
        layout.O = sourceLayout.O;
        layout.P = sourceLayout.P;
        layout.Q = sourceLayout.Q;
        layout.R = sourceLayout.R;
        layout.S = sourceLayout.S;
        layout.T = sourceLayout.T;
        layout.U = sourceLayout.U;
        layout.V = sourceLayout.V;
        layout.W = sourceLayout.W;
        layout.X = sourceLayout.X;
        layout.Y = sourceLayout.Y;
        layout.Z = sourceLayout.Z;
        layout.a0 = sourceLayout.a0;
        layout.b0 = sourceLayout.b0;
        layout.c0 = sourceLayout.c0;
        layout.d0 = sourceLayout.d0;
        layout.e0 = sourceLayout.e0;
        layout.f0 = sourceLayout.f0;
        layout.g0 = sourceLayout.g0;
        layout.h0 = sourceLayout.h0;
        layout.k0 = sourceLayout.k0;
        // i0 gets its own copy only while j0 is null; when j0 is set, the clone has j0 and a null
        // i0. Example: i0 = {4, 7} with j0 null gives the clone a new array {4, 7}.
        int[] sourceIds = sourceLayout.i0;
        if(sourceIds != null && sourceLayout.j0 == null) {
            layout.i0 = Arrays.copyOf(sourceIds, sourceIds.length);
        }
        else {
            layout.i0 = null;
        }

        layout.j0 = sourceLayout.j0;
        layout.l0 = sourceLayout.l0;
        layout.m0 = sourceLayout.m0;
        layout.n0 = sourceLayout.n0;
        layout.o0 = sourceLayout.o0;
        // Only a, c, d and e of this group are copied; b, f, g, h and i keep the constructor's 0,
        // NaN, -1, null and -1.
        y90 transform = result.c;
        y90 sourceTransform = this.c;
        transform.a = sourceTransform.a;
        transform.c = sourceTransform.c;
        transform.e = sourceTransform.e;
        transform.d = sourceTransform.d;
        // All four fields of this group are copied.
        z90 property = result.b;
        z90 sourceProperty = this.b;
        property.a = sourceProperty.a;
        property.c = sourceProperty.c;
        property.d = sourceProperty.d;
        property.b = sourceProperty.b;
        // Every field of this group that the constructor sets is copied.
        aa0 motion = result.e;
        aa0 sourceMotion = this.e;
        motion.a = sourceMotion.a;
        motion.b = sourceMotion.b;
        motion.c = sourceMotion.c;
        motion.d = sourceMotion.d;
        motion.e = sourceMotion.e;
        motion.f = sourceMotion.f;
        motion.g = sourceMotion.g;
        motion.h = sourceMotion.h;
        motion.i = sourceMotion.i;
        motion.j = sourceMotion.j;
        motion.k = sourceMotion.k;
        motion.l = sourceMotion.l;
        motion.m = sourceMotion.m;
        // a is copied, but f is not, so the clone keeps the empty map its constructor created.
        result.a = this.a;
        return result;
    }
}
