/*
 * Gives typed access to the views of the activity_rewards_referral layout: a back image, a credits
 * text and a refer button under a LinearLayout root. Either inflate overload builds the layout and
 * passes its root to bind. bind looks each view up by ID and returns a binding only when all three
 * are found; otherwise it throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** View binding of the ActivityRewardsReferralBinding screen part: one field per view that its code uses. */
public final class ActivityRewardsReferralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final MaterialButton btnRefer;

  public ActivityRewardsReferralBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvCredits, @NonNull MaterialButton btnRefer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvCredits = tvCredits;
    this.btnRefer = btnRefer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsReferralBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error below can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.tvCredits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }
      id = R.id.btnRefer;
      MaterialButton btnRefer = ViewBindings.findChildViewById(rootView, id);
      if (btnRefer == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityRewardsReferralBinding((LinearLayout) rootView, imgBack, tvCredits, btnRefer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRewardsReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the root's layout parameters be resolved
    // against parent without adding it yet. The adding, if asked for, happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rewards_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
