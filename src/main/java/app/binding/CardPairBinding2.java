/*
 * Wraps a layout whose root is a CardView holding a nested CardView and a TextView. inflate builds
 * the tree from its layout resource and hands it to bind. bind resolves both children by ID and
 * throws with the missing ID's resource name, so every instance it returns holds non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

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

  /**
   * The nested card is checked before the label, so if both are absent the error names only the
   * nested card.
   */
  @NonNull
  public static CardPairBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // rootView must itself be a CardView, or this cast throws ClassCastException.
      return new CardPairBinding2((CardView) rootView, firstCard, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardPairBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPairBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params. It must be non-null if attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_calendar_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
