/*
 * Collects a LinearLayout root with a back button, a TextInputEditText search field, a ProgressBar
 * and a RecyclerView. The constructor stores these references unchanged, and nothing here finds or
 * checks views. getRoot hands back the LinearLayout as the top of this hierarchy.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Constructor parameters map one-to-one, in order, to the final fields above.
     */
    public SearchBarBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton backButton, @NonNull TextInputEditText searchInput,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
