/*
 * Wraps the menu deal side panel, a FrameLayout whose one required child is the ViewPager
 * sideView. MenuDealDetailBinding.bind passes the panel view found under its own root to bind
 * here. The inflate overloads build the panel from menu_deal_side on its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * menu_deal_side: the side panel of the menu deal screen (its photo pager).
 */
public final class MenuDealSideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ViewPager sideView;

    public MenuDealSideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager sideView) {
        this.rootView = rootView;
        this.sideView = sideView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * A missing sideView throws NullPointerException naming it, and when the call comes from
   * MenuDealDetailBinding.bind that exception passes unchanged to its caller. A root that is not a
   * FrameLayout throws ClassCastException at the constructor call.
   */
  @NonNull
  public static MenuDealSideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sideView;
      ViewPager sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }
      return new MenuDealSideBinding((FrameLayout) rootView, sideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MenuDealSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDealSideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_deal_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
