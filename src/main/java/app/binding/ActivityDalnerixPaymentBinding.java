/*
 * Holds the views of the activity_dalnerix_payment layout as final fields, each looked up once by
 * id. inflate builds the layout and hands its root to bind. bind looks up every required child in
 * a fixed order, stops at the first one absent, and passes them all to the constructor. The
 * giftCardPreview child is kept as its own DalnerixCardBinding, not as a bare view. getRoot
 * returns the root LinearLayout, which is the view a caller puts on screen.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout;

/** View binding of the ActivityDalnerixPaymentBinding screen part: one field per view that its code uses. */
public final class ActivityDalnerixPaymentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other type fails with
   * ClassCastException once every child has been found.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * imgBack is the first id bind checks, so a layout missing several views reports imgBack before
   * any other.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is a nested binding, not a view. bind finds the included view by
   * R.id.giftCardPreview and runs DalnerixCardBinding.bind on it, so the card's own lookups run
   * inside this one.
   */
  @NonNull
  public final DalnerixCardBinding giftCardPreview;

  @NonNull
  public final TextView tvGiftDetails;

  /**
   * imgMinus, tvQuantity and imgPlus are three separate views. The binding sets no text or
   * listeners on them, so the screen's code fills tvQuantity and wires both images.
   */
  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView tvTotal;

  /**
   * This is the first of twenty-six DropDownPaymentDetailsLayout fields, creditCardPayment through
   * optionL. Each is a required child found by the id of the same name. Their order here matches
   * both the constructor's parameters and bind's lookups.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout creditCardPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout giftCardPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout voucherPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout bankTransferPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout installmentPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout cardOnDeliveryPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout savedCardPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout pointsPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout walletPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout cashPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout cardPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout giftPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout mobileMoneyPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout savedMobileMoneyPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout bankPayment;

  @NonNull
  public final DropDownPaymentDetailsLayout agentPayment;

  /**
   * optionC to optionL follow the same rule as the named payment rows: each must be present in the
   * layout, or bind throws.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout optionC;

  @NonNull
  public final DropDownPaymentDetailsLayout optionD;

  @NonNull
  public final DropDownPaymentDetailsLayout optionE;

  @NonNull
  public final DropDownPaymentDetailsLayout optionF;

  @NonNull
  public final DropDownPaymentDetailsLayout optionG;

  @NonNull
  public final DropDownPaymentDetailsLayout optionH;

  @NonNull
  public final DropDownPaymentDetailsLayout optionI;

  @NonNull
  public final DropDownPaymentDetailsLayout optionJ;

  @NonNull
  public final DropDownPaymentDetailsLayout optionK;

  @NonNull
  public final DropDownPaymentDetailsLayout optionL;

  /**
   * btnSubmit is the last id bind checks. If it is absent, bind throws even after every payment
   * row was found, and none of the earlier views are returned.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  public ActivityDalnerixPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ProgressBar progressBar, @NonNull DalnerixCardBinding giftCardPreview, @NonNull TextView tvGiftDetails, @NonNull ImageView imgMinus, @NonNull TextView tvQuantity, @NonNull ImageView imgPlus, @NonNull TextView tvTotal, @NonNull DropDownPaymentDetailsLayout creditCardPayment, @NonNull DropDownPaymentDetailsLayout giftCardPayment, @NonNull DropDownPaymentDetailsLayout voucherPayment, @NonNull DropDownPaymentDetailsLayout bankTransferPayment, @NonNull DropDownPaymentDetailsLayout installmentPayment, @NonNull DropDownPaymentDetailsLayout cardOnDeliveryPayment, @NonNull DropDownPaymentDetailsLayout savedCardPayment, @NonNull DropDownPaymentDetailsLayout pointsPayment, @NonNull DropDownPaymentDetailsLayout walletPayment, @NonNull DropDownPaymentDetailsLayout cashPayment, @NonNull DropDownPaymentDetailsLayout cardPayment, @NonNull DropDownPaymentDetailsLayout giftPayment, @NonNull DropDownPaymentDetailsLayout mobileMoneyPayment, @NonNull DropDownPaymentDetailsLayout savedMobileMoneyPayment, @NonNull DropDownPaymentDetailsLayout bankPayment, @NonNull DropDownPaymentDetailsLayout agentPayment, @NonNull DropDownPaymentDetailsLayout optionC, @NonNull DropDownPaymentDetailsLayout optionD, @NonNull DropDownPaymentDetailsLayout optionE, @NonNull DropDownPaymentDetailsLayout optionF, @NonNull DropDownPaymentDetailsLayout optionG, @NonNull DropDownPaymentDetailsLayout optionH, @NonNull DropDownPaymentDetailsLayout optionI, @NonNull DropDownPaymentDetailsLayout optionJ, @NonNull DropDownPaymentDetailsLayout optionK, @NonNull DropDownPaymentDetailsLayout optionL, @NonNull MaterialButton btnSubmit) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.giftCardPreview = giftCardPreview;
    this.tvGiftDetails = tvGiftDetails;
    this.imgMinus = imgMinus;
    this.tvQuantity = tvQuantity;
    this.imgPlus = imgPlus;
    this.tvTotal = tvTotal;
    this.creditCardPayment = creditCardPayment;
    this.giftCardPayment = giftCardPayment;
    this.voucherPayment = voucherPayment;
    this.bankTransferPayment = bankTransferPayment;
    this.installmentPayment = installmentPayment;
    this.cardOnDeliveryPayment = cardOnDeliveryPayment;
    this.savedCardPayment = savedCardPayment;
    this.pointsPayment = pointsPayment;
    this.walletPayment = walletPayment;
    this.cashPayment = cashPayment;
    this.cardPayment = cardPayment;
    this.giftPayment = giftPayment;
    this.mobileMoneyPayment = mobileMoneyPayment;
    this.savedMobileMoneyPayment = savedMobileMoneyPayment;
    this.bankPayment = bankPayment;
    this.agentPayment = agentPayment;
    this.optionC = optionC;
    this.optionD = optionD;
    this.optionE = optionE;
    this.optionF = optionF;
    this.optionG = optionG;
    this.optionH = optionH;
    this.optionI = optionI;
    this.optionJ = optionJ;
    this.optionK = optionK;
    this.optionL = optionL;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the LinearLayout stored at construction, the same object on every call.
    return rootView;
  }

  /**
   * bind expects the root of an inflated activity_dalnerix_payment layout, but any view works as
   * long as every id below is found under it.
   */
  @NonNull
  public static ActivityDalnerixPaymentBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so after a break it still names the view that was not
    // found.
    int id;
    // This is a labeled block: each failed lookup breaks out of it to the error path below, and
    // the return inside it runs only when every lookup succeeds.
    missingId: {
      id = R.id.imgBack;
      // findChildViewById searches under rootView for the id, and a null result means the layout
      // has no such view.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.giftCardPreview;
      View giftCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPreview == null) {
        break missingId;
      }
      // The card is first found as a plain View and then bound. If DalnerixCardBinding.bind finds
      // one of its own views missing, that call throws its own error, not through this block's
      // error path.
      DalnerixCardBinding giftCardPreviewBinding = DalnerixCardBinding.bind(giftCardPreview);
      id = R.id.tvGiftDetails;
      TextView tvGiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetails == null) {
        break missingId;
      }
      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }
      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }
      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }
      // From here the lookups follow the field order, creditCardPayment first, and the first
      // absent id skips all the rest.
      id = R.id.creditCardPayment;
      DropDownPaymentDetailsLayout creditCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPayment == null) {
        break missingId;
      }
      id = R.id.giftCardPayment;
      DropDownPaymentDetailsLayout giftCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPayment == null) {
        break missingId;
      }
      id = R.id.voucherPayment;
      DropDownPaymentDetailsLayout voucherPayment = ViewBindings.findChildViewById(rootView, id);
      if (voucherPayment == null) {
        break missingId;
      }
      id = R.id.bankTransferPayment;
      DropDownPaymentDetailsLayout bankTransferPayment = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferPayment == null) {
        break missingId;
      }
      id = R.id.installmentPayment;
      DropDownPaymentDetailsLayout installmentPayment = ViewBindings.findChildViewById(rootView, id);
      if (installmentPayment == null) {
        break missingId;
      }
      id = R.id.cardOnDeliveryPayment;
      DropDownPaymentDetailsLayout cardOnDeliveryPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardOnDeliveryPayment == null) {
        break missingId;
      }
      id = R.id.savedCardPayment;
      DropDownPaymentDetailsLayout savedCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (savedCardPayment == null) {
        break missingId;
      }
      id = R.id.pointsPayment;
      DropDownPaymentDetailsLayout pointsPayment = ViewBindings.findChildViewById(rootView, id);
      if (pointsPayment == null) {
        break missingId;
      }
      id = R.id.walletPayment;
      DropDownPaymentDetailsLayout walletPayment = ViewBindings.findChildViewById(rootView, id);
      if (walletPayment == null) {
        break missingId;
      }
      id = R.id.cashPayment;
      DropDownPaymentDetailsLayout cashPayment = ViewBindings.findChildViewById(rootView, id);
      if (cashPayment == null) {
        break missingId;
      }
      id = R.id.cardPayment;
      DropDownPaymentDetailsLayout cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }
      id = R.id.giftPayment;
      DropDownPaymentDetailsLayout giftPayment = ViewBindings.findChildViewById(rootView, id);
      if (giftPayment == null) {
        break missingId;
      }
      id = R.id.mobileMoneyPayment;
      DropDownPaymentDetailsLayout mobileMoneyPayment = ViewBindings.findChildViewById(rootView, id);
      if (mobileMoneyPayment == null) {
        break missingId;
      }
      id = R.id.savedMobileMoneyPayment;
      DropDownPaymentDetailsLayout savedMobileMoneyPayment = ViewBindings.findChildViewById(rootView, id);
      if (savedMobileMoneyPayment == null) {
        break missingId;
      }
      id = R.id.bankPayment;
      DropDownPaymentDetailsLayout bankPayment = ViewBindings.findChildViewById(rootView, id);
      if (bankPayment == null) {
        break missingId;
      }
      id = R.id.agentPayment;
      DropDownPaymentDetailsLayout agentPayment = ViewBindings.findChildViewById(rootView, id);
      if (agentPayment == null) {
        break missingId;
      }
      id = R.id.optionC;
      DropDownPaymentDetailsLayout optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }
      id = R.id.optionD;
      DropDownPaymentDetailsLayout optionD = ViewBindings.findChildViewById(rootView, id);
      if (optionD == null) {
        break missingId;
      }
      id = R.id.optionE;
      DropDownPaymentDetailsLayout optionE = ViewBindings.findChildViewById(rootView, id);
      if (optionE == null) {
        break missingId;
      }
      id = R.id.optionF;
      DropDownPaymentDetailsLayout optionF = ViewBindings.findChildViewById(rootView, id);
      if (optionF == null) {
        break missingId;
      }
      id = R.id.optionG;
      DropDownPaymentDetailsLayout optionG = ViewBindings.findChildViewById(rootView, id);
      if (optionG == null) {
        break missingId;
      }
      id = R.id.optionH;
      DropDownPaymentDetailsLayout optionH = ViewBindings.findChildViewById(rootView, id);
      if (optionH == null) {
        break missingId;
      }
      id = R.id.optionI;
      DropDownPaymentDetailsLayout optionI = ViewBindings.findChildViewById(rootView, id);
      if (optionI == null) {
        break missingId;
      }
      id = R.id.optionJ;
      DropDownPaymentDetailsLayout optionJ = ViewBindings.findChildViewById(rootView, id);
      if (optionJ == null) {
        break missingId;
      }
      id = R.id.optionK;
      DropDownPaymentDetailsLayout optionK = ViewBindings.findChildViewById(rootView, id);
      if (optionK == null) {
        break missingId;
      }
      id = R.id.optionL;
      DropDownPaymentDetailsLayout optionL = ViewBindings.findChildViewById(rootView, id);
      if (optionL == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      // This line is reached only when all thirty-five lookups found their views. The LinearLayout
      // cast of rootView happens here, after the children were checked.
      return new ActivityDalnerixPaymentBinding((LinearLayout) rootView, imgBack, progressBar, giftCardPreviewBinding, tvGiftDetails, imgMinus, tvQuantity, imgPlus, tvTotal, creditCardPayment, giftCardPayment, voucherPayment, bankTransferPayment, installmentPayment, cardOnDeliveryPayment, savedCardPayment, pointsPayment, walletPayment, cashPayment, cardPayment, giftPayment, mobileMoneyPayment, savedMobileMoneyPayment, bankPayment, agentPayment, optionC, optionD, optionE, optionF, optionG, optionH, optionI, optionJ, optionK, optionL, btnSubmit);
    }
    // getResourceName turns the numeric id left in id into its package:id/name form, so a missing
    // tvTotal puts id/tvTotal in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller either gets every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDalnerixPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against any container, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalnerixPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, not parent;
    // attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.activity_dalnerix_payment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root already sits in parent.
    return bind(root);
  }
}
