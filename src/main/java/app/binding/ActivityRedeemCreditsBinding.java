/*
 * Gives screen code typed access to the views of the activity_redeem_credits layout. An inflate
 * overload builds the layout and hands the root to bind. bind finds twelve required children in a
 * fixed order, turns the headerLayout child into a DalnerixCardBinding, and constructs the object
 * only when all twelve are found. A missing one ends the search with a NullPointerException that
 * names its id, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** View binding of the ActivityRedeemCreditsBinding screen part: one field per view that its code uses. */
public final class ActivityRedeemCreditsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; every other field is found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding: bind passes the headerLayout child to DalnerixCardBinding.bind and keeps the
   * result rather than the view.
   */
  @NonNull
  public final DalnerixCardBinding headerLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final EditText codeField;

  @NonNull
  public final ImageView imgPaste;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View spacer;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final MaterialButton btnMyGifts;

  /**
   * Stores the given references without checks; bind is the path that verifies each one exists.
   */
  public ActivityRedeemCreditsBinding(@NonNull LinearLayout rootView, @NonNull DalnerixCardBinding headerLayout, @NonNull ImageView imgClose, @NonNull ImageView imgInfo, @NonNull TextView tvNotice, @NonNull TextView tvSubtitle, @NonNull EditText codeField, @NonNull ImageView imgPaste, @NonNull ProgressBar progressBar, @NonNull View spacer, @NonNull LinearLayout bottomView, @NonNull MaterialButton btnRedeem, @NonNull MaterialButton btnMyGifts) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.tvNotice = tvNotice;
    this.tvSubtitle = tvSubtitle;
    this.codeField = codeField;
    this.imgPaste = imgPaste;
    this.progressBar = progressBar;
    this.spacer = spacer;
    this.bottomView = bottomView;
    this.btnRedeem = btnRedeem;
    this.btnMyGifts = btnMyGifts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemCreditsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that came back null.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Built right after the headerLayout check and before the other lookups, so a view missing
      // later discards this nested binding too.
      DalnerixCardBinding headerLayoutBinding = DalnerixCardBinding.bind(headerLayout);
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }
      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.codeField;
      // The generic lookup casts on assignment, so if the layout holds something other than an
      // EditText under this id, bind fails here with a ClassCastException instead of the
      // missing-view exception.
      EditText codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }
      id = R.id.imgPaste;
      ImageView imgPaste = ViewBindings.findChildViewById(rootView, id);
      if (imgPaste == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      id = R.id.btnRedeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }
      id = R.id.btnMyGifts;
      MaterialButton btnMyGifts = ViewBindings.findChildViewById(rootView, id);
      if (btnMyGifts == null) {
        break missingId;
      }
      // The root has to be a LinearLayout; another root type fails this cast even when all twelve
      // children were found.
      return new ActivityRedeemCreditsBinding((LinearLayout) rootView, headerLayoutBinding, imgClose, imgInfo, tvNotice, tvSubtitle, codeField, imgPaste, progressBar, spacer, bottomView, btnRedeem, btnMyGifts);
    }
    // Example: if btnRedeem is absent, every earlier lookup succeeded, id equals R.id.btnRedeem,
    // and the message ends in its package:id/btnRedeem resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRedeemCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; the next step attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_redeem_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }
}
