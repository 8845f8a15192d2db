package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The root and the inner card are distinct constraint layouts. The icon and label are held
 * alongside them, and all are set once.
 */
public final class ConstraintCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  public ConstraintCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull AppCompatImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
