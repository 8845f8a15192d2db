/*
 * Collects the views of one item_my_dalnerix entry: a nested card binding, an edit button and six
 * rows, each a LinearLayout paired with its TextView, two of them also with an ImageView. bind
 * resolves them in declaration order. It turns the view found for dalnerixCard into a
 * DalnerixCardBinding before going on, and stops at the first absent id with a
 * NullPointerException naming it. The root must be a LinearLayout. A successful bind yields a
 * binding whose sixteen fields besides the root are all set.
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
import com.google.android.material.button.MaterialButton;

/** View binding of the ItemMyDalnerixBinding screen part: one field per view that its code uses. */
public final class ItemMyDalnerixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the card's own binding object rather than a View, built in bind from the view found
   * under R.id.dalnerixCard.
   */
  @NonNull
  public final DalnerixCardBinding dalnerixCard;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * Each ll field is the row container and the matching tv field is its text; both are kept so the
   * row can be reached as a whole as well as its text.
   */
  @NonNull
  public final LinearLayout llGiftCode;

  @NonNull
  public final TextView tvGiftCode;

  @NonNull
  public final ImageView ivPasteGiftCode;

  @NonNull
  public final LinearLayout llTransID;

  @NonNull
  public final TextView tvTransactionID;

  @NonNull
  public final ImageView ivPasteID;

  @NonNull
  public final LinearLayout llSentTo;

  @NonNull
  public final TextView tvEmailSent;

  @NonNull
  public final LinearLayout llDeliveryStatus;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * All sixteen views and the root are stored unchecked. The many same-typed parameters must be
   * passed in exactly the order bind uses, since swapping two TextView arguments would still
   * compile.
   */
  public ItemMyDalnerixBinding(@NonNull LinearLayout rootView, @NonNull DalnerixCardBinding dalnerixCard, @NonNull MaterialButton btnEdit, @NonNull LinearLayout llGiftCode, @NonNull TextView tvGiftCode, @NonNull ImageView ivPasteGiftCode, @NonNull LinearLayout llTransID, @NonNull TextView tvTransactionID, @NonNull ImageView ivPasteID, @NonNull LinearLayout llSentTo, @NonNull TextView tvEmailSent, @NonNull LinearLayout llDeliveryStatus, @NonNull TextView tvDeliveryStatus, @NonNull LinearLayout llDeliveryDate, @NonNull TextView tvDeliveryDate, @NonNull LinearLayout llPaymentMethod, @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.dalnerixCard = dalnerixCard;
    this.btnEdit = btnEdit;
    this.llGiftCode = llGiftCode;
    this.tvGiftCode = tvGiftCode;
    this.ivPasteGiftCode = ivPasteGiftCode;
    this.llTransID = llTransID;
    this.tvTransactionID = tvTransactionID;
    this.ivPasteID = ivPasteID;
    this.llSentTo = llSentTo;
    this.tvEmailSent = tvEmailSent;
    this.llDeliveryStatus = llDeliveryStatus;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.llDeliveryDate = llDeliveryDate;
    this.tvDeliveryDate = tvDeliveryDate;
    this.llPaymentMethod = llPaymentMethod;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDalnerixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dalnerixCard;
      // The view is found as a plain View and handed to DalnerixCardBinding.bind. Any exception
      // from that call leaves this method before btnEdit is looked up, so the error then comes
      // from the card, not from this layout's ids.
      View dalnerixCard = ViewBindings.findChildViewById(rootView, id);
      if (dalnerixCard == null) {
        break missingId;
      }
      DalnerixCardBinding dalnerixCardBinding = DalnerixCardBinding.bind(dalnerixCard);
      id = R.id.btnEdit;
      // The generic lookup returns the type the assignment expects, so a view under R.id.btnEdit
      // that is not a MaterialButton fails with a ClassCastException instead of breaking out.
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }
      id = R.id.llGiftCode;
      LinearLayout llGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCode == null) {
        break missingId;
      }
      id = R.id.tvGiftCode;
      TextView tvGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCode == null) {
        break missingId;
      }
      id = R.id.ivPasteGiftCode;
      ImageView ivPasteGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPasteGiftCode == null) {
        break missingId;
      }
      id = R.id.llTransID;
      LinearLayout llTransID = ViewBindings.findChildViewById(rootView, id);
      if (llTransID == null) {
        break missingId;
      }
      id = R.id.tvTransactionID;
      TextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }
      id = R.id.ivPasteID;
      ImageView ivPasteID = ViewBindings.findChildViewById(rootView, id);
      if (ivPasteID == null) {
        break missingId;
      }
      id = R.id.llSentTo;
      LinearLayout llSentTo = ViewBindings.findChildViewById(rootView, id);
      if (llSentTo == null) {
        break missingId;
      }
      id = R.id.tvEmailSent;
      TextView tvEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSent == null) {
        break missingId;
      }
      id = R.id.llDeliveryStatus;
      LinearLayout llDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryStatus == null) {
        break missingId;
      }
      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }
      id = R.id.llDeliveryDate;
      LinearLayout llDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryDate == null) {
        break missingId;
      }
      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }
      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }
      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }
      // Arguments follow the constructor's declared order, and the nested binding, not the raw
      // card view, is what gets stored.
      return new ItemMyDalnerixBinding((LinearLayout) rootView, dalnerixCardBinding, btnEdit, llGiftCode, tvGiftCode, ivPasteGiftCode, llTransID, tvTransactionID, ivPasteID, llSentTo, tvEmailSent, llDeliveryStatus, tvDeliveryStatus, llDeliveryDate, tvDeliveryDate, llPaymentMethod, tvPaymentMethod);
    }
    // Example: if every lookup through ivPasteID succeeds and llSentTo is absent, id is
    // R.id.llSentTo and none of the later rows are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMyDalnerixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDalnerixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Same inflate path as the other rows: inflate detached, optionally add to parent, then bind
    // the whole tree.
    View root = inflater.inflate(R.layout.item_my_dalnerix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
