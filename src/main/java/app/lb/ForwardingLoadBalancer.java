/*
 * Base helper that forwards each call, and the delegate in toString, to whatever delegate()
 * returns, which is looked up again on every call. Only a is not final, so subclasses may override
 * just that one. GracefulSwitchHelper supplies delegate() as its owner's helper.
 */
package app.lb;

import java.util.concurrent.ScheduledExecutorService;

import wi.n0_2;

public abstract class ForwardingLoadBalancer extends io.grpc.g_2.c_2 {
    @Override
    public io.grpc.g_2.g_3 a(io.grpc.g_2.a_2 args) {
        return delegate().a(args);
    }

    @Override
    public final wi.c_2 b() {
        return delegate().b();
    }

    @Override
    public final ScheduledExecutorService c() {
        return delegate().c();
    }

    @Override
    public final n0_2 d() {
        return delegate().d();
    }

    @Override
    public final void e() {
        delegate().e();
    }

    public abstract io.grpc.g_2.c_2 delegate();

    @Override
    public final String toString() {
        fa.d_2.a_2 toStringHelper = fa.d_2.b(this);
        toStringHelper.b(delegate(), "delegate");
        return toStringHelper.toString();
    }
}
