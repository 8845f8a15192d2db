/*
 * Holds a LinearLayout root and seven children: a circular avatar, two ImageViews, a ProgressBar,
 * a RecyclerView, a SwipeRefreshLayout and a TextView. It performs no lookup: the caller finds the
 * views and passes them in, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgCompanyMystery;

  @NonNull
  public final ImageView imgDownHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSpecifiedPartners;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow the field order; the two plain ImageViews share a type, so swapping them
   * still compiles.
   */
  public ProfileListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgCompanyMystery, @NonNull ImageView imgDownHeader,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSpecifiedPartners,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCompanyMystery = imgCompanyMystery;
    this.imgDownHeader = imgDownHeader;
    this.progressBar = progressBar;
    this.rvSpecifiedPartners = rvSpecifiedPartners;
    this.swiperefresh = swiperefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
