/*
 * Holds a LinearLayout profile screen: a circular avatar image, a name TextView, a RecyclerView, a
 * SwipeRefreshLayout and a nested BackBarBinding. The fields are filled only from constructor
 * arguments. No views are looked up here, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The back bar arrives as its own binding, so its views are reached through it.
     */
    @NonNull
    public final BackBarBinding toolbarInclude;

    @NonNull
    public final TextView nameText;

    public ProfileBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView avatarImage, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull BackBarBinding toolbarInclude,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarInclude = toolbarInclude;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
