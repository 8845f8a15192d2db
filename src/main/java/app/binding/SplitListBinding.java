/*
 * Binds the card_base_concat layout: a LinearLayout root holding another LinearLayout and a
 * RecyclerView. bind finds llDynamic and then recycler by ID, and inflate builds the layout before
 * calling bind. If either child is missing, a NullPointerException names the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SplitListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDynamic;

    @NonNull
    public final RecyclerView recycler;

    public SplitListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDynamic,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.llDynamic = llDynamic;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static SplitListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. Example: with llDynamic present and recycler absent, the break
    // leaves id at R.id.recycler and the message names it.
    missingId: {
      id = R.id.llDynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SplitListBinding((LinearLayout) rootView, llDynamic, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets one path serve both
    // flag values; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.card_base_concat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
