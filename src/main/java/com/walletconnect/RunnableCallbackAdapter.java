/*
 * Adapts a Runnable to xd3: e runs it and f delegates to e, while a, b, c and d do nothing.
 */
package com.walletconnect;

public final class RunnableCallbackAdapter implements xd3 {
    public final Runnable runnable;

    /**
     * The rl argument is stored as the Runnable that e runs.
     */
    public RunnableCallbackAdapter(rl runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void a(ae3 source) {

    }

    @Override
    public final void b() {

    }

    @Override
    public final void c(ae3 source) {

    }

    @Override
    public final void d() {

    }

    @Override
    public final void e(ae3 source) {
        this.runnable.run();
    }

    @Override
    public final void f(ae3 source) {
        this.e(source);
    }

    @Override
    public final void g(ae3 source) {
        throw null;
    }
}
