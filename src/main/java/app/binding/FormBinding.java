/*
 * Holds five EditText fields under a FrameLayout root, set once by the constructor from views the
 * caller supplies; it has no lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText lnt1;

  @NonNull
  public final EditText lnt2;

  @NonNull
  public final EditText lnt3;

  @NonNull
  public final EditText lnt4;

  @NonNull
  public final EditText lnt5;

  /**
   * Arguments are matched by position: the second parameter becomes lnt1 and the sixth becomes
   * lnt5.
   */
  public FormBinding(@NonNull FrameLayout rootView, @NonNull EditText lnt1, @NonNull EditText lnt2,
      @NonNull EditText lnt3, @NonNull EditText lnt4, @NonNull EditText lnt5) {
    this.rootView = rootView;
    this.lnt1 = lnt1;
    this.lnt2 = lnt2;
    this.lnt3 = lnt3;
    this.lnt4 = lnt4;
    this.lnt5 = lnt5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
