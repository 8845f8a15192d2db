/*
 * Binds a frame holding a page indicator and a view pager. inflate creates the tree from
 * R.layout.fragment_how_to_buy_vouchers and passes it to bind, which looks up the indicator and
 * then the pager and throws a NullPointerException naming whichever it finds missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.rennerel.metrodealandroid.widgets.PageIndicatorView;

import androidx.viewbinding.ViewBinding;

public final class PagerWithIndicatorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final PageIndicatorView indicator;
    @NonNull
    public final ViewPager pager;

    public PagerWithIndicatorBinding(@NonNull FrameLayout root,
            @NonNull PageIndicatorView indicator,
            @NonNull ViewPager pager) {
        this.root = root;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static PagerWithIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id; if indicator is found but
    // pager is not, id is R.id.pager.
    missingId: {
      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The cast requires a FrameLayout root.
      return new PagerWithIndicatorBinding((FrameLayout) rootView, indicator, pager);
    }
    // The message shows the id's resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PagerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the frame gets no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params; attachToParent true requires a non-null parent, and the
    // view is added before bind checks its children.
    View root = inflater.inflate(R.layout.fragment_how_to_buy_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
