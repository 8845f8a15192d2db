/*
 * Holds a constraint-layout search screen: a back button, two material buttons, a text input,
 * clear and search icons, a progress bar, a recycler list and title and subtitle texts. It is
 * filled only through the constructor, which does no checks, and getRoot returns the constraint
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class SearchScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final EditText input;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Pairs of parameters share a type, namely the two buttons, the two icons and the two texts,
     * so swapping either member of a pair compiles and only shows up at run time.
     */
    public SearchScreenBinding(@NonNull ConstraintLayout root,
            @NonNull ImageButton backButton,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull EditText input,
            @NonNull AppCompatImageView clearIcon,
            @NonNull AppCompatImageView searchIcon,
            @NonNull ProgressBar progress,
            @NonNull RecyclerView list,
            @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.root = root;
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.input = input;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.progress = progress;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
