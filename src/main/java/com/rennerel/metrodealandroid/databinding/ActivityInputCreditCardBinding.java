/*
 * Gives the card entry screen typed access to its back image, five text inputs and submit button.
 * inflate builds the layout and passes it to bind, which finds all seven children in declaration
 * order. bind throws on the first one missing, so a returned binding has every field set. The
 * class only holds views: it does no parsing or validation of the card number, CVV or expiry text.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the card entry screen (activity_input_credit_card): card number, bank, CVV, expiry month and year, submit.
 */
public final class ActivityInputCreditCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * imgBack is a plain ImageView; setting a click listener on it makes it clickable, as
   * View.setOnClickListener does for any view.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final EditText bankNameInput;

  @NonNull
  public final EditText cvvInput;

  @NonNull
  public final EditText expiryMonthInput;

  @NonNull
  public final EditText expiryYearInput;

  @NonNull
  public final Button btnSubmit;

  /**
   * Arguments are taken by position, and five of them share the EditText type, so swapping two
   * still compiles and a mix-up only shows at run time.
   */
  public ActivityInputCreditCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull EditText cardNumberInput, @NonNull EditText bankNameInput, @NonNull EditText cvvInput, @NonNull EditText expiryMonthInput, @NonNull EditText expiryYearInput, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.cardNumberInput = cardNumberInput;
    this.bankNameInput = bankNameInput;
    this.cvvInput = cvvInput;
    this.expiryMonthInput = expiryMonthInput;
    this.expiryYearInput = expiryYearInput;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each searching from the root; id keeps the last one tried, so if
    // expiryMonthInput and btnSubmit are both missing the error names expiryMonthInput.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.cardNumberInput;
      EditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }
      id = R.id.bankNameInput;
      EditText bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }
      id = R.id.cvvInput;
      EditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }
      id = R.id.expiryMonthInput;
      EditText expiryMonthInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryMonthInput == null) {
        break missingId;
      }
      id = R.id.expiryYearInput;
      EditText expiryYearInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryYearInput == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException here.
      return new ActivityInputCreditCardBinding((LinearLayout) rootView, imgBack, cardNumberInput, bankNameInput, cvvInput, expiryMonthInput, expiryYearInput, btnSubmit);
    }
    // getResourceName turns the missing numeric id into readable package:type/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityInputCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; attaching happens by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
