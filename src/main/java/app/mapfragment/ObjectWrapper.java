/*
 * Declares the binder interface for the "com.google.android.gms.dynamic.IObjectWrapper"
 * descriptor. Stub.asInterface returns the local implementation when the binder lives in this
 * process, and otherwise wraps the binder in ObjectWrapperProxy.
 */
package app.mapfragment;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

/**
 * Binder interface for passing wrapped objects.
 */
public interface ObjectWrapper extends IInterface {

	/**
	 * Stub for {@link ObjectWrapper}.
	 */
	public static abstract class Stub extends m7.a_2 implements ObjectWrapper {
		public Stub() {
			super("com.google.android.gms.dynamic.IObjectWrapper", 2);
		}

		@NonNull
		public static ObjectWrapper asInterface(@NonNull IBinder binder) {
			// A null binder yields null despite the annotation, so callers must check the result.
			if (binder == null) {
				return null;
			}
			IInterface iInterface =
					binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
			ObjectWrapper iObjectWrapper;
			// queryLocalInterface finds an object only within the binder's own process. A remote
			// binder gets a proxy.
			if (iInterface instanceof ObjectWrapper) {
				iObjectWrapper = (ObjectWrapper) iInterface;
			} else {
				iObjectWrapper = new ObjectWrapperProxy(binder);
			}
			return iObjectWrapper;
		}
	}
}
