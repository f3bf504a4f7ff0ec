/*
 * AccessChecker that answers canAccess by reflectively calling a supplied method on the
 * AccessibleObject, passing the target object as its argument.
 */
package com.walletconnect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectiveCanAccessChecker extends AccessChecker {
    public final Method method;

    public ReflectiveCanAccessChecker(Method canAccessMethod) {
        this.method = canAccessMethod;
    }

    @Override
    public final boolean canAccess(Object object, AccessibleObject accessibleObject) {
        try {
            // Any failure is rewrapped as a RuntimeException, whether from reflection, from the
            // method itself, or a null result that cannot be unboxed.
            return ((Boolean) method.invoke(accessibleObject, object));
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
