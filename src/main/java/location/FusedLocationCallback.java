/*
 * Binder callback interface that carries either a StatusResult or a bare completion signal.
 */
package location;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {

	public abstract void onResult(StatusResult result);
	public abstract void onComplete();
}
