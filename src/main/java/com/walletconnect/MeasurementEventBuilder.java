/*
 * Builder over a measurement message held in the inherited message field. Each mutator first calls
 * prepareMutation and then passes the message, cast to its concrete class, to a static method of
 * that class. The three getters read the message without that call. Builder arguments are built
 * into messages before they are stored.
 */
package com.walletconnect;

import java.util.ArrayList;

public final class MeasurementEventBuilder extends ProtoMessageBuilder {
    public final void clearFifthValue() {
        // Every mutator in this class keeps this order: prepareMutation first, then the static
        // call on the cast message.
        prepareMutation();
        com.google.android.gms.internal.measurement.z.F1((com.google.android.gms.internal.measurement.z) message);
    }

    public final String getFirstText() {
        return ((com.google.android.gms.internal.measurement.z) message).W1();
    }

    public final String getSecondText() {
        return ((com.google.android.gms.internal.measurement.z) message).K();
    }

    public final int getCount() {
        return ((com.google.android.gms.internal.measurement.z) message).N0();
    }

    public final void setElementFrom(int index, ElementBuilder builder) {
        // The builder's build() result is cast to the element class and stored through the same
        // static call that setElement uses.
        prepareMutation();
        com.google.android.gms.internal.measurement.z.u((com.google.android.gms.internal.measurement.z) message, index,
                (com.google.android.gms.internal.measurement.u) builder.build());
    }

    public final void setRecord(com.google.android.gms.internal.measurement.r record) {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.x((com.google.android.gms.internal.measurement.z) message, record);
    }

    public final void setNestedMessage(DetailBuilder builder) {
        prepareMutation();
        // The detail builder is built first, and its result is cast to the nested message class
        // before being stored.
        com.google.android.gms.internal.measurement.z.z((com.google.android.gms.internal.measurement.z) message,
                (com.google.android.gms.internal.measurement.d0) builder.build());
    }

    public final void setElement(int index, com.google.android.gms.internal.measurement.u element) {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.u((com.google.android.gms.internal.measurement.z) message, index, element);
    }

    public final void setFlag(boolean flag) {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.B((com.google.android.gms.internal.measurement.z) message, flag);
    }

    public final void setFirstNumber(int value) {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.P0((com.google.android.gms.internal.measurement.z) message, value);
    }

    /**
     * The list is raw, so its element types are not checked at compile time.
     */
    public final void setList(ArrayList list) {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.A((com.google.android.gms.internal.measurement.z) message, list);
    }

    public final void setSecondNumber(int value) {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.G0((com.google.android.gms.internal.measurement.z) message, value);
    }

    public final void clearFirstValue() {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.B1((com.google.android.gms.internal.measurement.z) message);
    }

    public final void clearSecondValue() {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.z1((com.google.android.gms.internal.measurement.z) message);
    }

    public final void clearThirdValue() {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.U0((com.google.android.gms.internal.measurement.z) message);
    }

    public final void clearFourthValue() {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.O0((com.google.android.gms.internal.measurement.z) message);
    }

    public final void setText(String text) {
        prepareMutation();
        com.google.android.gms.internal.measurement.z.O1((com.google.android.gms.internal.measurement.z) message, text);
    }

    /**
     * Each method casts the inherited message to the measurement class, so the message the base
     * builder holds must be of that class or a ClassCastException is thrown.
     */
    public MeasurementEventBuilder(com.google.android.gms.internal.measurement.k0 defaultInstance) {
        super(defaultInstance);
    }
}
