/*
 * Holds a linear layout with a recycler and three text views, filled only through the constructor,
 * with getRoot returning the linear layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListWithHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView footer;

    /**
     * label, value and footer are all TextView and go into the fields in parameter order, so a
     * swap compiles unnoticed.
     */
    public ListWithHeaderBinding(@NonNull LinearLayout root,
            @NonNull RecyclerView recycler,
            @NonNull TextView label,
            @NonNull TextView value,
            @NonNull TextView footer) {
        this.root = root;
        this.recycler = recycler;
        this.label = label;
        this.value = value;
        this.footer = footer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
