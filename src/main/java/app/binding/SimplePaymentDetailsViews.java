package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a plain payment-method section (layout_payment_details_simple): just its header.
 */
public final class SimplePaymentDetailsViews implements ViewBinding {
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

  public SimplePaymentDetailsViews(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull TextView titleView, @NonNull ImageView imgIcon, @NonNull ImageView selectorIcon) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.imgIcon = imgIcon;
    this.selectorIcon = selectorIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePaymentDetailsViews bind(@NonNull View rootView) {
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
      return new SimplePaymentDetailsViews((LinearLayout) rootView, headerLayout, titleView, imgIcon, selectorIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SimplePaymentDetailsViews inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePaymentDetailsViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_details_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
