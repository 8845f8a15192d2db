/*
 * Ties a FrameLayout root to a close image, a page TextView and a ViewPager. inflate builds
 * activity_view_multiple_photos and does its own lookups; bind does the same lookups on a tree
 * that is already inflated. Both look for imgClose, tvPage and viewPager in that order and throw,
 * naming the first id not found.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.R;

/** Реализация {@link androidx.viewbinding.ViewBinding} для макета {@code activity_view_multiple_photos}. */
public final class ViewMultiplePhotosBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager viewPager;

  public ViewMultiplePhotosBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull TextView tvPage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so no cast is needed.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiplePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root gets no parent layout params and stays detached.
    View rootView = inflater.inflate(R.layout.activity_view_multiple_photos, null, false);
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgClose;
      // Since inflate repeats bind's lookups rather than calling it, a change to the required ids
      // must be made in both places.
      AppCompatImageView imgClose = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new ViewMultiplePhotosBinding((FrameLayout) rootView, imgClose, tvPage,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMultiplePhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With imgClose found and tvPage absent, id holds R.id.tvPage when the block is left, and
      // viewPager is not looked up.
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new ViewMultiplePhotosBinding((FrameLayout) rootView, imgClose, tvPage, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
