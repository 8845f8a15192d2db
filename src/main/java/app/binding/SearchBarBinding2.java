/*
 * Binds the search_bar2 layout, whose root is a FrameLayout, and keeps one field, the
 * TextInputEditText searchInput. inflate builds the tree and passes it to bind, which checks three
 * IDs in order and throws naming the first one absent; only the text field's reference is stored,
 * and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rennerel.metrodealandroid.R;

public final class SearchBarBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextInputEditText searchInput;

    public SearchBarBinding2(@NonNull FrameLayout rootView,
            @NonNull TextInputEditText searchInput) {
        this.root = rootView;
        this.searchInput = searchInput;
    }

    @NonNull
    public static SearchBarBinding2 bind(@NonNull View rootView) {
        // Survives the break so the exception can name the ID that failed.
        int id;
        missingId: {
            // cvSearchBar and searchBar must be present for bind to succeed, even though the
            // binding keeps only the text field.
            id = R.id.cvSearchBar;
            CardView cvSearchBar = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cvSearchBar == null) {
                break missingId;
            }

            id = R.id.etSearch;
            TextInputEditText searchInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.searchBar;
            LinearLayout searchBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; any other root type throws ClassCastException.
            return new SearchBarBinding2((FrameLayout) rootView, searchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
