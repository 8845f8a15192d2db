/*
 * Binds a small back bar: a FrameLayout root with one ImageView. inflate builds the layout and
 * then calls bind, and bind finds the image by ID or fails with a NullPointerException naming that
 * ID. Other bindings also call bind on an included bar view they have found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.R;

public final class BackBarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imgBack;

    public BackBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack) {
        this.rootView = rootView;
        this.imgBack = imgBack;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BackBarBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error
        // below, with id still holding the ID that was not found.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // The cast assumes the given root is a FrameLayout; any other type throws
            // ClassCastException.
            return new BackBarBinding((FrameLayout) rootView, imgBack);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static BackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; adding it here
    // afterwards means a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.back_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
