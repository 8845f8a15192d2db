/*
 * Runs first in the lifecycle queue (stage 0). It reads the "MapOptions" parcelable from the saved
 * state and passes it to the host's map delegate, together with the wrapped activity and a fresh
 * bundle. A RemoteException from that call is rethrown as the unchecked RuntimeRemoteException, so
 * the step's callers need no checked handling.
 */
package app.mapfragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.mapfragment.c_2;
import app.mapfragment.d_2;

import y7.p;

/**
 * Stage 0 step: hands the activity and the "MapOptions" from the saved state to the delegate.
 */
public final class CreateStep implements Step {
  public final Activity activity;
  public final Bundle savedState;
  public final Bundle outState;
  public final LifecycleHost host;

  public CreateStep(x7.k_2 host, Activity activity, Bundle savedState, Bundle outState) {
    this.host = host;
    this.activity = activity;
    this.savedState = savedState;
    this.outState = outState;
  }

  @Override
  public void execute() {
    // The delegate is cast to c_2 and then to x7.j_2, so a delegate of any other type throws
    // ClassCastException. Steps only run once LifecycleHost has a non-null delegate.
    c_2 delegate = (c_2) this.host.delegate;
    Activity hostActivity = this.activity;
    Bundle state = this.savedState;
    Bundle output = this.outState;
    x7.j_2 mapDelegate = (x7.j_2) delegate;
    // savedState must be non-null here or this throws NullPointerException. A missing "MapOptions"
    // key gives null options, which are passed on as they are.
    GoogleMapOptions options = (GoogleMapOptions) state.getParcelable("MapOptions");

    try {
      if (false) {
        throw new RemoteException();
      }
      Bundle bundle = new Bundle();
      // The fresh bundle sits between outState and the delegate. p.b is called before f0 and again
      // after it, with the argument order reversed.
      p.b(output, bundle);
      mapDelegate.b.f0(new d_2<>(hostActivity), options, bundle);
      p.b(bundle, output);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public int getStage() {
    return 0;
  }
}
