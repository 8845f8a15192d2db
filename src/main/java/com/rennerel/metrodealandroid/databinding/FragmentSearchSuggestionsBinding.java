/*
 * Turns the inflated search-suggestions layout into typed fields: back button, search box,
 * progress bar, clear button and three LinearLayouts that the fragment fills at runtime. inflate
 * hands the new root to bind. bind finds the seven children in declaration order and throws,
 * naming the id, at the first one that is absent.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** fragment_search_suggestions: SearchSuggestionsFragment. */
public final class FragmentSearchSuggestionsBinding implements ViewBinding {
    /**
     * Every field is final and set once by the constructor, so a binding instance cannot be
     * repointed at another view tree.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton clearButton;
    @NonNull
    public final LinearLayout recentLayout;
    @NonNull
    public final LinearLayout keywordsLayout;
    @NonNull
    public final LinearLayout sectionsLayout;

    public FragmentSearchSuggestionsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton backButton, @NonNull EditText searchInput,
            @NonNull ProgressBar progressBar, @NonNull MaterialButton clearButton,
            @NonNull LinearLayout recentLayout, @NonNull LinearLayout keywordsLayout,
            @NonNull LinearLayout sectionsLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.clearButton = clearButton;
        this.recentLayout = recentLayout;
        this.keywordsLayout = keywordsLayout;
        this.sectionsLayout = sectionsLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentSearchSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before the lookup, so leaving the block through break reports
    // exactly the view that was missing. Views after the missing one are not looked up.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.clearButton;
      // If the view with this id exists but is not a MaterialButton, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.recentLayout;
      LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }
      id = R.id.keywordsLayout;
      LinearLayout keywordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordsLayout == null) {
        break missingId;
      }
      id = R.id.sectionsLayout;
      LinearLayout sectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionsLayout == null) {
        break missingId;
      }
      // The root cast requires the layout's top view to be a LinearLayout, otherwise
      // ClassCastException.
      return new FragmentSearchSuggestionsBinding((LinearLayout) rootView, backButton, searchInput, progressBar, clearButton, recentLayout, keywordsLayout, sectionsLayout);
    }
    // Reached only through a break, with id set to the missing view's resource id. The id is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root, and then adds it to
    // the parent when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
