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
 * Views of a payment-method section (layout_payment_details): header with title, icon and selector, the saved/entered card rows, card entry fields and the DragonPay processor picker.
 */
public final class PaymentDetailsViews implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView selectorIcon;

  @NonNull
  public final ImageView cardIconView;

  @NonNull
  public final ImageView jcbIconView;

  @NonNull
  public final Button disclaimerButton;

  @NonNull
  public final Button editCardButton;

  @NonNull
  public final LinearLayout creditCardDetails;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView cvvText;

  @NonNull
  public final TextView cardNumberInput;

  @NonNull
  public final TextView bankNameInput;

  @NonNull
  public final TextView expMonthInput;

  @NonNull
  public final TextView expYearInput;

  @NonNull
  public final TextView cvvInput;

  @NonNull
  public final EditText cardNumberEdit;

  @NonNull
  public final EditText bankNameEdit;

  @NonNull
  public final EditText monthEdit;

  @NonNull
  public final EditText yearEdit;

  @NonNull
  public final EditText cvvEdit;

  @NonNull
  public final LinearLayout dragonPayProcessors;

  @NonNull
  public final AutoCompleteTextView bankNameDropdown;

  public PaymentDetailsViews(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull TextView titleView, @NonNull ImageView imgIcon, @NonNull ImageView selectorIcon, @NonNull ImageView cardIconView, @NonNull ImageView jcbIconView, @NonNull Button disclaimerButton, @NonNull Button editCardButton, @NonNull LinearLayout creditCardDetails, @NonNull TextView cardNumberText, @NonNull TextView bankNameText, @NonNull TextView expiryText, @NonNull TextView cvvText, @NonNull TextView cardNumberInput, @NonNull TextView bankNameInput, @NonNull TextView expMonthInput, @NonNull TextView expYearInput, @NonNull TextView cvvInput, @NonNull EditText cardNumberEdit, @NonNull EditText bankNameEdit, @NonNull EditText monthEdit, @NonNull EditText yearEdit, @NonNull EditText cvvEdit, @NonNull LinearLayout dragonPayProcessors, @NonNull AutoCompleteTextView bankNameDropdown) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.imgIcon = imgIcon;
    this.selectorIcon = selectorIcon;
    this.cardIconView = cardIconView;
    this.jcbIconView = jcbIconView;
    this.disclaimerButton = disclaimerButton;
    this.editCardButton = editCardButton;
    this.creditCardDetails = creditCardDetails;
    this.cardNumberText = cardNumberText;
    this.bankNameText = bankNameText;
    this.expiryText = expiryText;
    this.cvvText = cvvText;
    this.cardNumberInput = cardNumberInput;
    this.bankNameInput = bankNameInput;
    this.expMonthInput = expMonthInput;
    this.expYearInput = expYearInput;
    this.cvvInput = cvvInput;
    this.cardNumberEdit = cardNumberEdit;
    this.bankNameEdit = bankNameEdit;
    this.monthEdit = monthEdit;
    this.yearEdit = yearEdit;
    this.cvvEdit = cvvEdit;
    this.dragonPayProcessors = dragonPayProcessors;
    this.bankNameDropdown = bankNameDropdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsViews bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.selectorIcon;
      ImageView selectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectorIcon == null) {
        break missingId;
      }
      id = R.id.cardIconView;
      ImageView cardIconView = ViewBindings.findChildViewById(rootView, id);
      if (cardIconView == null) {
        break missingId;
      }
      id = R.id.jcbIconView;
      ImageView jcbIconView = ViewBindings.findChildViewById(rootView, id);
      if (jcbIconView == null) {
        break missingId;
      }
      id = R.id.disclaimerButton;
      Button disclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerButton == null) {
        break missingId;
      }
      id = R.id.editCardButton;
      Button editCardButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardButton == null) {
        break missingId;
      }
      id = R.id.creditCardDetails;
      LinearLayout creditCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDetails == null) {
        break missingId;
      }
      id = R.id.cardNumberText;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }
      id = R.id.bankNameText;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }
      id = R.id.expiryText;
      TextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }
      id = R.id.cvvText;
      TextView cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }
      id = R.id.cardNumberInput;
      TextView cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }
      id = R.id.bankNameInput;
      TextView bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }
      id = R.id.expMonthInput;
      TextView expMonthInput = ViewBindings.findChildViewById(rootView, id);
      if (expMonthInput == null) {
        break missingId;
      }
      id = R.id.expYearInput;
      TextView expYearInput = ViewBindings.findChildViewById(rootView, id);
      if (expYearInput == null) {
        break missingId;
      }
      id = R.id.cvvInput;
      TextView cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }
      id = R.id.cardNumberEdit;
      EditText cardNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEdit == null) {
        break missingId;
      }
      id = R.id.bankNameEdit;
      EditText bankNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEdit == null) {
        break missingId;
      }
      id = R.id.monthEdit;
      EditText monthEdit = ViewBindings.findChildViewById(rootView, id);
      if (monthEdit == null) {
        break missingId;
      }
      id = R.id.yearEdit;
      EditText yearEdit = ViewBindings.findChildViewById(rootView, id);
      if (yearEdit == null) {
        break missingId;
      }
      id = R.id.cvvEdit;
      EditText cvvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvvEdit == null) {
        break missingId;
      }
      id = R.id.dragonPayProcessors;
      LinearLayout dragonPayProcessors = ViewBindings.findChildViewById(rootView, id);
      if (dragonPayProcessors == null) {
        break missingId;
      }
      id = R.id.bankNameDropdown;
      AutoCompleteTextView bankNameDropdown = ViewBindings.findChildViewById(rootView, id);
      if (bankNameDropdown == null) {
        break missingId;
      }
      return new PaymentDetailsViews((LinearLayout) rootView, headerLayout, titleView, imgIcon, selectorIcon, cardIconView, jcbIconView, disclaimerButton, editCardButton, creditCardDetails, cardNumberText, bankNameText, expiryText, cvvText, cardNumberInput, bankNameInput, expMonthInput, expYearInput, cvvInput, cardNumberEdit, bankNameEdit, monthEdit, yearEdit, cvvEdit, dragonPayProcessors, bankNameDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentDetailsViews inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
