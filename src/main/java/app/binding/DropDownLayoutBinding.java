/*
 * Binds drop_down_layout: a header row holding an icon, a title, a badge count text and a toggle
 * image, under a LinearLayout root. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up the five child IDs in field order and throws on the first one missing, so
 * a returned binding has every field set.
 */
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
 * Views of a collapsible section's header (drop_down_layout): icon, title, badge count and the toggle arrow.
 */
public final class DropDownLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A second LinearLayout, separate from rootView; both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain TextView; this class sets no text or visibility on it, so any count shown is set by
   * the code that uses the binding.
   */
  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final ImageView imgToggle;

  /**
   * Keeps the views exactly as passed, with no checks; bind is what ensures they came from the
   * layout.
   */
  public DropDownLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader, @NonNull ImageView imgIcon, @NonNull TextView tvTitle, @NonNull TextView tvBadgeCount, @NonNull ImageView imgToggle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
    this.tvBadgeCount = tvBadgeCount;
    this.imgToggle = imgToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out at the first ID that finds no view. With imgIcon absent, id stays R.id.imgIcon,
    // and tvTitle onward are never searched.
    missingId: {
      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvBadgeCount;
      TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }
      id = R.id.imgToggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }
      // Requires the root passed to bind to be a LinearLayout; any other type throws a
      // ClassCastException at this cast.
      return new DropDownLayoutBinding((LinearLayout) rootView, llHeader, imgIcon, tvTitle, tvBadgeCount, imgToggle);
    }
    // Builds the error text from the resource name of the ID that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DropDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value on this layout's root, which bind
    // needs. Attaching happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.drop_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
