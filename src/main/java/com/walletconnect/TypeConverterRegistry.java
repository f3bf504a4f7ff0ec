/*
 * Keeps a list of registered conversion entries and answers lookups by class assignability. Each
 * lookup is synchronized on the registry. The list type depends on the constructor argument, and
 * the lookups read the same list as encoder entries or as transcoder entries.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TypeConverterRegistry {
    public List entries;

    public TypeConverterRegistry(int i) {
        // Values 1 to 4 give an ArrayList, 5 and the no-argument constructor leave entries null,
        // and any other value gives a CopyOnWriteArrayList.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
                this.entries = new ArrayList();
                return;
            case 5:
                return;
            default:
                this.entries = new CopyOnWriteArrayList();
                return;
        }
    }

    /**
     * Returns normally only for an empty list; the first element leads to a thrown exception.
     */
    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StringBuilderHelper.checkCastNullable(it.next());
            throw null;
        }
    }

    public final synchronized TypedEncoder findDecoder(Class cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) this.entries.get(i);
            // The first entry whose type is a supertype of cls wins, so registration order breaks
            // ties. Returns null when no entry matches.
            if (entry.type.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public final synchronized Transcoder getTranscoder(Class cls, Class cls2) {
        // Returns an identity transcoder when cls already fits cls2. Otherwise the first entry
        // that takes a supertype of cls and yields a subtype of cls2 wins.
        if (cls2.isAssignableFrom(cls)) {
            return EdgeTreatmentBase.IDENTITY_TRANSCODER;
        } else {
            for (TranscoderEntry entry : (List<TranscoderEntry>) this.entries) {
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                    return entry.transcoder;
                }
            }
            throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
        }
    }

    public final synchronized ArrayList getRegisteredTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // Example: String to CharSequence returns only CharSequence. Otherwise each matching
        // entry's target class is added once, in entry order.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (TranscoderEntry entry : (List<TranscoderEntry>) this.entries) {
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                    arrayList.add(entry.toClass);
                }
            }
        }
        return arrayList;
    }

    public TypeConverterRegistry() {
    }
}
