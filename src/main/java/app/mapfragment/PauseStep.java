/*
 * Stage 5 step that calls p() on the host's map delegate and rethrows RemoteException as the
 * unchecked RuntimeRemoteException. It runs once delegate is set, either directly or from the
 * queue.
 */
package app.mapfragment;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Stage 5 step: forwards the call to the map delegate.
 */
public final class PauseStep implements Step {
  public final LifecycleHost host;

  public PauseStep(x7.k_2 host) {
    this.host = host;
  }

  @Override
  public void execute() {
    x7.j_2 delegate = (x7.j_2) this.host.delegate;
    x7.j_2 mapDelegate = delegate;

    try {
      if (false) {
        throw new RemoteException();
      }
      mapDelegate.b.p();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public int getStage() {
    // trimPending(n) removes a queued pause at the tail for any n up to 5.
    return 5;
  }
}
