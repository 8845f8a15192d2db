package app.mapfragment;

import android.os.Bundle;

import app.mapfragment.c_2;

import java.util.LinkedList;

/**
 * Queues lifecycle steps until the delegate exists, then runs them against it.
 */
public abstract class LifecycleHost<T extends c_2> {

  /**
   * Kind 0 makes the dispatcher call back into this host through attachDelegate once the delegate
   * exists.
   */
  public final Dispatcher dispatcher = new Dispatcher(0, this);

  /**
   * The delegate; null until it has been created.
   */
  public T delegate;

  /**
   * Steps waiting for {@link #delegate} to be created. Emptied once they have run.
   */
  public LinkedList<Step> pending;

  /**
   * State merged from the bundles passed while {@link #delegate} is still null. Cleared once the
   * delegate has been attached.
   */
  public Bundle savedState;

  /**
   * Runs the step now if the delegate exists; otherwise queues it, merges the bundle into
   * savedState and asks the subclass to create the delegate.
   */
  public final void runOrQueue(Bundle bundle, Step step) {
    if (delegate == null) {
      if (pending == null) {
        pending = new LinkedList<>();
      }
      pending.add(step);
      if (bundle != null) {
        if (savedState == null) {
          // The first bundle is cloned so later putAll calls never change the caller's bundle.
          savedState = (Bundle) bundle.clone();
        } else {
          // Later bundles overwrite keys that earlier ones set.
          savedState.putAll(bundle);
        }
      }
      // This cast assumes every concrete host is an x7.k_2; any other subclass fails with
      // ClassCastException here.
      x7.k_2 proxyDescendant = (x7.k_2) this;
      proxyDescendant.f = dispatcher;
      proxyDescendant.c();
    } else {
      step.execute();
    }
  }

  /**
   * Drops queued steps from the tail whose stage is at or past stageToStopAt, stopping at the
   * first earlier one; pending must be non-null.
   */
  public final void trimPending(int stageToStopAt) {
    while (!pending.isEmpty()
        && pending.getLast().getStage() >= stageToStopAt) {
      pending.removeLast();
    }
  }
}
