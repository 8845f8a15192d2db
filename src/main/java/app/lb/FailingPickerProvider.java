/*
 * Picker that answers every call to a with a result built from one fixed error, whatever the
 * arguments. GracefulSwitchLoadBalancer's placeholder publishes it together with
 * TRANSIENT_FAILURE.
 */
package app.lb;

import wi.k0_2;

public final class FailingPickerProvider extends io.grpc.g_2.h_2 {
    public final k0_2 error;

    public FailingPickerProvider(k0_2 error) {
        this.error = error;
    }

    @Override
    public final io.grpc.g_2.d_2 a(io.grpc.g_2.e args) {
        return io.grpc.g_2.d_2.a(this.error);
    }

    @Override
    public final String toString() {
        // Renders as the simple class name with the error under "error".
        fa.d_2.a_2 toStringHelper = new fa.d_2.a_2(FailingPickerProvider.class.getSimpleName());
        toStringHelper.b(this.error, "error");
        return toStringHelper.toString();
    }
}
