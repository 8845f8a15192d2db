/*
 * Binds the layout_payment_details_simple tree to twenty typed, final references plus its
 * LinearLayout root. Its fields, constructor and lookup order match PaymentDetailsViews one for
 * one, yet the two classes share no type beyond ViewBinding, so code that handles both must name
 * each class separately. inflate builds the view tree, and bind checks the required ids in a fixed
 * order, either constructing the instance or throwing with the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a plain payment-method section (layout_payment_details_simple); the same views as PaymentDetailsViews, since DropDownPaymentDetailsLayout reads either.
 */
public final class SimplePaymentDetailsViews implements ViewBinding {
  /**
   * The layout root exactly as passed to the constructor; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEditCreditCardInfo;

  /**
   * Declared as AutoCompleteTextView, so the view with this id in the simple layout must be of
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView tilSpinnerDropdown;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgForCreditCardIcon;

  @NonNull
  public final ImageView imgForCreditCardIconJcb;

  @NonNull
  public final Button btnDisclaimer;

  @NonNull
  public final ImageView imgSelector;

  /**
   * The two LinearLayout sections after imgSelector are required here as well. A variant of this
   * layout that leaves either one out cannot be bound by this class, because bind throws on it.
   */
  @NonNull
  public final LinearLayout llCreditCardDetails;

  @NonNull
  public final LinearLayout llDragonPayProcessors;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final EditText etCVV;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCVV;

  /**
   * Assigns each argument to its field in declaration order and checks nothing. An instance only
   * holds non-null views if its caller passed real views, which bind ensures by checking each one
   * first.
   */
  public SimplePaymentDetailsViews(@NonNull LinearLayout rootView, @NonNull Button btnEditCreditCardInfo, @NonNull AutoCompleteTextView tilSpinnerDropdown, @NonNull LinearLayout llHeader, @NonNull TextView tvTitle, @NonNull ImageView imgIcon, @NonNull ImageView imgForCreditCardIcon, @NonNull ImageView imgForCreditCardIconJcb, @NonNull Button btnDisclaimer, @NonNull ImageView imgSelector, @NonNull LinearLayout llCreditCardDetails, @NonNull LinearLayout llDragonPayProcessors, @NonNull EditText etCardNumber, @NonNull EditText etMonth, @NonNull EditText etYear, @NonNull EditText etCVV, @NonNull EditText etBankName, @NonNull TextView tvCardNumber, @NonNull TextView tvExp, @NonNull TextView tvBankName, @NonNull TextView tvCVV) {
    this.rootView = rootView;
    this.btnEditCreditCardInfo = btnEditCreditCardInfo;
    this.tilSpinnerDropdown = tilSpinnerDropdown;
    this.llHeader = llHeader;
    this.tvTitle = tvTitle;
    this.imgIcon = imgIcon;
    this.imgForCreditCardIcon = imgForCreditCardIcon;
    this.imgForCreditCardIconJcb = imgForCreditCardIconJcb;
    this.btnDisclaimer = btnDisclaimer;
    this.imgSelector = imgSelector;
    this.llCreditCardDetails = llCreditCardDetails;
    this.llDragonPayProcessors = llDragonPayProcessors;
    this.etCardNumber = etCardNumber;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.etCVV = etCVV;
    this.etBankName = etBankName;
    this.tvCardNumber = tvCardNumber;
    this.tvExp = tvExp;
    this.tvBankName = tvBankName;
    this.tvCVV = tvCVV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Before searching, each lookup writes its id into id, and a null result jumps past the return
   * via break missingId. The variable therefore carries the failing id out of the labelled block
   * to the code that builds the message. Example: a layout holding the first nineteen views but
   * not tvCVV passes nineteen checks and stops at the last, so the exception names tvCVV. With
   * several views absent, only the earliest in this order appears.
   */
  @NonNull
  public static SimplePaymentDetailsViews bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEditCreditCardInfo;
      // The generic result is cast at this assignment. A view with this id but of a class other
      // than Button throws ClassCastException here, before the null check runs.
      Button btnEditCreditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCreditCardInfo == null) {
        break missingId;
      }
      id = R.id.tilSpinnerDropdown;
      AutoCompleteTextView tilSpinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tilSpinnerDropdown == null) {
        break missingId;
      }
      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.imgForCreditCardIcon;
      ImageView imgForCreditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgForCreditCardIcon == null) {
        break missingId;
      }
      id = R.id.imgForCreditCardIconJcb;
      ImageView imgForCreditCardIconJcb = ViewBindings.findChildViewById(rootView, id);
      if (imgForCreditCardIconJcb == null) {
        break missingId;
      }
      id = R.id.btnDisclaimer;
      Button btnDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (btnDisclaimer == null) {
        break missingId;
      }
      id = R.id.imgSelector;
      ImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }
      id = R.id.llCreditCardDetails;
      LinearLayout llCreditCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardDetails == null) {
        break missingId;
      }
      id = R.id.llDragonPayProcessors;
      LinearLayout llDragonPayProcessors = ViewBindings.findChildViewById(rootView, id);
      if (llDragonPayProcessors == null) {
        break missingId;
      }
      id = R.id.etCardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }
      id = R.id.etMonth;
      EditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }
      id = R.id.etYear;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }
      id = R.id.etCVV;
      EditText etCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCVV == null) {
        break missingId;
      }
      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }
      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }
      id = R.id.tvExp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }
      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }
      id = R.id.tvCVV;
      TextView tvCVV = ViewBindings.findChildViewById(rootView, id);
      if (tvCVV == null) {
        break missingId;
      }
      // Reached only when all twenty lookups succeeded. The cast makes a non-LinearLayout root
      // fail with ClassCastException.
      return new SimplePaymentDetailsViews((LinearLayout) rootView, btnEditCreditCardInfo, tilSpinnerDropdown, llHeader, tvTitle, imgIcon, imgForCreditCardIcon, imgForCreditCardIconJcb, btnDisclaimer, imgSelector, llCreditCardDetails, llDragonPayProcessors, etCardNumber, etMonth, etYear, etCVV, etBankName, tvCardNumber, tvExp, tvBankName, tvCVV);
    }
    // Converting the id to its resource name needs the Resources of rootView. The result is
    // appended to a fixed prefix and thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses no parent and no attaching, so the root receives no container layout parameters.
   */
  @NonNull
  public static SimplePaymentDetailsViews inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePaymentDetailsViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Differs from PaymentDetailsViews.inflate only in the layout resource. attachToRoot stays
    // false so the inflater returns the new layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_payment_details_simple, parent, false);
    if (attachToParent) {
      // Adds the root by hand; attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }
}
