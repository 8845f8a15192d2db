package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a frame root with a CardView and an ImageView; all references are final and set only in
 * the constructor.
 */
public final class CardImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imgShow;

  public CardImageBinding(@NonNull FrameLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView imgShow) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.imgShow = imgShow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
