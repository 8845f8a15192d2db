/*
 * Groups a ConstraintLayout root with a toolbar, a title, a linear container, three RecyclerViews
 * and a nested SearchBinding header. References come in through the constructor and are stored as
 * they are. The class does no lookup, and getRoot exposes the ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * navHeader is a nested binding, so the header's views are reached through it, not directly on
     * this class.
     */
    @NonNull
    public final SearchBinding navHeader;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final RecyclerView recyclerOne;

    @NonNull
    public final RecyclerView recyclerTwo;

    @NonNull
    public final RecyclerView recyclerThree;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments map to fields by position, so swapping two RecyclerView arguments silently swaps
     * recyclerOne and recyclerTwo.
     */
    public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull SearchBinding navHeader,
            @NonNull LinearLayout linearContainer, @NonNull RecyclerView recyclerOne,
            @NonNull RecyclerView recyclerTwo, @NonNull RecyclerView recyclerThree,
            @NonNull Toolbar toolbar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.navHeader = navHeader;
        this.linearContainer = linearContainer;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
