/*
 * Turns an inflated suggestion row, a LinearLayout holding one TextView, into typed fields.
 * inflate passes the root to bind, which throws naming tvQuerySuggestion when that text view is
 * not present.
 */
package com.rennerel.metrodealandroid.databinding;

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

/** item_search_autocomplete: one suggestion row (autocomplete.SuggestionAdapter). */
public final class ItemSearchAutocompleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvQuerySuggestion;

    public ItemSearchAutocompleteBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvQuerySuggestion) {
        this.rootView = rootView;
        this.tvQuerySuggestion = tvQuerySuggestion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemSearchAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only id the error path can report is R.id.tvQuerySuggestion.
    missingId: {
      id = R.id.tvQuerySuggestion;
      TextView tvQuerySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerySuggestion == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the row's top view is not a LinearLayout.
      return new ItemSearchAutocompleteBinding((LinearLayout) rootView, tvQuerySuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so bind receives the row root. The row is added to the parent manually,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
