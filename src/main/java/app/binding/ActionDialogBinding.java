/*
 * Holds direct references to the views of a dialog layout with a CoordinatorLayout root: a submit
 * button, a close button, a search field with its icon, and a progress bar. The class has no
 * lookup code of its own, so whoever constructs it must pass views already found in one inflated
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionDialogBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final MaterialButton ivClose;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ProgressBar supplierDialogProgressBar;

    /**
     * Each argument is stored exactly as given; nothing checks that the views belong to the same
     * tree as rootView.
     */
    public ActionDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit,
            @NonNull MaterialButton ivClose, @NonNull EditText searchEdit,
            @NonNull ImageView searchIcon, @NonNull ProgressBar supplierDialogProgressBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivClose = ivClose;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.supplierDialogProgressBar = supplierDialogProgressBar;
    }

    /**
     * Returns the coordinator passed in, which is what a host attaches or shows.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
