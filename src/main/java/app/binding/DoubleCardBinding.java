/*
 * Holds a CardView root, a nested CardView and two TextViews that a caller supplies. It has no
 * lookup methods, so nothing here checks that these views belong to one tree.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class DoubleCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public DoubleCardBinding(@NonNull CardView rootView, @NonNull CardView firstCard,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
