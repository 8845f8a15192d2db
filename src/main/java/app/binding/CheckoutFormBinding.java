/*
 * Binds the activity_address_form layout: a CoordinatorLayout root holding a submit button, five
 * EditText fields, an icon, a form container, a title and an included back bar. bind looks up each
 * child in a fixed order, stops at the first one not found and throws an error naming it. The
 * included bar is wrapped through BackBarBinding.bind on the view found for its id. The inflate
 * overloads inflate the layout and hand the result to bind, so inflated views pass through the
 * same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CheckoutFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final EditText firstEdit;

    @NonNull
    public final EditText secondEdit;

    @NonNull
    public final EditText thirdEdit;

    @NonNull
    public final EditText fourthEdit;

    @NonNull
    public final EditText fifthEdit;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final BackBarBinding toolbarInclude;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stores the given views without checking them; bind is the path that confirms each one
     * exists.
     */
    public CheckoutFormBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton submitButton, @NonNull EditText firstEdit,
            @NonNull EditText secondEdit, @NonNull EditText thirdEdit,
            @NonNull EditText fourthEdit, @NonNull EditText fifthEdit,
            @NonNull AppCompatImageView iconImage, @NonNull LinearLayout formContainer,
            @NonNull BackBarBinding toolbarInclude, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.iconImage = iconImage;
        this.formContainer = formContainer;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static CheckoutFormBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first miss ends the block, so if firstEdit and thirdEdit
    // were both absent, the error would name firstEdit.
    int id;
    missingId: {
      id = R.id.submitButton;
      // findChildViewById searches below rootView, not rootView itself. Its generic return type
      // assigns straight to MaterialButton, so a view of another class under this id throws
      // ClassCastException.
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.firstEdit;
      EditText firstEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstEdit == null) {
        break missingId;
      }
      id = R.id.secondEdit;
      EditText secondEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }
      id = R.id.thirdEdit;
      EditText thirdEdit = ViewBindings.findChildViewById(rootView, id);
      if (thirdEdit == null) {
        break missingId;
      }
      id = R.id.fourthEdit;
      EditText fourthEdit = ViewBindings.findChildViewById(rootView, id);
      if (fourthEdit == null) {
        break missingId;
      }
      id = R.id.fifthEdit;
      EditText fifthEdit = ViewBindings.findChildViewById(rootView, id);
      if (fifthEdit == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }
      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included bar is wrapped before titleText is looked up, so whatever BackBarBinding.bind
      // requires of it is checked first.
      BackBarBinding toolbarIncludeBinding = BackBarBinding.bind(toolbarInclude);
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root is cast to CoordinatorLayout only after every lookup succeeds; a root of another
      // type throws ClassCastException here.
      return new CheckoutFormBinding((CoordinatorLayout) rootView, submitButton, firstEdit, secondEdit, thirdEdit, fourthEdit, fifthEdit, iconImage, formContainer, toolbarIncludeBinding, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params during inflation, but nothing is attached then; addView
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
