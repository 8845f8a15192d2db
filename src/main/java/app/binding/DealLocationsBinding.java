/*
 * Binds activity_deal_locations: a toolbar, a title text and a FrameLayout for a fragment, under a
 * LinearLayout root. The toolbar is not kept as a raw view: bind finds it by ID and wraps it with
 * BackBarBinding.bind, so the field holds a nested binding. inflate creates the layout and calls
 * bind, which throws, naming the ID, if any of the three lookups fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_deal_locations: a back bar with the deal's name over the frame that holds
 * the locations map fragment.
 */
public final class DealLocationsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds a nested binding instead of a view; its own views are reached through this object, and
     * its root is the view found under R.id.toolbar.
     */
    @NonNull
    public final BackBarBinding toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only the container is bound; whatever fragment is placed in it is not referenced by this
     * class.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    public DealLocationsBinding(@NonNull LinearLayout rootView, @NonNull BackBarBinding toolbar,
            @NonNull TextView tvTitle, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DealLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // BackBarBinding.bind runs before tvTitle and fragmentContainer are checked, so it is called
      // even when a later lookup then fails. Any exception it throws passes through this method
      // unchanged, since nothing here catches it.
      BackBarBinding toolbarBinding = BackBarBinding.bind(toolbar);
      // tvTitle is searched from rootView, not from the toolbar binding, so it is found wherever
      // it sits under the root.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      return new DealLocationsBinding((LinearLayout) rootView, toolbarBinding, tvTitle, fragmentContainer);
    }
    // The same exit serves all three lookups; id names whichever of toolbar, tvTitle or
    // fragmentContainer came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DealLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and bind can
    // search and cast it.
    View root = inflater.inflate(R.layout.activity_deal_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
