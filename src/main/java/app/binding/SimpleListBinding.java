/*
 * Binds a coordinator layout with a recycler list and an empty-state text. inflate creates the
 * tree from R.layout.fragment_location_list and passes it to bind, which looks up the list and
 * then the text and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SimpleListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;

    public SimpleListBinding(@NonNull CoordinatorLayout root,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText) {
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static SimpleListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the failing id; if list is found but
    // emptyText is not, id is R.id.emptyText.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      // Reached only when both lookups succeed; the cast requires a CoordinatorLayout root.
      return new SimpleListBinding((CoordinatorLayout) rootView, list, emptyText);
    }
    // The message shows the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: no container layout params and the view is not added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params; attachToParent true requires a non-null parent, and the add
    // happens before bind checks the children.
    View root = inflater.inflate(R.layout.fragment_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
