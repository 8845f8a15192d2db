/*
 * Stage 4 step that calls j() on the host's map delegate and rethrows RemoteException as the
 * unchecked RuntimeRemoteException. It runs once delegate is set, either directly or from the
 * queue.
 */
package app.mapfragment;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Stage 4 step: forwards the call to the map delegate.
 */
public final class ResumeStep implements Step {
  public final LifecycleHost host;

  public ResumeStep(x7.k_2 host) {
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
      mapDelegate.b.j();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public int getStage() {
    // trimPending works from the tail. For example, with queued stages 0, 1, 4, 5, trimPending(5)
    // removes only the pause, and trimPending(4) removes this step as well.
    return 4;
  }
}
