/*
 * Binds the views of the activity_my_dalnerix layout so screen code reaches them as typed fields.
 * inflate builds the layout and passes its root to bind, which finds the five required children in
 * a fixed order. bind builds the object only when all five are found, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the ActivityMyDalnerixBinding screen part: one field per view that its code uses. */
public final class ActivityMyDalnerixBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; the five other fields are views found beneath
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView giftList;

  /**
   * Only stores the references; bind is where their presence is checked.
   */
  public ActivityMyDalnerixBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull ProgressBar progressBar, @NonNull RecyclerView giftList) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.progressBar = progressBar;
    this.giftList = giftList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDalnerixBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that came back null.
    int id;
    missingId: {
      // Lookups stop at the first null, so with both imgBack and giftList absent only imgBack is
      // named in the exception.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.giftList;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws a ClassCastException after every child
      // was found.
      return new ActivityMyDalnerixBinding((LinearLayout) rootView, imgBack, tvTitle, tvUserName, progressBar, giftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMyDalnerixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from its layout_ attributes until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDalnerixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params here; attaching is done by the next step, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_dalnerix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
