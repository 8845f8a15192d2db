/*
 * Holds two LinearLayouts and two TextViews under a LinearLayout root. inflate builds
 * bottom_sheet_gender and passes the root to bind, which finds lnt1, lnt2, tvCount and tvForType
 * in that order and throws naming the first missing one. The getters return the same objects as
 * the public fields under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnt1;

  @NonNull
  public final LinearLayout lnt2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvForType;

  public SummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnt1,
      @NonNull LinearLayout lnt2, @NonNull TextView tvCount, @NonNull TextView tvForType) {
    this.rootView = rootView;
    this.lnt1 = lnt1;
    this.lnt2 = lnt2;
    this.tvCount = tvCount;
    this.tvForType = tvForType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The gender sheet's names for these views: the left panel picks female, the right one male. */
  @NonNull public LinearLayout getLeftPanel() { return lnt1; }
  /**
   * Returns lnt2, the same object as the field, so listeners set through either name act on one
   * view.
   */
  @NonNull public LinearLayout getRightPanel() { return lnt2; }
  /**
   * Returns tvCount; a text set here shows wherever tvCount is used.
   */
  @NonNull public TextView getValueText() { return tvCount; }
  /**
   * Returns tvForType, the same view the public field holds.
   */
  @NonNull public TextView getTitleText() { return tvForType; }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup; for example, with lnt1 and lnt2 present but tvCount
      // absent, the exception names R.id.tvCount and tvForType is never looked up.
      id = R.id.lnt1;
      LinearLayout lnt1 = ViewBindings.findChildViewById(rootView, id);
      if (lnt1 == null) {
        break missingId;
      }
      id = R.id.lnt2;
      LinearLayout lnt2 = ViewBindings.findChildViewById(rootView, id);
      if (lnt2 == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tvForType;
      TextView tvForType = ViewBindings.findChildViewById(rootView, id);
      if (tvForType == null) {
        break missingId;
      }
      // The root must be a LinearLayout; otherwise the cast throws.
      return new SummaryBinding((LinearLayout) rootView, lnt1, lnt2, tvCount, tvForType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
