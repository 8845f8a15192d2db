/*
 * Helper given to one child balancer of a GracefulSwitchLoadBalancer. f tells the pending child's
 * updates apart from the current child's by comparing wrappedLb with the owner's fields. delegate
 * sends every other call to the owner's helper.
 */
package app.lb;

import app.thankyou.x_2;

import wi.k_2;

public final class GracefulSwitchHelper extends ForwardingLoadBalancer {
    public io.grpc.g_2 wrappedLb;
    public final GracefulSwitchLoadBalancer owner;

    public GracefulSwitchHelper(GracefulSwitchLoadBalancer gracefulSwitchLoadBalancer) {
        this.owner = gracefulSwitchLoadBalancer;
    }

    @Override
    public final void f(k_2 state, io.grpc.g_2.h_2 picker) {
        k_2 ready = k_2.READY;
        io.grpc.g_2 wrapped = this.wrappedLb;
        GracefulSwitchLoadBalancer balancer = this.owner;
        // A pending child's update is only stored until its state is READY; then swap publishes it
        // and retires the current child. Example: pending reports CONNECTING and the parent still
        // sees the current child; pending later reports READY, and swap sends READY with the
        // pending picker.
        if (wrapped == balancer.pendingLb) {
            x_2.r(balancer.currentReady, "there's pending lb while current lb has been out of READY");
            GracefulSwitchLoadBalancer pendingOwner = this.owner;
            pendingOwner.pendingState = state;
            pendingOwner.pendingPicker = picker;
            if (state == ready) {
                pendingOwner.swap();
                return;
            }
            return;
        }
        if (wrapped == balancer.currentLb) {
            // If the current child leaves READY while a real pending child exists, swap publishes
            // the pending child's last stored state in its place; otherwise the update reaches the
            // parent unchanged. An update from a child that is in neither slot, such as one
            // already swapped out, is dropped.
            balancer.currentReady = state == ready;
            if (!balancer.currentReady && balancer.pendingLb != balancer.placeholder) {
                balancer.swap();
            } else {
                balancer.helper.f(state, picker);
            }
        }
    }

    @Override
    public final io.grpc.g_2.c_2 delegate() {
        return this.owner.helper;
    }
}
