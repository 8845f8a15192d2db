/*
 * Keeps a current and a pending child balancer and hands over from one to the other.
 * GracefulSwitchHelper records the pending child's updates and calls swap, while
 * ForwardingGracefulBalancer routes incoming calls. Both slots start as placeholder, which reports
 * errors as TRANSIENT_FAILURE and rejects addresses. pendingState and pendingPicker keep the
 * pending child's last update until swap publishes it.
 */
package app.lb;

import wi.k0_2;
import wi.k_2;

public final class GracefulSwitchLoadBalancer extends ForwardingGracefulBalancer {
    public k_2 pendingState;
    public io.grpc.g_2.h_2 pendingPicker;
    public final io.grpc.g_2.c_2 helper;
    public boolean currentReady;
    public io.grpc.g_2.b_2 currentFactory, pendingFactory;

    /**
     * Static, so all instances share it; it returns io.grpc.g_2.d_2.e for any argument.
     */
    public static final io.grpc.g_2.h_2 BUFFER_PICKER = new io.grpc.g_2.h_2() {
        @Override
        public final io.grpc.g_2.d_2 a(io.grpc.g_2.e args) {
            return io.grpc.g_2.d_2.e;
        }

        @Override
        public final String toString() {
            return "BUFFER_PICKER";
        }
    };

    public final io.grpc.g_2 placeholder = new io.grpc.g_2() {
        @Override
        public final void c(k0_2 error) {
            GracefulSwitchLoadBalancer.this.helper.f(k_2.TRANSIENT_FAILURE, new FailingPickerProvider(error));
        }

        @Override
        public final void d(io.grpc.g_2.f_2 resolvedAddresses) {
            throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
        }
        // Does nothing, so e can be called on a slot that holds placeholder.
        @Override
        public final void e() {}
    };

    public io.grpc.g_2 currentLb, pendingLb;

    public GracefulSwitchLoadBalancer(WrappingBalancer.ChildHelper childHelper) {
        this.currentLb = this.placeholder;
        this.pendingLb = this.placeholder;
        this.helper = childHelper;
    }

    @Override
    public final void e() {
        // Calls e on both slots, pending first.
        this.pendingLb.e();
        this.currentLb.e();
    }

    // Makes the pending balancer the current one and publishes its state
    public final void swap() {
        // The parent helper gets the pending child's stored state and picker first; only then does
        // the old current child get e and the slots move, with pending reset to placeholder.
        // pendingState, pendingPicker and currentReady are not reset here.
        this.helper.f(this.pendingState, this.pendingPicker);
        this.currentLb.e();
        this.currentLb = this.pendingLb;
        this.currentFactory = this.pendingFactory;
        this.pendingLb = this.placeholder;
        this.pendingFactory = null;
    }
}
