/*
 * Binds a screen whose CoordinatorLayout root holds a TabLayout and an included back bar. bind
 * finds the tab layout, then the toolbar view, and wraps the toolbar with BackBarBinding.bind,
 * while inflate builds the activity_how_to_buy layout and calls bind. A missing view ends in a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final BackBarBinding toolbar;

    public TabsBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull BackBarBinding toolbar) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Reached only after tabLayout is found, so if both views are missing the message names
      // tabLayout.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar can itself throw when the bar lacks its back image, and that message
      // names imgBack rather than an ID of this layout.
      BackBarBinding toolbarBinding = BackBarBinding.bind(toolbar);
      return new TabsBinding((CoordinatorLayout) rootView, tabLayout, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_how_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
