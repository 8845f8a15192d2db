package app.mapfragment;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.mapfragment.c_2;
import app.mapfragment.d_2;

import y7.p;

/**
 * Stage 2 step: creates the delegate's view and adds it to the container.
 */
public final class CreateViewStep implements Step {
  /**
   * Emptied before each run, so running the step again does not stack a second map view in this
   * container.
   */
  public final FrameLayout container;
  public final LayoutInflater inflater;
  public final ViewGroup parent;
  public final Bundle savedState;
  public final LifecycleHost host;

  public CreateViewStep(x7.k_2 host, FrameLayout container, LayoutInflater inflater,
      ViewGroup parent, Bundle savedState) {
    this.host = host;
    this.container = container;
    this.inflater = inflater;
    this.parent = parent;
    this.savedState = savedState;
  }

  /**
   * Asks the delegate for a view, using the wrapped inflater and parent plus a bundle prepared
   * from the saved state. It then unwraps the returned ObjectWrapper and adds the result to the
   * container.
   */
  @Override
  public void execute() {
    this.container.removeAllViews();
    FrameLayout layout = this.container;
    c_2 delegate = (c_2) this.host.delegate;
    LayoutInflater layoutInflater = this.inflater;
    ViewGroup group = this.parent;
    Bundle state = this.savedState;
    x7.j_2 mapDelegate = (x7.j_2) delegate;

    ObjectWrapper wrappedView;
    try {
      if (false) {
        throw new RemoteException();
      }
      Bundle bundle = new Bundle();
      // p.b is called here with the saved state first, and again after R with the arguments
      // reversed, so the bundle is handed back toward savedState.
      p.b(state, bundle);
      // Disk and network access is allowed while the delegate creates its view.
      StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());

      try {
        wrappedView = mapDelegate.b.R(new d_2<>(layoutInflater), new d_2<>(group), bundle);
      } finally {
        // Restoring in finally puts the caller's original policy back even when R throws, so the
        // loosened policy never outlives this call.
        StrictMode.setThreadPolicy(threadPolicy);
      }
      p.b(bundle, state);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }

    // This runs only after R returned normally, because a RemoteException has already been
    // rethrown. A wrapped object that is not a View throws ClassCastException.
    layout.addView((View) d_2.o1(wrappedView));
  }

  @Override
  public int getStage() {
    return 2;
  }
}
