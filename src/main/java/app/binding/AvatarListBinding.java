/*
 * Groups the views of a tree rooted at a LinearLayout: a circular avatar image, two ImageViews, a
 * RecyclerView, a SwipeRefreshLayout and a TextView. It is built from views the caller has already
 * found, and it only hands them back through final fields and getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgCompanyMystery;

  @NonNull
  public final ImageView imgDownHeader;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Argument order follows the field order; each view is stored as given, with no check that it
   * belongs to rootView.
   */
  public AvatarListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgCompanyMystery, @NonNull ImageView imgDownHeader,
      @NonNull RecyclerView rvPartners, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCompanyMystery = imgCompanyMystery;
    this.imgDownHeader = imgDownHeader;
    this.rvPartners = rvPartners;
    this.swiperefresh = swiperefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
