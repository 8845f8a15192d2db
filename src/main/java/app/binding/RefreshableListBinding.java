/*
 * Binds a linear-layout screen built from R.layout.fragment_for_you: a frame container, two image
 * views, header and content layouts, a recycler list inside a swipe-refresh layout's id set, a
 * title and a divider. inflate creates the tree and passes it to bind, which checks ten ids in a
 * fixed order and throws a NullPointerException naming the first one missing. All ten searches
 * start from the root, so each view is found wherever it sits beneath it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshableListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Typed as plain View, so any view class at R.id.divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * Stores the ten arguments without checks; icon and badge share ImageView, and header, content
     * and root share LinearLayout, so their order is not checked by the compiler.
     */
    public RefreshableListBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout container,
            @NonNull ImageView icon,
            @NonNull ImageView badge,
            @NonNull LinearLayout header,
            @NonNull LinearLayout content,
            @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull AppCompatTextView title,
            @NonNull View divider) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.badge = badge;
        this.header = header;
        this.content = content;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static RefreshableListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the failing id; with container through
    // list found but refreshLayout missing, id is R.id.refreshLayout.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.title;
      // The target is AppCompatTextView, so a plain TextView at R.id.title would fail with
      // ClassCastException rather than a null result.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Reached only after all ten lookups succeed; the cast requires a LinearLayout root.
      return new RefreshableListBinding((LinearLayout) rootView, container, icon, badge, header, content, list, refreshLayout, title, divider);
    }
    // The resource name makes the message readable instead of showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no container layout params and no add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params; attachToParent true requires a non-null parent, and the add
    // happens before bind checks the children.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
