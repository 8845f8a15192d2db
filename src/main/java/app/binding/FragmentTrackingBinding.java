/*
 * Collects the CoordinatorLayout root of the tracking layout and 36 of its descendants into final
 * fields, so callers reach the buttons, status bullets, dot images, containers, list and texts
 * without lookups. inflate builds the tree and passes its root to bind. bind looks up each child
 * by id in the same order as the constructor's parameters, stops at the first one absent and
 * throws a NullPointerException naming that id's resource. When every lookup succeeds, bind hands
 * all 36 views to the constructor, which stores them unchanged. Nothing here sets text,
 * visibility, listeners or adapters; all of that is left to the code holding the instance.
 */
package app.binding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.tracking.TrackingBulletView;

/**
 * Binding for fragment_tracking (the order tracking step with its map); TrackingFragment looks the
 * views up itself and hands them to the constructor.
 */
public final class FragmentTrackingBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the given root to that type; getRoot returns it
   * with the same type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The three buttons get no click listeners here, so any action on them must be wired up by the
   * caller.
   */
  @NonNull
  public final Button btnCallRider;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final Button btnTextRider;

  /**
   * Five bullets of the app's own TrackingBulletView class, kept as separate numbered fields
   * rather than an array, so code that updates all of them has to name each one.
   */
  @NonNull
  public final TrackingBulletView bullet1;

  @NonNull
  public final TrackingBulletView bullet2;

  @NonNull
  public final TrackingBulletView bullet3;

  @NonNull
  public final TrackingBulletView bullet4;

  @NonNull
  public final TrackingBulletView bullet5;

  /**
   * Four dot images, one fewer than the bullets, also numbered fields with no array behind them.
   */
  @NonNull
  public final ImageView imgDots1;

  @NonNull
  public final ImageView imgDots2;

  @NonNull
  public final ImageView imgDots3;

  @NonNull
  public final ImageView imgDots4;

  /**
   * Five LinearLayout containers; bind requires each to exist but sets no visibility, so which of
   * them shows at a given time is decided by callers.
   */
  @NonNull
  public final LinearLayout layoutContactDriver;

  @NonNull
  public final LinearLayout layoutDriverDetails;

  @NonNull
  public final LinearLayout layoutTrackingComplete;

  @NonNull
  public final LinearLayout layoutTrackingFailed;

  @NonNull
  public final LinearLayout llMenuItems;

  /**
   * The only list in this layout; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvMenuItems;

  /**
   * Seventeen TextViews start here, each found in bind under the R.id entry of the same name;
   * tvCourier is the one that uses the tv prefix instead of txt.
   */
  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView txtDeliveryComplete;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtFailedMessage;

  @NonNull
  public final TextView txtFailedStatus;

  @NonNull
  public final TextView txtMerchantAddress;

  @NonNull
  public final TextView txtMerchantName;

  @NonNull
  public final TextView txtOrderReceived;

  @NonNull
  public final TextView txtPickOrder;

  @NonNull
  public final TextView txtPlateNumber;

  @NonNull
  public final TextView txtRiderFound;

  @NonNull
  public final TextView txtRiderName;

  @NonNull
  public final TextView txtRiderOTW;

  @NonNull
  public final TextView txtTimeDeliveryComplete;

  @NonNull
  public final TextView txtTimeOrderReceived;

  @NonNull
  public final TextView txtTimePickOrder;

  @NonNull
  public final TextView txtTimeRiderFound;

  @NonNull
  public final TextView txtTimeRiderOTW;

  /**
   * Takes every view in the same order as the fields and stores them without checks; many
   * parameters share a type, so a call that swaps two of them, such as bullet2 and bullet3, still
   * compiles and binds the wrong views.
   */
  public FragmentTrackingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCallRider,
      @NonNull Button btnContactUs,
      @NonNull Button btnTextRider,
      @NonNull TrackingBulletView bullet1,
      @NonNull TrackingBulletView bullet2,
      @NonNull TrackingBulletView bullet3,
      @NonNull TrackingBulletView bullet4,
      @NonNull TrackingBulletView bullet5,
      @NonNull ImageView imgDots1,
      @NonNull ImageView imgDots2,
      @NonNull ImageView imgDots3,
      @NonNull ImageView imgDots4,
      @NonNull LinearLayout layoutContactDriver,
      @NonNull LinearLayout layoutDriverDetails,
      @NonNull LinearLayout layoutTrackingComplete,
      @NonNull LinearLayout layoutTrackingFailed,
      @NonNull LinearLayout llMenuItems,
      @NonNull RecyclerView rvMenuItems,
      @NonNull TextView tvCourier,
      @NonNull TextView txtDeliveryComplete,
      @NonNull TextView txtDeliveryTime,
      @NonNull TextView txtFailedMessage,
      @NonNull TextView txtFailedStatus,
      @NonNull TextView txtMerchantAddress,
      @NonNull TextView txtMerchantName,
      @NonNull TextView txtOrderReceived,
      @NonNull TextView txtPickOrder,
      @NonNull TextView txtPlateNumber,
      @NonNull TextView txtRiderFound,
      @NonNull TextView txtRiderName,
      @NonNull TextView txtRiderOTW,
      @NonNull TextView txtTimeDeliveryComplete,
      @NonNull TextView txtTimeOrderReceived,
      @NonNull TextView txtTimePickOrder,
      @NonNull TextView txtTimeRiderFound,
      @NonNull TextView txtTimeRiderOTW) {
    this.rootView = rootView;
    this.btnCallRider = btnCallRider;
    this.btnContactUs = btnContactUs;
    this.btnTextRider = btnTextRider;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.bullet5 = bullet5;
    this.imgDots1 = imgDots1;
    this.imgDots2 = imgDots2;
    this.imgDots3 = imgDots3;
    this.imgDots4 = imgDots4;
    this.layoutContactDriver = layoutContactDriver;
    this.layoutDriverDetails = layoutDriverDetails;
    this.layoutTrackingComplete = layoutTrackingComplete;
    this.layoutTrackingFailed = layoutTrackingFailed;
    this.llMenuItems = llMenuItems;
    this.rvMenuItems = rvMenuItems;
    this.tvCourier = tvCourier;
    this.txtDeliveryComplete = txtDeliveryComplete;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtFailedMessage = txtFailedMessage;
    this.txtFailedStatus = txtFailedStatus;
    this.txtMerchantAddress = txtMerchantAddress;
    this.txtMerchantName = txtMerchantName;
    this.txtOrderReceived = txtOrderReceived;
    this.txtPickOrder = txtPickOrder;
    this.txtPlateNumber = txtPlateNumber;
    this.txtRiderFound = txtRiderFound;
    this.txtRiderName = txtRiderName;
    this.txtRiderOTW = txtRiderOTW;
    this.txtTimeDeliveryComplete = txtTimeDeliveryComplete;
    this.txtTimeOrderReceived = txtTimeOrderReceived;
    this.txtTimePickOrder = txtTimePickOrder;
    this.txtTimeRiderFound = txtTimeRiderFound;
    this.txtTimeRiderOTW = txtTimeRiderOTW;
  }

  /**
   * The override narrows the return type from View to CoordinatorLayout, so callers can use
   * coordinator methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup attempted, so after a break it identifies the missing view
    // for the message.
    int id;
    // The 36 lookups run in constructor-parameter order, and the first null ends the block. When
    // several views are absent, only the first in this order is reported; btnCallRider, for
    // example, is reported before bullet1. Fixing one missing view can therefore expose the next
    // on the following run.
    missingId: {
      id = R.id.btnCallRider;
      Button btnCallRider = ViewBindings.findChildViewById(rootView, id);
      if (btnCallRider == null) {
        break missingId;
      }
      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }
      id = R.id.btnTextRider;
      Button btnTextRider = ViewBindings.findChildViewById(rootView, id);
      if (btnTextRider == null) {
        break missingId;
      }
      // Each assignment casts the found view to the declared type, so a view of another class
      // under this id throws a ClassCastException here instead of the missing-view
      // NullPointerException.
      id = R.id.bullet1;
      TrackingBulletView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }
      id = R.id.bullet2;
      TrackingBulletView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }
      id = R.id.bullet3;
      TrackingBulletView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }
      id = R.id.bullet4;
      TrackingBulletView bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }
      id = R.id.bullet5;
      TrackingBulletView bullet5 = ViewBindings.findChildViewById(rootView, id);
      if (bullet5 == null) {
        break missingId;
      }
      id = R.id.imgDots1;
      ImageView imgDots1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDots1 == null) {
        break missingId;
      }
      id = R.id.imgDots2;
      ImageView imgDots2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDots2 == null) {
        break missingId;
      }
      id = R.id.imgDots3;
      ImageView imgDots3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDots3 == null) {
        break missingId;
      }
      id = R.id.imgDots4;
      ImageView imgDots4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDots4 == null) {
        break missingId;
      }
      id = R.id.layoutContactDriver;
      LinearLayout layoutContactDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactDriver == null) {
        break missingId;
      }
      id = R.id.layoutDriverDetails;
      LinearLayout layoutDriverDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverDetails == null) {
        break missingId;
      }
      id = R.id.layoutTrackingComplete;
      LinearLayout layoutTrackingComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackingComplete == null) {
        break missingId;
      }
      id = R.id.layoutTrackingFailed;
      LinearLayout layoutTrackingFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackingFailed == null) {
        break missingId;
      }
      id = R.id.llMenuItems;
      LinearLayout llMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (llMenuItems == null) {
        break missingId;
      }
      id = R.id.rvMenuItems;
      RecyclerView rvMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItems == null) {
        break missingId;
      }
      id = R.id.tvCourier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }
      id = R.id.txtDeliveryComplete;
      TextView txtDeliveryComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryComplete == null) {
        break missingId;
      }
      id = R.id.txtDeliveryTime;
      TextView txtDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryTime == null) {
        break missingId;
      }
      id = R.id.txtFailedMessage;
      TextView txtFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFailedMessage == null) {
        break missingId;
      }
      id = R.id.txtFailedStatus;
      TextView txtFailedStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFailedStatus == null) {
        break missingId;
      }
      id = R.id.txtMerchantAddress;
      TextView txtMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantAddress == null) {
        break missingId;
      }
      id = R.id.txtMerchantName;
      TextView txtMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantName == null) {
        break missingId;
      }
      id = R.id.txtOrderReceived;
      TextView txtOrderReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderReceived == null) {
        break missingId;
      }
      id = R.id.txtPickOrder;
      TextView txtPickOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPickOrder == null) {
        break missingId;
      }
      id = R.id.txtPlateNumber;
      TextView txtPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateNumber == null) {
        break missingId;
      }
      id = R.id.txtRiderFound;
      TextView txtRiderFound = ViewBindings.findChildViewById(rootView, id);
      if (txtRiderFound == null) {
        break missingId;
      }
      id = R.id.txtRiderName;
      TextView txtRiderName = ViewBindings.findChildViewById(rootView, id);
      if (txtRiderName == null) {
        break missingId;
      }
      id = R.id.txtRiderOTW;
      TextView txtRiderOTW = ViewBindings.findChildViewById(rootView, id);
      if (txtRiderOTW == null) {
        break missingId;
      }
      id = R.id.txtTimeDeliveryComplete;
      TextView txtTimeDeliveryComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDeliveryComplete == null) {
        break missingId;
      }
      id = R.id.txtTimeOrderReceived;
      TextView txtTimeOrderReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOrderReceived == null) {
        break missingId;
      }
      id = R.id.txtTimePickOrder;
      TextView txtTimePickOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtTimePickOrder == null) {
        break missingId;
      }
      id = R.id.txtTimeRiderFound;
      TextView txtTimeRiderFound = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRiderFound == null) {
        break missingId;
      }
      id = R.id.txtTimeRiderOTW;
      TextView txtTimeRiderOTW = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRiderOTW == null) {
        break missingId;
      }
      // Reached only when all 36 lookups returned a view; the cast of rootView to
      // CoordinatorLayout can still throw if the layout's root has another type.
      return new FragmentTrackingBinding((CoordinatorLayout) rootView, btnCallRider, btnContactUs, btnTextRider, bullet1, bullet2, bullet3, bullet4, bullet5, imgDots1, imgDots2, imgDots3, imgDots4, layoutContactDriver, layoutDriverDetails, layoutTrackingComplete, layoutTrackingFailed, llMenuItems, rvMenuItems, tvCourier, txtDeliveryComplete, txtDeliveryTime, txtFailedMessage, txtFailedStatus, txtMerchantAddress, txtMerchantName, txtOrderReceived, txtPickOrder, txtPlateNumber, txtRiderFound, txtRiderName, txtRiderOTW, txtTimeDeliveryComplete, txtTimeOrderReceived, txtTimePickOrder, txtTimeRiderFound, txtTimeRiderOTW);
    }
    // Example: if layoutTrackingFailed is absent, id equals R.id.layoutTrackingFailed and the
    // message reads "Missing required view with ID: <package>:id/layoutTrackingFailed".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that wants to catch binding
    // failures from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent; the root gets layout parameters only when it is later added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done below, so bind always gets
    // the inflated root itself; an attaching inflate would return the parent instead, and then the
    // lookups and the CoordinatorLayout cast would run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Runs after any attach, so if bind fails the root has already been added to parent.
    return bind(root);
  }
}
