/*
 * Binds a card whose LinearLayout root contains an inner LinearLayout and two TextViews for a
 * title and information text. bind checks parent, tvInfo and tvTitle in that order and returns a
 * binding only when all three exist. inflate builds the item_filter_selectable layout and passes
 * it through bind.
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

public final class DetailCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    public DetailCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
            @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.parent = parent;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field named parent is a child view found by ID, not the ViewGroup argument of inflate.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }
      // Example: if tvInfo is absent, id holds R.id.tvInfo when the block is left, so the message
      // names tvInfo and tvTitle is never looked up.
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // rootView is cast to LinearLayout; a different root type throws ClassCastException.
      return new DetailCardBinding((LinearLayout) rootView, parent, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps layout params from parent while adding
    // the view only when asked.
    View root = inflater.inflate(R.layout.item_filter_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
