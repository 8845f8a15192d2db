package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds references to a form screen: a ConstraintLayout root, a back ImageButton, two
 * MaterialButtons, seven EditTexts, a FrameLayout and a ProgressBar. There is no lookup or
 * inflation here; a caller must find all thirteen views and pass them to the constructor, which
 * stores them as given.
 */
public final class FormBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  /**
   * Kept as a separate reference from progressBar; the constructor does not check whether one
   * contains the other.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments map one-to-one onto the fields in declaration order. The seven EditText parameters
   * share a type, so passing them in a different order still compiles but binds each field to the
   * wrong input.
   */
  public FormBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull MaterialButton submitButton, @NonNull MaterialButton clearButton,
      @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull EditText editText5, @NonNull EditText editText6,
      @NonNull EditText editText7, @NonNull FrameLayout progressContainer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.clearButton = clearButton;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
