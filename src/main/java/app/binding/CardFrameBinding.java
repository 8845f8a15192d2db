/*
 * Wraps a FrameLayout root for the card_frame layout, either from an existing view through bind or
 * by inflating the layout first. bind requires a CardView child below the root before it returns.
 * Both inflate overloads pass their result to bind, so freshly inflated views get the same check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.R;

public final class CardFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout cardFrame;

    public CardFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardFrame) {
        this.rootView = rootView;
        this.cardFrame = cardFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardFrameBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // cardFrame is the root itself, so cardFrame and rootView refer to one object.
            FrameLayout cardFrame = (FrameLayout) rootView;

            return new CardFrameBinding((FrameLayout) rootView, cardFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while leaving attach false lets the parent supply layout params; addView
    // below does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
