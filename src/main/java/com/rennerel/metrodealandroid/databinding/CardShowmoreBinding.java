/*
 * Binds the show-more item layout: a FrameLayout root with one TextView, tvShowMore. inflate
 * builds R.layout.card_showmore and passes the root to bind, which returns only after tvShowMore
 * is found and otherwise throws naming it. The binding sets no text and no listener.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** card_showmore: the show more / show less toggle of a flowing word list (ye.FlowingWordsAdapter). */
public final class CardShowmoreBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout's top element to be a FrameLayout; any other type
     * throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvShowMore;

    public CardShowmoreBinding(@NonNull FrameLayout rootView, @NonNull TextView tvShowMore) {
        this.rootView = rootView;
        this.tvShowMore = tvShowMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * A single lookup: if tvShowMore is absent, id still holds its id and the message names it.
   */
  @NonNull
  public static CardShowmoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }
      return new CardShowmoreBinding((FrameLayout) rootView, tvShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardShowmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off so the returned view is the item root itself. Attaching afterwards
   * requires a non-null parent and happens before bind.
   */
  @NonNull
  public static CardShowmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_showmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
