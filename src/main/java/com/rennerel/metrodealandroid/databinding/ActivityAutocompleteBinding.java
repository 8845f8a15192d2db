/*
 * Holds typed references to the ten required children of activity_autocomplete plus its
 * LinearLayout root. bind finds each child by ID in a fixed order and stops at the first absent
 * one, throwing a NullPointerException with that view's resource name. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then pass the root
 * through the same bind. Each field is set once in the constructor and never reassigned.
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
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** activity_autocomplete: the search entry screen (AutocompleteActivity). */
public final class ActivityAutocompleteBinding implements ViewBinding {
    /**
     * The root view that bind was given, cast to LinearLayout, and the value getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView recentTitle;
    @NonNull
    public final MaterialButton clearButton;
    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final TextView popularTitle;
    @NonNull
    public final RecyclerView popularList;

    /**
     * Stores the views as passed, with no lookup or check of its own; bind is the path that
     * verifies each one exists.
     */
    public ActivityAutocompleteBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton backButton, @NonNull EditText searchInput,
            @NonNull RecyclerView suggestionList, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout contentLayout, @NonNull TextView recentTitle,
            @NonNull MaterialButton clearButton, @NonNull RecyclerView recentList,
            @NonNull TextView popularTitle, @NonNull RecyclerView popularList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.suggestionList = suggestionList;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.recentTitle = recentTitle;
        this.clearButton = clearButton;
        this.recentList = recentList;
        this.popularTitle = popularTitle;
        this.popularList = popularList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exists only to be broken out of: every failed lookup jumps past the
    // return to the shared error path, with id still set to the failed lookup's ID.
    missingId: {
      // Lookups run in the order the constructor takes its views. If both searchInput and
      // popularList are absent, the exception names searchInput, because the break comes before
      // popularList is looked up.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.searchInput;
      // findChildViewById returns whatever type is asked for, so a view of an unrelated class
      // under this ID fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.suggestionList;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.recentTitle;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }
      id = R.id.clearButton;
      // A MaterialButton is required here; a plain Button under clearButton's ID fails the
      // assignment with ClassCastException.
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.recentList;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }
      id = R.id.popularTitle;
      TextView popularTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularTitle == null) {
        break missingId;
      }
      id = R.id.popularList;
      RecyclerView popularList = ViewBindings.findChildViewById(rootView, id);
      if (popularList == null) {
        break missingId;
      }
      // Reached only after all ten lookups succeed. The cast throws ClassCastException when the
      // layout root is not a LinearLayout.
      return new ActivityAutocompleteBinding((LinearLayout) rootView, backButton, searchInput, suggestionList, progressBar, contentLayout, recentTitle, clearButton, recentList, popularTitle, popularList);
    }
    // getResourceName gives the full package:type/entry name, so for a missing recentList the
    // message ends in the app package's id/recentList entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is deliberately passed as false to the inflater so that root is the layout
    // itself, not the parent; an attaching call with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
