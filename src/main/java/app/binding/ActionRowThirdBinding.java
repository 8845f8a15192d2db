/*
 * Provides typed fields for the card_default_header_plain_small layout: a LinearLayout root
 * holding an action button, a button row, title and subtitle texts and a divider. Either inflate
 * overload builds the view tree and passes it to bind; bind finds the five children by ID, throws
 * if one is absent, and otherwise builds the object. getRoot then returns the root LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionRowThirdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    public ActionRowThirdBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
            @NonNull LinearLayout buttonRow, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull View divider) {
        this.container = rootView;
        this.actionButton = actionButton;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return container;
    }

  @NonNull
  public static ActionRowThirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      // Searches the whole subtree under rootView, returning null if no descendant carries this
      // ID.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      // Order decides the report: with actionButton and titleText both missing, only
      // actionButton's ID is named.
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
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
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      return new ActionRowThirdBinding((LinearLayout) rootView, actionButton, buttonRow, titleText, subtitleText, divider);
    }
    // id names the first failed lookup; getResourceName gives its readable name, and the failure
    // surfaces as a NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionRowThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionRowThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of parent, which is the view
    // bind expects; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.card_default_header_plain_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
