/*
 * Binds a row layout whose LinearLayout root holds an ImageView and a TextView. bind looks them up
 * under imageView2 and textView3 and stores them as image and name, and inflate creates the
 * simple_row layout and passes it to bind. A missing child produces a NullPointerException naming
 * its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    /**
     * Parameter names follow the layout IDs while the fields use image and name; both namings
     * refer to the same two views.
     */
    public SimpleRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.image = imageView2;
        this.name = textView3;
    }

    /**
     * The return type is narrowed to LinearLayout, which Java allows for an override, so callers
     * get layout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static SimpleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SimpleRowBinding((LinearLayout) rootView, imageView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SimpleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps parent only for layout params; attachToParent true then adds the view, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
