/*
 * Keeps direct, typed references to the children of a view tree rooted at a LinearLayout: two
 * buttons, twelve FrameLayouts, an avatar image and an edit image, three LinearLayouts, a
 * SwipeRefreshLayout, three text views and a plain View. It does no lookup of its own, so whoever
 * builds it must already have found every view and must pass them to the constructor in its
 * declared order. After that, callers reach each view through a public final field and the whole
 * tree through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is public and final and is set only in the constructor, so the views held cannot be
 * swapped later; pointing a field at another view means building a new instance.
 */
public final class AccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final Button btnIn;

  /**
   * The twelve FrameLayouts run 1, 10, 11, 12, then 2 to 9, both here and in the constructor.
   * Positional arguments must follow this order rather than numeric order; passing frametest2 as
   * the fifth argument would store it in frametest10.
   */
  @NonNull
  public final FrameLayout frametest1;

  @NonNull
  public final FrameLayout frametest10;

  @NonNull
  public final FrameLayout frametest11;

  @NonNull
  public final FrameLayout frametest12;

  @NonNull
  public final FrameLayout frametest2;

  @NonNull
  public final FrameLayout frametest3;

  @NonNull
  public final FrameLayout frametest4;

  @NonNull
  public final FrameLayout frametest5;

  @NonNull
  public final FrameLayout frametest6;

  @NonNull
  public final FrameLayout frametest7;

  @NonNull
  public final FrameLayout frametest8;

  @NonNull
  public final FrameLayout frametest9;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final LinearLayout lnt1;

  @NonNull
  public final LinearLayout lnt2;

  @NonNull
  public final LinearLayout lnt3;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewLine;

  public AccountBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnEdit,
      @NonNull Button btnIn, @NonNull FrameLayout frametest1, @NonNull FrameLayout frametest10,
      @NonNull FrameLayout frametest11, @NonNull FrameLayout frametest12,
      @NonNull FrameLayout frametest2, @NonNull FrameLayout frametest3,
      @NonNull FrameLayout frametest4, @NonNull FrameLayout frametest5,
      @NonNull FrameLayout frametest6, @NonNull FrameLayout frametest7,
      @NonNull FrameLayout frametest8, @NonNull FrameLayout frametest9,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgEdit,
      @NonNull LinearLayout lnt1, @NonNull LinearLayout lnt2, @NonNull LinearLayout lnt3,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView tvEmail,
      @NonNull AppCompatTextView tvEnter, @NonNull TextView tvPhone, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnIn = btnIn;
    this.frametest1 = frametest1;
    this.frametest10 = frametest10;
    this.frametest11 = frametest11;
    this.frametest12 = frametest12;
    this.frametest2 = frametest2;
    this.frametest3 = frametest3;
    this.frametest4 = frametest4;
    this.frametest5 = frametest5;
    this.frametest6 = frametest6;
    this.frametest7 = frametest7;
    this.frametest8 = frametest8;
    this.frametest9 = frametest9;
    this.imgAvatar = imgAvatar;
    this.imgEdit = imgEdit;
    this.lnt1 = lnt1;
    this.lnt2 = lnt2;
    this.lnt3 = lnt3;
    this.swiperefresh = swiperefresh;
    this.tvEmail = tvEmail;
    this.tvEnter = tvEnter;
    this.tvPhone = tvPhone;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout given as rootView, which is the view to add to a window or parent for
   * this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
