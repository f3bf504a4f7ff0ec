/*
 * Creates instances by invoking a stored Method on a stored target with the requested Class. It
 * first rejects any class that TypeChecker reports as non-instantiable.
 */
package com.walletconnect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectAllocator {
    public final Method allocatorMethod;
    public final Object allocatorTarget;

    public ReflectiveAllocator(Method method, Object target) {
        this.allocatorMethod = method;
        this.allocatorTarget = target;
    }

    @Override // com.walletconnect.ObjectAllocator
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null string explains why cls cannot be instantiated and becomes the AssertionError
        // message. Exceptions from invoke propagate as declared.
        String problem = TypeChecker.checkInstantiable(cls);
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        }
        return this.allocatorMethod.invoke(this.allocatorTarget, cls);
    }
}
