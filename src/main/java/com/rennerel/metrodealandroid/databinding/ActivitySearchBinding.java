/*
 * Gives the search screen typed access to its eight required children under a LinearLayout root.
 * The flow is inflate, then bind, which checks each id in turn and stops at the first absent one
 * with a NullPointerException naming it. On success every field is non-null, and getRoot returns
 * the same root that bind received.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** activity_search: the keyword search screen (view.search.old.SearchActivity). */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * The view bind received, kept as the LinearLayout it was cast to.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final TextView queryText;
    @NonNull
    public final TextView countText;
    /**
     * The binding sets no visibility or content on any view; progressBar, emptyText and resultList
     * are returned in whatever state the layout XML gives them.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView resultList;

    /**
     * The constructor performs no checks; bind is the path that ensures all nine views come from
     * one inflated tree.
     */
    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
            @NonNull EditText searchInput, @NonNull ImageView filterIcon,
            @NonNull TextView queryText, @NonNull TextView countText,
            @NonNull ProgressBar progressBar, @NonNull TextView emptyText,
            @NonNull RecyclerView resultList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.filterIcon = filterIcon;
        this.queryText = queryText;
        this.countText = countText;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.resultList = resultList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Eight lookups run in the order below. A layout lacking both searchInput and resultList
    // reports searchInput, since the first null ends the block.
    int id;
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
      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }
      id = R.id.queryText;
      TextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }
      return new ActivitySearchBinding((LinearLayout) rootView, backButton, searchInput, filterIcon, queryText, countText, progressBar, emptyText, resultList);
    }
    // Converts the failing id to its resource name for the message, so the exception names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root gets no parent layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
