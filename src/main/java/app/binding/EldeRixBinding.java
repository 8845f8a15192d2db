/*
 * Binds activity_elde_rix to typed fields: nine child views under a LinearLayout root. They are a
 * back image, item count and total texts, a menu list, a note field, decrement and increment
 * images, a confirm button and a progress bar. inflate creates the layout and hands its root to
 * bind. bind finds each view by ID in field order and either returns the binding or throws, naming
 * the first missing ID. No text view for a quantity is bound between the two step images.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * activity_elde_rix: the delivery menu of a deal with quantities and a note (EldeRixActivity).
 */
public final class EldeRixBinding implements ViewBinding {
    /**
     * bind casts its argument to this type, so the layout's top view must stay a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final TextView tvTotal;

    /**
     * Only the RecyclerView itself is held; no adapter or layout manager is attached to it by this
     * class.
     */
    @NonNull
    public final RecyclerView rvMenu;

    /**
     * The note field is exposed as an EditText, so its text can be read and changed through this
     * reference.
     */
    @NonNull
    public final EditText etNote;

    @NonNull
    public final ImageView imgDecrement;

    @NonNull
    public final ImageView imgIncrement;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Takes the nine views in the order bind finds them and stores them without checks.
     */
    public EldeRixBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvItemCount, @NonNull TextView tvTotal, @NonNull RecyclerView rvMenu, @NonNull EditText etNote, @NonNull ImageView imgDecrement, @NonNull ImageView imgIncrement, @NonNull Button btnConfirm, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.tvItemCount = tvItemCount;
        this.tvTotal = tvTotal;
        this.rvMenu = rvMenu;
        this.etNote = etNote;
        this.imgDecrement = imgDecrement;
        this.imgIncrement = imgIncrement;
        this.btnConfirm = btnConfirm;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static EldeRixBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the error after the block can report which view
    // was absent.
    int id;
    // Each null result breaks to the throw below. If btnConfirm is missing, for example,
    // progressBar is never looked up, and the message names btnConfirm.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }
      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }
      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }
      id = R.id.imgDecrement;
      ImageView imgDecrement = ViewBindings.findChildViewById(rootView, id);
      if (imgDecrement == null) {
        break missingId;
      }
      id = R.id.imgIncrement;
      ImageView imgIncrement = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrement == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only when all nine lookups returned views; the cast then still needs the root to
      // be a LinearLayout.
      return new EldeRixBinding((LinearLayout) rootView, imgBack, tvItemCount, tvTotal, rvMenu, etNote, imgDecrement, imgIncrement, btnConfirm, progressBar);
    }
    // getResourceName maps the stored numeric ID back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EldeRixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EldeRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build layout parameters; attaching is done by the addView below,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_elde_rix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
