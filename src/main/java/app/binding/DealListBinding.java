/*
 * Collects the views of a list screen in a ConstraintLayout: a toolbar with back, refresh, search
 * and date-filter buttons, a search area, and a RecyclerView inside a SwipeRefreshLayout. Every
 * view is given to the constructor ready-made, and the class never searches the tree. The fields
 * are final and public, so a host reads them directly after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DealListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final MaterialButton btnRefresh;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final MaterialButton btnDateFilter;

    /**
     * Typed as another binding, so views inside this search area are reached through its own
     * fields rather than looked up by ID.
     */
    @NonNull
    public final SearchBinding filterSearchContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresher;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout toolbarSearchContainer;

    /**
     * These three are typed only as View, so any button-specific call on them needs a cast.
     */
    @NonNull
    public final View vBackBtn;

    @NonNull
    public final View vRefreshBtn;

    @NonNull
    public final View vSearchBtn;

    /**
     * Several arguments share a type, such as the three MaterialButtons; passing them in another
     * order compiles yet swaps what each field points at.
     */
    public DealListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton backBtn,
            @NonNull MaterialButton btnRefresh, @NonNull MaterialButton btnSearch,
            @NonNull MaterialButton btnDateFilter, @NonNull SearchBinding filterSearchContainer,
            @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresher,
            @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarSearchContainer,
            @NonNull View vBackBtn, @NonNull View vRefreshBtn, @NonNull View vSearchBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.btnRefresh = btnRefresh;
        this.btnSearch = btnSearch;
        this.btnDateFilter = btnDateFilter;
        this.filterSearchContainer = filterSearchContainer;
        this.recycler = recycler;
        this.refresher = refresher;
        this.toolbar = toolbar;
        this.toolbarSearchContainer = toolbarSearchContainer;
        this.vBackBtn = vBackBtn;
        this.vRefreshBtn = vRefreshBtn;
        this.vSearchBtn = vSearchBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
