/*
 * Binds a one-word item layout: a FrameLayout root holding a single TextView, tvWord. inflate
 * builds R.layout.card_flowing_words and passes the root to bind, which returns only once tvWord
 * is found and otherwise throws with its resource name.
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

/** card_flowing_words: one word of a flowing word list (ye.FlowingWordsAdapter). */
public final class CardFlowingWordsBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the item layout's top element must be one.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvWord;

    public CardFlowingWordsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * With only one lookup, any failure always names tvWord, after getResourceName converts its
   * numeric id.
   */
  @NonNull
  public static CardFlowingWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }
      return new CardFlowingWordsBinding((FrameLayout) rootView, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardFlowingWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets the item's own root. A true attachToParent then adds
   * it to parent, which must not be null.
   */
  @NonNull
  public static CardFlowingWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_flowing_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
