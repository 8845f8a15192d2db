/*
 * Binds the dalnerix_card layout: a card area, a price text and recipient, sender, greeting and
 * message texts, all under a LinearLayout root. Either inflate overload creates the layout and
 * passes its root to bind. bind looks up the six child IDs in order and either returns the binding
 * or throws, naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the DalnerixCardBinding screen part: one field per view that its code uses. */
public final class DalnerixCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite its name, this is typed as a FrameLayout, not an ImageView, so ImageView methods are
   * not available on it through this field.
   */
  @NonNull
  public final FrameLayout cardImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvMessage;

  /**
   * Takes the six views in the same order bind finds them; no argument is checked here.
   */
  public DalnerixCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardImage, @NonNull TextView tvPrice, @NonNull TextView tvRecipient, @NonNull TextView tvSender, @NonNull TextView tvGreeting, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.tvPrice = tvPrice;
    this.tvRecipient = tvRecipient;
    this.tvSender = tvSender;
    this.tvGreeting = tvGreeting;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalnerixCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. If tvSender and tvMessage are both missing, id still
    // equals R.id.tvSender at the break, and only that name appears in the error.
    missingId: {
      id = R.id.cardImage;
      FrameLayout cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvRecipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }
      id = R.id.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }
      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      // The cast fails with a ClassCastException if the view passed in is not a LinearLayout, even
      // when all six children are present.
      return new DalnerixCardBinding((LinearLayout) rootView, cardImage, tvPrice, tvRecipient, tvSender, tvGreeting, tvMessage);
    }
    // Resolves the numeric ID left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DalnerixCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalnerixCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dalnerix_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
