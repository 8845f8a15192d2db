/*
 * Routes b, c and d, and the delegate shown by toString, to one of GracefulSwitchLoadBalancer's
 * two child balancers. The child is chosen from the current fields on every call, not cached.
 * Every method casts this to GracefulSwitchLoadBalancer, so any other subclass fails with
 * ClassCastException.
 */
package app.lb;

import wi.k0_2;

public abstract class ForwardingGracefulBalancer extends io.grpc.g_2 {
    // Calls go to the pending balancer, or to the current one while only the placeholder is pending
    @Override
    public final boolean b() {
        GracefulSwitchLoadBalancer balancer = (GracefulSwitchLoadBalancer) this;
        io.grpc.g_2 pendingLb = balancer.pendingLb;
        return (pendingLb == balancer.placeholder ? balancer.currentLb : pendingLb).b();
    }

    @Override
    public final void c(k0_2 error) {
        // Before any child has been switched in, both fields hold the placeholder, so an error
        // here publishes TRANSIENT_FAILURE with a FailingPickerProvider.
        GracefulSwitchLoadBalancer balancer = (GracefulSwitchLoadBalancer) this;
        io.grpc.g_2 pendingLb = balancer.pendingLb;
        (pendingLb == balancer.placeholder ? balancer.currentLb : pendingLb).c(error);
    }

    @Override
    public final void d(io.grpc.g_2.f_2 resolvedAddresses) {
        // In that same starting state the placeholder throws IllegalStateException, so a child
        // must be switched in before addresses arrive.
        GracefulSwitchLoadBalancer balancer = (GracefulSwitchLoadBalancer) this;
        io.grpc.g_2 pendingLb = balancer.pendingLb;
        (pendingLb == balancer.placeholder ? balancer.currentLb : pendingLb).d(resolvedAddresses);
    }

    @Override
    public final String toString() {
        fa.d_2.a_2 toStringHelper = fa.d_2.b(this);
        GracefulSwitchLoadBalancer balancer = (GracefulSwitchLoadBalancer) this;
        io.grpc.g_2 pendingLb = balancer.pendingLb;
        toStringHelper.b(pendingLb == balancer.placeholder ? balancer.currentLb : pendingLb, "delegate");
        return toStringHelper.toString();
    }
}
