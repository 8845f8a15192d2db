/*
 * Binds the three required children of the activity_referral_pager layout so screen code can use
 * them as typed fields. inflate builds the layout and passes its root to bind. bind finds
 * imgClose, pager and indicator in that order and throws a NullPointerException naming the first
 * one absent.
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
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.rennerel.metrodealandroid.widgets.PageIndicatorView;

/** View binding of the ActivityReferralPagerBinding screen part: one field per view that its code uses. */
public final class ActivityReferralPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ViewPager pager;

  /**
   * A custom view type; bind's lookup casts to it on assignment, so another view type under this
   * id fails with a ClassCastException.
   */
  @NonNull
  public final PageIndicatorView indicator;

  public ActivityReferralPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull ViewPager pager, @NonNull PageIndicatorView indicator) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.pager = pager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralPagerBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below names the view that came back null.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // Needs a LinearLayout root; any other root type fails this cast with a ClassCastException.
      return new ActivityReferralPagerBinding((LinearLayout) rootView, imgClose, pager, indicator);
    }
    // Example: if pager is absent, imgClose was found, id equals R.id.pager, and the message names
    // its package:id/pager resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityReferralPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_referral_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
