/*
 * Adapts a completion callback that receives a value and a Throwable into a BiFunction. Kind 0
 * sends the pair to FutureKt.a with a Function2 target; any other kind sends it to FutureKt.b with
 * a Job target. The second argument must be a Throwable or null, or the cast throws
 * ClassCastException.
 */
package com.walletconnect;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionHandler implements BiFunction {
    public final int kind;
    public final Object target;

    public FutureCompletionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (kind) {
            case 0 :
                Function2 function = (Function2) target;
                return FutureKt.a(function, obj, (Throwable) obj2);
            default :
                Job exc = (Job) target;
                return FutureKt.b(exc, obj, (Throwable) obj2);
        }
    }

}
