/*
 * Finds a CardView and an ImageView inside a FrameLayout root and keeps them in final fields.
 * inflate builds the view tree and hands it to bind, which does the lookups and either returns a
 * binding or throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it on the one that failed: with cvImage
    // present but imgShow absent, the message ends in the resource name of R.id.imgShow.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }
      id = R.id.imgShow;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the view passed in is not a FrameLayout.
      return new CardImageBinding((FrameLayout) rootView, cvImage, imgShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Adding the view afterwards keeps bind working on the inflated root itself.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_banner_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
