/*
 * Binds a linear layout built from R.layout.item_country holding an inner linear layout, a label
 * and two spacer views. inflate creates the tree and passes it to bind, which checks the four ids
 * in order and throws a NullPointerException naming the first one missing.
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

public final class SplitPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView label;
    /**
     * Typed as plain View, as is bottomSpacer, so any view class at these ids satisfies the
     * lookup.
     */
    @NonNull
    public final View topSpacer;
    @NonNull
    public final View bottomSpacer;

    public SplitPanelBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout content,
            @NonNull TextView label,
            @NonNull View topSpacer,
            @NonNull View bottomSpacer) {
        this.root = root;
        this.content = content;
        this.label = label;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static SplitPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the failing id; if content and label are
    // found but topSpacer is not, id is R.id.topSpacer.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.topSpacer;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
      return new SplitPanelBinding((LinearLayout) rootView, content, label, topSpacer, bottomSpacer);
    }
    // The resource name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: no container layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params; attachToParent true requires a non-null parent, and the add
    // happens before bind checks the children.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
