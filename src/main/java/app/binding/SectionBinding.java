package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a section made of an image, a title and a list under one linear root. Fields are final and
 * assigned only in the constructor.
 */
public final class SectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final AppCompatImageView imageView;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TextView titleText;
  
  public SectionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
