/*
 * Gives screen code typed access to the views of the activity_dalnerix_thank_you layout. An
 * inflate overload builds the layout and hands its root to bind. bind looks up six required
 * children by id in a fixed order, wraps the summaryBar child in a DalnerixCardBinding of its own,
 * and throws a NullPointerException naming the first id it cannot find. The finished object only
 * holds references, and getRoot returns the root for the caller to display or attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** View binding of the ActivityDalnerixThankYouBinding screen part: one field per view that its code uses. */
public final class ActivityDalnerixThankYouBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; every other field is a view found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a view: bind passes the summaryBar child to DalnerixCardBinding.bind and
   * keeps the result.
   */
  @NonNull
  public final DalnerixCardBinding summaryBar;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvTransactionID;

  @NonNull
  public final MaterialButton btnBackToGifts;

  @NonNull
  public final MaterialButton btnHome;

  /**
   * Only stores what it is given and checks nothing, so bind is the path that verifies each view
   * exists.
   */
  public ActivityDalnerixThankYouBinding(@NonNull LinearLayout rootView, @NonNull DalnerixCardBinding summaryBar, @NonNull TextView tvQuantity, @NonNull TextView tvPaymentType, @NonNull TextView tvTransactionID, @NonNull MaterialButton btnBackToGifts, @NonNull MaterialButton btnHome) {
    this.rootView = rootView;
    this.summaryBar = summaryBar;
    this.tvQuantity = tvQuantity;
    this.tvPaymentType = tvPaymentType;
    this.tvTransactionID = tvTransactionID;
    this.btnBackToGifts = btnBackToGifts;
    this.btnHome = btnHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalnerixThankYouBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.summaryBar;
      View summaryBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryBar == null) {
        break missingId;
      }
      // The wrap happens right after the null check and before the later lookups, so a view
      // missing further down discards this nested binding along with the rest.
      DalnerixCardBinding summaryBarBinding = DalnerixCardBinding.bind(summaryBar);
      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }
      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }
      id = R.id.tvTransactionID;
      TextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }
      id = R.id.btnBackToGifts;
      MaterialButton btnBackToGifts = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToGifts == null) {
        break missingId;
      }
      id = R.id.btnHome;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException even when every child was found.
      return new ActivityDalnerixThankYouBinding((LinearLayout) rootView, summaryBarBinding, tvQuantity, tvPaymentType, tvTransactionID, btnBackToGifts, btnHome);
    }
    // Example: with tvPaymentType absent, id still equals R.id.tvPaymentType, so the message ends
    // in its full resource name of the form package:id/tvPaymentType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDalnerixThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalnerixThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dalnerix_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
