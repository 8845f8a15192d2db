/*
 * Binds a card view with two icons and two text lines. inflate builds the tree from
 * R.layout.item_menu_choice and hands it to bind, which finds the four children in a fixed order
 * and fails on the first one missing. After a successful bind, none of the fields is null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public CardBinding(@NonNull CardView root,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the exception reports: if both leftIcon and titleText are
    // absent, the break happens at leftIcon, so only that one is named.
    missingId: {
      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // tree's root is not a CardView.
      return new CardBinding((CardView) rootView, leftIcon, rightIcon, titleText, subtitleText);
    }
    // The message uses the resource name of the id left by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card gets no layout params from a container and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params here; attachToParent true requires a non-null parent, and
    // the view is added before bind runs its checks.
    View root = inflater.inflate(R.layout.item_menu_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
