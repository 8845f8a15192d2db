// Stand-in for the Facebook SDK's CallbackManagerImpl (com.facebook.android:facebook-core): hands an
// activity result to the callback registered for its request code.
package com.facebook.internal;

import android.content.Intent;
import com.facebook.CallbackManager;
import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {

  public interface Callback {
    boolean onActivityResult(int resultCode, Intent data);
  }

  public enum RequestCodeOffset {
    Login(0);

    private final int offset;

    RequestCodeOffset(int offset) {
      this.offset = offset;
    }

    /**
     * The base is fixed here, while the real SDK takes FacebookSdk's configurable base, 0xface by
     * default.
     */
    public int toRequestCode() {
      return 0xface + offset;
    }
  }

  private final Map<Integer, Callback> callbacks = new HashMap<>();

  public void registerCallback(int requestCode, Callback callback) {
    callbacks.put(requestCode, callback);
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    Callback callback = callbacks.get(requestCode);
    return callback != null && callback.onActivityResult(resultCode, data);
  }
}
