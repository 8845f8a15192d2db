/*
 * Holds a CardView root plus a nested CardView and three TextViews, all passed in by the caller;
 * it does no lookup, and getRoot returns the outer CardView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvForType;

  @NonNull
  public final TextView tvType;

  /**
   * rootView and cvImg are both CardViews, so swapping them still compiles; the argument order
   * must match the parameters.
   */
  public CardPairBinding(@NonNull CardView rootView, @NonNull CardView cvImg,
      @NonNull TextView tvCount, @NonNull TextView tvForType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.tvCount = tvCount;
    this.tvForType = tvForType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
