/*
 * Gives a merchant card typed access to its CardView root and five child views: two images and
 * three text fields. inflate builds the card from merchant_card and hands it to bind, which finds
 * each child by id and constructs the binding only when all five are present. Nothing besides
 * these view references is stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** One merchant card (MerchantAdapter): background image, logo, name, branch and deal counts. */
public final class MerchantCardBinding implements ViewBinding {
    /**
     * Taken from the bind argument by a CardView cast, so bind must receive the card's root, not a
     * view inside it.
     */
    @NonNull
    public final CardView rootView;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivMerchantLogo;
    @NonNull
    public final TextView tvMerchant;
    @NonNull
    public final TextView tvBranches;
    @NonNull
    public final TextView tvAvailableDeals;

    public MerchantCardBinding(@NonNull CardView rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivMerchantLogo, @NonNull TextView tvMerchant,
            @NonNull TextView tvBranches, @NonNull TextView tvAvailableDeals) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivMerchantLogo = ivMerchantLogo;
        this.tvMerchant = tvMerchant;
        this.tvBranches = tvBranches;
        this.tvAvailableDeals = tvAvailableDeals;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * Looks up ivBackground, ivMerchantLogo, tvMerchant, tvBranches and tvAvailableDeals in that
   * order. If tvBranches is absent, for example, the break leaves id at R.id.tvBranches and
   * tvAvailableDeals is never searched. A root that is not a ViewGroup has no children to search,
   * so ivBackground is the id reported.
   */
  @NonNull
  public static MerchantCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.ivMerchantLogo;
      ImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }
      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }
      id = R.id.tvBranches;
      TextView tvBranches = ViewBindings.findChildViewById(rootView, id);
      if (tvBranches == null) {
        break missingId;
      }
      id = R.id.tvAvailableDeals;
      TextView tvAvailableDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDeals == null) {
        break missingId;
      }
      return new MerchantCardBinding((CardView) rootView, ivBackground, ivMerchantLogo, tvMerchant, tvBranches, tvAvailableDeals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MerchantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the card still gets parent's layout params. It then adds the
   * card itself when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static MerchantCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
