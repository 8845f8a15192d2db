package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.widgets.TouchImageView;

/**
 * Binds a frame root that holds one TouchImageView; both references are final and are fixed when
 * the binding is constructed.
 */
public final class ImageViewerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TouchImageView imageView;

  public ImageViewerBinding(@NonNull FrameLayout rootView, @NonNull TouchImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
