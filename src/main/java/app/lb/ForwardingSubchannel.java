/*
 * Subchannel base whose b, d, e and f pass straight to the delegate field of
 * WrappingBalancer.WrappedSubchannel, as does the "delegate" entry in toString. Each method casts
 * this to that class, so any other subclass fails with ClassCastException.
 */
package app.lb;

import java.util.List;

public abstract class ForwardingSubchannel extends io.grpc.g_2.g_3 {
    @Override
    public final List<io.grpc.d_2> b() {
        return ((WrappingBalancer.WrappedSubchannel) this).delegate.b();
    }

    @Override
    public final Object d() {
        return ((WrappingBalancer.WrappedSubchannel) this).delegate.d();
    }

    @Override
    public final void e() {
        WrappingBalancer.WrappedSubchannel subchannel = (WrappingBalancer.WrappedSubchannel) this;
        subchannel.delegate.e();
    }

    @Override
    public final void f() {
        WrappingBalancer.WrappedSubchannel subchannel = (WrappingBalancer.WrappedSubchannel) this;
        subchannel.delegate.f();
    }

    @Override
    public final String toString() {
        fa.d_2.a_2 toStringHelper = fa.d_2.b(this);
        toStringHelper.b(((WrappingBalancer.WrappedSubchannel) this).delegate, "delegate");
        return toStringHelper.toString();
    }
}
