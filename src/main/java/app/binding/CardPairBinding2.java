package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Root and firstCard are both card views, with one label. All three fields are final and set once
 * in the constructor.
 */
public final class CardPairBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final TextView label;

  public CardPairBinding2(@NonNull CardView rootView, @NonNull CardView firstCard,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
