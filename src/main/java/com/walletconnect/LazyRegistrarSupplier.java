/*
 * Puts off creating an object until get is called, and reads value according to kind. Kind 0
 * treats value as a class name, loads that class by reflection and instantiates it as a
 * ComponentRegistrar. Kind 1 returns value as an already built registrar. Any other kind wraps
 * value, an AppHandle, in a new IdStore.
 */
package com.walletconnect;

import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;

import java.lang.reflect.InvocationTargetException;

public final class LazyRegistrarSupplier implements Provider2 {
    public final int kind;
    public final Object value;

    public LazyRegistrarSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0: {
                // Loads and instantiates the registrar named by the class name
                String className = (String) value;
                ComponentRegistrar registrar;
                try {
                    Class<ComponentRegistrar> registrarClass = ComponentRegistrar.class;
                    Class<?> loadedClass = Class.forName(className);
                    // Checking assignability before instantiating makes a wrong class fail with an
                    // InvalidRegistrarException that names both classes, not with a later
                    // ClassCastException.
                    if (!registrarClass.isAssignableFrom(loadedClass)) {
                        throw new InvalidRegistrarException(String.format("Class %s is not an instance of %s", className,
                                "com.google.firebase.components.ComponentRegistrar"));
                    }
                    // Requires a no-argument constructor; an exception thrown inside that
                    // constructor arrives as InvocationTargetException and is wrapped again below.
                    registrar = (ComponentRegistrar) loadedClass.getDeclaredConstructor().newInstance();
                }
                catch (ClassNotFoundException classNotFoundException) {
                    // A missing class is the only failure that does not throw: it is logged and
                    // get returns null, so callers must accept a null registrar.
                    Log.w("ComponentDiscovery", String.format("Class %s is not an found.", className));
                    registrar = null;
                }
                catch (IllegalAccessException illegalAccessException) {
                    throw new InvalidRegistrarException(String.format("Could not instantiate %s.", className), illegalAccessException);
                }
                catch (InstantiationException instantiationException) {
                    throw new InvalidRegistrarException(String.format("Could not instantiate %s.", className), instantiationException);
                }
                catch (NoSuchMethodException noSuchMethodException) {
                    throw new InvalidRegistrarException(String.format("Could not instantiate %s", className), noSuchMethodException);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw new InvalidRegistrarException(String.format("Could not instantiate %s", className), invocationTargetException);
                }
                return registrar;
            }
            case 1: {
                // A value that is not a ComponentRegistrar throws ClassCastException here.
                return (ComponentRegistrar) value;
            }
            default: {
                AppHandle app = (AppHandle) value;
                // Reading the static field makes sure the installations class is initialized
                Object lock = com.google.firebase.installations.a.m;
                // Each call builds a new IdStore; nothing is cached between calls.
                return new IdStore(app);
            }
        }
    }
}
