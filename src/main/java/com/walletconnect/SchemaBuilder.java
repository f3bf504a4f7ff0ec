/*
 * Creates a measurement builder whose starting message is chosen by a numeric type. The main
 * constructor maps each type from 1 to 15 to its own default instance and anything else to d. The
 * four two-argument constructors ignore their second argument, which only selects the overload,
 * and clamp the type into that overload's range before delegating.
 */
package com.walletconnect;

public final class SchemaBuilder extends MeasurementBase {
    public SchemaBuilder(int type) {
        super(defaultInstance(type));
    }

    // picks the default message that this builder starts from
    private static com.google.android.gms.internal.measurement.k0 defaultInstance(int type) {
        // Type 0, negative values and anything above 15 all fall to the default branch.
        switch (type) {
            case 1:
                return com.google.android.gms.internal.measurement.f.t();
            case 2:
                return com.google.android.gms.internal.measurement.j.r();
            case 3:
                return com.google.android.gms.internal.measurement.g.r();
            case 4:
                return com.google.android.gms.internal.measurement.h.r();
            case 5:
                return com.google.android.gms.internal.measurement.i.r();
            case 6:
                return com.google.android.gms.internal.measurement.k.r();
            case 7:
                return com.google.android.gms.internal.measurement.n.r();
            case 8:
                return com.google.android.gms.internal.measurement.o.r();
            case 9:
                return com.google.android.gms.internal.measurement.p.r();
            case 10:
                return com.google.android.gms.internal.measurement.q.r();
            case 11:
                return com.google.android.gms.internal.measurement.x.r();
            case 12:
                return com.google.android.gms.internal.measurement.e0.s();
            case 13:
                return com.google.android.gms.internal.measurement.f0.r();
            case 14:
                return com.google.android.gms.internal.measurement.g0.s();
            case 15:
                return com.google.android.gms.internal.measurement.h0.t();
            default:
                return com.google.android.gms.internal.measurement.d.s();
        }
    }

    public SchemaBuilder(int type, int flag) {
        // Keeps 1 and sends any other type to 0, which takes the default branch.
        this(type != 1 ? 0 : 1);
    }

    public SchemaBuilder(int type, Object tag) {
        // Keeps 3 to 9 and maps everything else to 2, so new SchemaBuilder(10, tag) starts from j.
        this((type < 3 || type > 9) ? 2 : type);
    }

    public SchemaBuilder(int type, StringAndHashUtilsKt utils) {
        // Keeps 11 and maps every other type to 10.
        this(type != 11 ? 10 : 11);
    }

    public SchemaBuilder(int type, BaseHolder holder) {
        // Keeps 13 to 15 and maps the rest to 12, so a type of 5 starts from e0.
        this((type < 13 || type > 15) ? 12 : type);
    }
}
