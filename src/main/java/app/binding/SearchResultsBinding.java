/*
 * Holds the views of a search screen rooted in a CoordinatorLayout: a text field with search and
 * clear images, a RecyclerView for results, two TextViews and a LinearLayout container. Every view
 * comes from the caller through the constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchResultsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final LinearLayout llEmptyParent;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvResults;

    @NonNull
    public final TextView tvSub;

    /**
     * imgClear and imgSearch are both ImageViews, and tvResults and tvSub are both TextViews;
     * swapping either pair compiles but crosses the fields.
     */
    public SearchResultsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatEditText edtSearch, @NonNull ImageView imgClear,
            @NonNull ImageView imgSearch, @NonNull LinearLayout llEmptyParent,
            @NonNull RecyclerView recycler, @NonNull TextView tvResults, @NonNull TextView tvSub) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.llEmptyParent = llEmptyParent;
        this.recycler = recycler;
        this.tvResults = tvResults;
        this.tvSub = tvSub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
