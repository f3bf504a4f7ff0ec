/*
 * Describes one injectable component: the interface keys it provides, its dependencies and
 * published events as read-only sets, two integer settings and a ValueConverter factory. create
 * builds a definition with no dependencies or events, whose factory is an OrderMenuHandler built
 * from obj. required and requiredClass each start a ComponentBuilder from a single key with an
 * empty array of further keys.
 */
package com.walletconnect;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {
    public final Set dependencies;
    public final ValueConverter factory;
    public final int flags;
    public final String name;
    public final Set providedInterfaces;
    public final Set publishedEvents;
    public final int type;

    public ComponentDefinition(String str, Set set, Set set2, int i, int i2, ValueConverter valueConverter, Set set3) {
        this.name = str;
        this.providedInterfaces = Collections.unmodifiableSet(set);
        this.dependencies = Collections.unmodifiableSet(set2);
        this.flags = i;
        this.type = i2;
        this.factory = valueConverter;
        this.publishedEvents = Collections.unmodifiableSet(set3);
    }

    public static ComponentBuilder required(InterfaceKey interfaceKey) {
        return new ComponentBuilder(interfaceKey, new InterfaceKey[0]);
    }

    public static ComponentBuilder requiredClass(Class cls) {
        return new ComponentBuilder(cls, new Class[0]);
    }

    public static ComponentDefinition create(Object obj, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        // cls and every extra class become provided keys, and duplicates collapse in the set:
        // create(o, A.class, A.class, B.class) provides two keys. A null extra class throws
        // NullPointerException before any definition is built.
        hashSet.add(InterfaceKey.of(cls));
        for (Class cls2 : clsArr) {
            if (cls2 == null) {
                throw new NullPointerException("Null interface");
            }
            hashSet.add(InterfaceKey.of(cls2));
        }
        // The name is null and both integers are 0; each set is copied into a new HashSet before
        // the constructor wraps it as unmodifiable.
        return new ComponentDefinition(null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0, new OrderMenuHandler(obj, 1), hashSet3);
    }

    @Override
    public final String toString() {
        Set set = this.providedInterfaces;
        int i = this.flags;
        // With the defaults from create this prints as Component<[keys]>{0, type=0, deps=[]}.
        return "Component<" + Arrays.toString(set.toArray()) + ">{" + i + ", type=" + this.type + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
