/*
 * Wraps a remote binder under the IObjectWrapper descriptor; Stub.asInterface creates it when no
 * local implementation exists.
 */
package app.mapfragment;

import android.os.IBinder;

/**
 * Proxy for {@link ObjectWrapper}.
 */
public final class ObjectWrapperProxy extends k7.a_2 implements ObjectWrapper {
  public ObjectWrapperProxy(IBinder binder) {
    super(binder, "com.google.android.gms.dynamic.IObjectWrapper", 3);
  }
}
