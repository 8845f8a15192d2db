/*
 * Stage 1 step that prepares a fresh bundle from the saved state and adds the "MapOptions"
 * parcelable from mapDelegate.a's arguments when present. It passes the bundle to the delegate's
 * e1, then hands it back through p.b with the saved state. A RemoteException is rethrown as
 * RuntimeRemoteException.
 */
package app.mapfragment;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.mapfragment.c_2;

import y7.p;

/**
 * Stage 1 step: passes the saved state, plus any "MapOptions" argument, to the delegate.
 */
public final class StartStep implements Step {
  public final Bundle savedState;
  public final LifecycleHost host;

  public StartStep(x7.k_2 host, Bundle savedState) {
    this.host = host;
    this.savedState = savedState;
  }

  @Override
  public void execute() {
    c_2 delegate = (c_2) this.host.delegate;
    Bundle state = this.savedState;
    x7.j_2 mapDelegate = (x7.j_2) delegate;

    try {
      if (false) {
        throw new RemoteException();
      }
      Bundle bundle = new Bundle();
      p.b(state, bundle);
      Bundle arguments = mapDelegate.a.getArguments();
      // The arguments may be null or lack the key. Either way the bundle goes to e1 without
      // "MapOptions", and a key already in the bundle is kept.
      if (arguments != null && arguments.containsKey("MapOptions")) {
        p.c(bundle, "MapOptions", arguments.getParcelable("MapOptions"));
      }
      mapDelegate.b.e1(bundle);
      // Called after e1 with the argument order reversed from the earlier call, so anything e1
      // changed travels back toward savedState.
      p.b(bundle, state);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public int getStage() {
    return 1;
  }
}
