/*
 * Binds the selling instructions screen. inflate loads
 * R.layout.activity_sell_with_us_instructions, bind finds the back button, scroll view,
 * instructions text and action button under the LinearLayout root, and the constructor keeps them
 * as final fields. A missing child stops bind with a NullPointerException naming that view's id.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_sell_with_us_instructions: how selling works, with the button to the form.
 */
public final class ActivitySellWithUsInstructionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The binding does not set any text; tvInstructions holds whatever the layout XML gives it.
   */
  @NonNull
  public final TextView tvInstructions;

  /**
   * The field is named button, matching the layout id R.id.button that bind looks up.
   */
  @NonNull
  public final Button button;

  public ActivitySellWithUsInstructionsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull ScrollView scrollView, @NonNull TextView tvInstructions, @NonNull Button button) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.scrollView = scrollView;
    this.tvInstructions = tvInstructions;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellWithUsInstructionsBinding bind(@NonNull View rootView) {
    // Four lookups run in order, and id keeps the last one tried so a break reports it. For
    // example, R.id.scrollView is reported if the back button exists but the scroll view does not.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The cast happens after all children are found, so the root type is checked last.
      return new ActivitySellWithUsInstructionsBinding((LinearLayout) rootView, backButton, scrollView, tvInstructions, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySellWithUsInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellWithUsInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent, if given, only supplies layout parameters; attaching
    // when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_with_us_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
