/*
 * Holds direct references to the map sheet's views, found once by id so callers need no lookups.
 * inflate builds the view_deal_map_sheet layout and hands its root to bind. bind looks up each
 * child view in turn and builds the binding only if all are present; the first id not found is
 * named in a NullPointerException. getRoot returns the outer LinearLayout for adding the sheet to
 * a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the deal map sheet (DealMapSheetView's content): the deal's texts, image and
 * distance, and its call, directions and details buttons.
 */
public final class DealMapSheetBinding implements ViewBinding {
    /**
     * The layout's outer view; bind casts the view it is given to LinearLayout, so the root must
     * be one.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CardView cvDealDetail;
    @NonNull
    public final ImageView imgImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSupplierName;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCompleteAddress;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrevPrice;
    @NonNull
    public final TextView tvOff;
    @NonNull
    public final TextView tvKm;
    @NonNull
    public final Button btnCall;
    @NonNull
    public final Button btnGetDirection;
    @NonNull
    public final Button btnDetails;

    /**
     * Only stores the views it is given; no lookup or check happens here, so bind is the route
     * that proves each one exists.
     */
    public DealMapSheetBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDealDetail,
            @NonNull ImageView imgImage, @NonNull TextView tvTitle, @NonNull TextView tvSupplierName,
            @NonNull TextView tvAddress, @NonNull TextView tvCompleteAddress, @NonNull TextView tvPrice,
            @NonNull TextView tvPrevPrice, @NonNull TextView tvOff, @NonNull TextView tvKm,
            @NonNull Button btnCall, @NonNull Button btnGetDirection, @NonNull Button btnDetails) {
        this.rootView = rootView;
        this.cvDealDetail = cvDealDetail;
        this.imgImage = imgImage;
        this.tvTitle = tvTitle;
        this.tvSupplierName = tvSupplierName;
        this.tvAddress = tvAddress;
        this.tvCompleteAddress = tvCompleteAddress;
        this.tvPrice = tvPrice;
        this.tvPrevPrice = tvPrevPrice;
        this.tvOff = tvOff;
        this.tvKm = tvKm;
        this.btnCall = btnCall;
        this.btnGetDirection = btnGetDirection;
        this.btnDetails = btnDetails;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DealMapSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // A labelled block: a break from it skips the return and lands on the throw below.
    missingId: {
      id = R.id.cvDealDetail;
      // Searches the views inside rootView, so a view with this id elsewhere on screen is not
      // picked up.
      CardView cvDealDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvDealDetail == null) {
        break missingId;
      }
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSupplierName;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.tvCompleteAddress;
      TextView tvCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAddress == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvPrevPrice;
      TextView tvPrevPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevPrice == null) {
        break missingId;
      }
      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }
      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }
      id = R.id.btnGetDirection;
      Button btnGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirection == null) {
        break missingId;
      }
      id = R.id.btnDetails;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups found a view.
      return new DealMapSheetBinding((LinearLayout) rootView, cvDealDetail, imgImage, tvTitle, tvSupplierName, tvAddress, tvCompleteAddress, tvPrice, tvPrevPrice, tvOff, tvKm, btnCall, btnGetDirection, btnDetails);
    }
    // getResourceName turns the id into its package:type/name form, so a missing tvKm would be
    // reported as id/tvKm with the app's package in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DealMapSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout's root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealMapSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout's root, not the parent. It is
    // then added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_deal_map_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
