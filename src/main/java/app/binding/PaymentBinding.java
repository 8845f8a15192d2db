/*
 * Binds the views of the activity_payment layout to typed final fields, so screen code can reach
 * them without its own lookups. The static inflate method inflates the layout and resolves each
 * required view id in a fixed order. It stops at the first id with no matching descendant and
 * throws a NullPointerException naming that id. When every id is found, it passes the views to the
 * constructor, which only stores them. Some looked-up views are checked for presence without being
 * kept, and the toolbar view is wrapped in its own BackBarBinding. getRoot and getRootLayout both
 * return the inflated CoordinatorLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rennerel.metrodealandroid.R;
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * class. Instances come either from inflate, where each View field refers to a view found in the
 * freshly inflated layout, or from the public constructor, which accepts whatever views it is
 * given. The fields are public and final, so which views a binding points at is fixed once it is
 * built, but the views themselves stay mutable.
 */
public final class PaymentBinding implements ViewBinding {
  /**
   * Root of the inflated activity_payment layout. inflate casts the inflated view to
   * CoordinatorLayout, so the layout's root element must be that class or a subclass, otherwise a
   * ClassCastException is thrown at the return. getRoot and getRootLayout both hand back this same
   * object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under R.id.btnApplyCode. Field names here mostly turn the ids' btn, dd, et, img, ll and
   * tv prefixes into type suffixes, so search the layout XML by id, not by field name.
   */
  @NonNull
  public final MaterialButton applyCodeButton;

  /**
   * Found under R.id.btnApplyCredits. inflate casts it to MaterialButton, so the XML element must
   * be that class or a subclass, otherwise a ClassCastException escapes instead of the
   * missing-view message.
   */
  @NonNull
  public final MaterialButton applyCreditsButton;

  /**
   * Found under R.id.btnProceedToCheckout.
   */
  @NonNull
  public final MaterialButton proceedToCheckoutButton;

  /**
   * Found under R.id.btnRemoveCode.
   */
  @NonNull
  public final MaterialButton removeCodeButton;

  /**
   * Found under R.id.btnRemoveCredits. R.id.btnComputeDeliveryFee sits among these button ids in
   * the lookup order, but no field receives it.
   */
  @NonNull
  public final MaterialButton removeCreditsButton;

  /**
   * Found under R.id.ddBillEase. This field and the DropDownPaymentDetailsLayout fields after it,
   * down to savedCcDetails, are cast to that widget class, so each dd id in the XML has to be
   * declared with it.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout billEaseDetails;

  /**
   * Found under R.id.ddCreditCard.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout creditCardDetails;

  /**
   * Found under R.id.ddDragonPay.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout dragonPayDetails;

  /**
   * Found under R.id.ddDragonPayATM. The id spells ATM in capitals while the field uses Atm.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout dragonPayAtmDetails;

  /**
   * Found under R.id.ddDragonPayGrabPay.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout dragonPayGrabPayDetails;

  /**
   * Found under R.id.ddDragonPayOnline.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout dragonPayOnlineDetails;

  /**
   * Found under R.id.ddDragonPayPaymentCenter.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout dragonPayPaymentCenterDetails;

  /**
   * Found under R.id.ddGcash.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout gcashDetails;

  /**
   * Found under R.id.ddPaypal.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout paypalDetails;

  /**
   * Found under R.id.ddSavedCC, the last dd lookup before the EditText ones begin.
   */
  @NonNull
  public final DropDownPaymentDetailsLayout savedCcDetails;

  /**
   * Found under R.id.etCityMunicipality. The EditText fields from here to unitNoStreetAddressInput
   * are cast to android.widget.EditText, so AppCompat or Material subclasses of EditText in the
   * XML also pass the cast.
   */
  @NonNull
  public final EditText cityMunicipalityInput;

  /**
   * Found under R.id.etCode.
   */
  @NonNull
  public final EditText codeInput;

  /**
   * Found under R.id.etContactNumber. It is a separate view from deliveryContactNumberInput, which
   * comes from R.id.etDeliveryContactNumber.
   */
  @NonNull
  public final EditText contactNumberInput;

  /**
   * Found under R.id.etDeliveryAddress.
   */
  @NonNull
  public final EditText deliveryAddressInput;

  /**
   * Found under R.id.etDeliveryContactNumber.
   */
  @NonNull
  public final EditText deliveryContactNumberInput;

  /**
   * Found under R.id.etDeliveryDate. Its title view at R.id.tvDeliveryDateTitle must exist for
   * inflate to succeed, yet it has no field here.
   */
  @NonNull
  public final EditText deliveryDateInput;

  /**
   * Found under R.id.etEldeRix. The title view at R.id.tvEldeRixTitle is likewise required by
   * inflate but not kept.
   */
  @NonNull
  public final EditText eldeRixInput;

  /**
   * Found under R.id.etDeliveryName. It is declared after eldeRixInput, matching the order in
   * which inflate looks the two up.
   */
  @NonNull
  public final EditText deliveryNameInput;

  /**
   * Found under R.id.etDeliveryRemarks.
   */
  @NonNull
  public final EditText deliveryRemarksInput;

  /**
   * Found under R.id.etDistrict.
   */
  @NonNull
  public final EditText districtInput;

  /**
   * Found under R.id.etPostCode.
   */
  @NonNull
  public final EditText postCodeInput;

  /**
   * Found under R.id.etUnitNoStreetAddress.
   */
  @NonNull
  public final EditText unitNoStreetAddressInput;

  /**
   * Found under R.id.imgDecrement. It is typed AppCompatImageView rather than ImageView, so a
   * plain ImageView at that id would fail the cast in inflate.
   */
  @NonNull
  public final AppCompatImageView decrementImage;

  /**
   * Found under R.id.imgImage.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Found under R.id.imgIncrement. Like decrementImage, it needs an AppCompatImageView in the XML.
   */
  @NonNull
  public final AppCompatImageView incrementImage;

  /**
   * Found under R.id.imgSelectDelivery. It is a different view from R.id.imgDelivery, which
   * inflate only checks for presence.
   */
  @NonNull
  public final ImageView selectDeliveryImage;

  /**
   * Found under R.id.imgSelectDine.
   */
  @NonNull
  public final ImageView selectDineImage;

  /**
   * Found under R.id.imgSelectLalamove.
   */
  @NonNull
  public final ImageView selectLalamoveImage;

  /**
   * Found under R.id.imgSelectTakeOut. It is a different view from R.id.imgTakeout, which gets no
   * field.
   */
  @NonNull
  public final ImageView selectTakeOutImage;

  /**
   * Found under R.id.imgUseAnotherAddress.
   */
  @NonNull
  public final ImageView useAnotherAddressImage;

  /**
   * Found under R.id.imgUseCurrentAddress.
   */
  @NonNull
  public final ImageView useCurrentAddressImage;

  /**
   * Found under R.id.llCheckOut.
   */
  @NonNull
  public final LinearLayout checkOutLayout;

  /**
   * Found under R.id.llCredits.
   */
  @NonNull
  public final LinearLayout creditsLayout;

  /**
   * Found under R.id.llCurrentAddress.
   */
  @NonNull
  public final LinearLayout currentAddressLayout;

  /**
   * Found under R.id.llDealiverySummary. The id is spelled that way, so searching the XML for the
   * field's wording will not find it.
   */
  @NonNull
  public final LinearLayout deliverySummaryLayout;

  /**
   * Found under R.id.llDeductionAmt.
   */
  @NonNull
  public final LinearLayout deductionAmountLayout;

  /**
   * Found under R.id.llDeliveryAddress. R.id.llDeliveryAddressInformation is a separate,
   * presence-only lookup.
   */
  @NonNull
  public final LinearLayout deliveryAddressLayout;

  /**
   * Found under R.id.llDeliveryFee.
   */
  @NonNull
  public final LinearLayout deliveryFeeLayout;

  /**
   * Found under R.id.llDineInDetails.
   */
  @NonNull
  public final LinearLayout dineInDetailsLayout;

  /**
   * Found under R.id.llEditAnotherAddress.
   */
  @NonNull
  public final LinearLayout editAnotherAddressLayout;

  /**
   * Found under R.id.llMenuItems.
   */
  @NonNull
  public final LinearLayout menuItemsLayout;

  /**
   * Found under R.id.llNormalDeliveryDetails.
   */
  @NonNull
  public final LinearLayout normalDeliveryDetailsLayout;

  /**
   * Found under R.id.llSelectAnotherAddress.
   */
  @NonNull
  public final LinearLayout selectAnotherAddressLayout;

  /**
   * Found under R.id.llSelectCurrentAddress.
   */
  @NonNull
  public final LinearLayout selectCurrentAddressLayout;

  /**
   * Found under R.id.llSelectDelivery.
   */
  @NonNull
  public final LinearLayout selectDeliveryLayout;

  /**
   * Found under R.id.llSelectDine.
   */
  @NonNull
  public final LinearLayout selectDineLayout;

  /**
   * Found under R.id.llSelectLalamove.
   */
  @NonNull
  public final LinearLayout selectLalamoveLayout;

  /**
   * Found under R.id.llSelectTakeOut.
   */
  @NonNull
  public final LinearLayout selectTakeOutLayout;

  /**
   * Found under R.id.llServiceModeSummary and typed LinearLayoutCompat, which does not extend
   * android.widget.LinearLayout. Swapping the XML element to a plain LinearLayout would therefore
   * break the cast in inflate.
   */
  @NonNull
  public final LinearLayoutCompat serviceModeSummaryLayout;

  /**
   * Found under R.id.llShippingAddress. It is a LinearLayoutCompat for the same reason as
   * serviceModeSummaryLayout.
   */
  @NonNull
  public final LinearLayoutCompat shippingAddressLayout;

  /**
   * Found under R.id.llSubTotalPrice.
   */
  @NonNull
  public final LinearLayout subTotalPriceLayout;

  /**
   * Found under R.id.llTakeOutDetails.
   */
  @NonNull
  public final LinearLayout takeOutDetailsLayout;

  /**
   * Found under R.id.llThaiFields.
   */
  @NonNull
  public final LinearLayout thaiFieldsLayout;

  /**
   * Holds a nested binding rather than a View. inflate finds the view at R.id.toolbar and passes
   * it to BackBarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final BackBarBinding toolbar;

  /**
   * Found under R.id.tvContactNumber. The TextView fields from here on are cast to
   * android.widget.TextView, so any TextView subclass in the XML passes.
   */
  @NonNull
  public final TextView contactNumberText;

  /**
   * Found under R.id.tvCreditBalance.
   */
  @NonNull
  public final TextView creditBalanceText;

  /**
   * Found under R.id.tvDealTitle.
   */
  @NonNull
  public final TextView dealTitleText;

  /**
   * Found under R.id.tvDeductionAmt.
   */
  @NonNull
  public final TextView deductionAmountText;

  /**
   * Found under R.id.tvDeliveryAddress.
   */
  @NonNull
  public final TextView deliveryAddressText;

  /**
   * Found under R.id.tvDeliveryAddressRemarks.
   */
  @NonNull
  public final TextView deliveryAddressRemarksText;

  /**
   * Found under R.id.tvDeliveryAddressRemarksTitle.
   */
  @NonNull
  public final TextView deliveryAddressRemarksTitleText;

  /**
   * Found under R.id.tvDeliveryFee.
   */
  @NonNull
  public final TextView deliveryFeeText;

  /**
   * Found under R.id.tvDeliveryMobileNumber.
   */
  @NonNull
  public final TextView deliveryMobileNumberText;

  /**
   * Found under R.id.tvDeliveryName.
   */
  @NonNull
  public final TextView deliveryNameText;

  /**
   * Found under R.id.tvDeliveryProvider.
   */
  @NonNull
  public final TextView deliveryProviderText;

  /**
   * Found under R.id.tvDeliveryTime.
   */
  @NonNull
  public final TextView deliveryTimeText;

  /**
   * Found under R.id.tvFullName.
   */
  @NonNull
  public final TextView fullNameText;

  /**
   * Found under R.id.tvMenuItems.
   */
  @NonNull
  public final TextView menuItemsText;

  /**
   * Found under R.id.tvMenuRemarks.
   */
  @NonNull
  public final TextView menuRemarksText;

  /**
   * Found under R.id.tvMenuRemarksTitle.
   */
  @NonNull
  public final TextView menuRemarksTitleText;

  /**
   * Found under R.id.tvOff.
   */
  @NonNull
  public final TextView offText;

  /**
   * Found under R.id.tvPrevPrice.
   */
  @NonNull
  public final TextView prevPriceText;

  /**
   * Found under R.id.tvPrevPriceBtm. The field spells out Bottom where the id says Btm.
   */
  @NonNull
  public final TextView prevPriceBottomText;

  /**
   * Found under R.id.tvPrice.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Found under R.id.tvPriceBtm.
   */
  @NonNull
  public final TextView priceBottomText;

  /**
   * Found under R.id.tvQuantity.
   */
  @NonNull
  public final TextView quantityText;

  /**
   * Found under R.id.tvServiceMode.
   */
  @NonNull
  public final TextView serviceModeText;

  /**
   * Found under R.id.tvStreetAddress.
   */
  @NonNull
  public final TextView streetAddressText;

  /**
   * Found under R.id.tvSubTotalPrevPrice.
   */
  @NonNull
  public final TextView subTotalPrevPriceText;

  /**
   * Found under R.id.tvSubTotalPrice.
   */
  @NonNull
  public final TextView subTotalPriceText;

  /**
   * Found under R.id.tvSupplierName.
   */
  @NonNull
  public final TextView supplierNameText;

  /**
   * Found under R.id.tvTotalPrice, the last id inflate looks up.
   */
  @NonNull
  public final TextView totalPriceText;

  public PaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton applyCodeButton, @NonNull MaterialButton applyCreditsButton,
      @NonNull MaterialButton proceedToCheckoutButton, @NonNull MaterialButton removeCodeButton,
      @NonNull MaterialButton removeCreditsButton,
      @NonNull DropDownPaymentDetailsLayout billEaseDetails,
      @NonNull DropDownPaymentDetailsLayout creditCardDetails,
      @NonNull DropDownPaymentDetailsLayout dragonPayDetails,
      @NonNull DropDownPaymentDetailsLayout dragonPayAtmDetails,
      @NonNull DropDownPaymentDetailsLayout dragonPayGrabPayDetails,
      @NonNull DropDownPaymentDetailsLayout dragonPayOnlineDetails,
      @NonNull DropDownPaymentDetailsLayout dragonPayPaymentCenterDetails,
      @NonNull DropDownPaymentDetailsLayout gcashDetails,
      @NonNull DropDownPaymentDetailsLayout paypalDetails,
      @NonNull DropDownPaymentDetailsLayout savedCcDetails,
      @NonNull EditText cityMunicipalityInput, @NonNull EditText codeInput,
      @NonNull EditText contactNumberInput, @NonNull EditText deliveryAddressInput,
      @NonNull EditText deliveryContactNumberInput, @NonNull EditText deliveryDateInput,
      @NonNull EditText eldeRixInput, @NonNull EditText deliveryNameInput,
      @NonNull EditText deliveryRemarksInput, @NonNull EditText districtInput,
      @NonNull EditText postCodeInput, @NonNull EditText unitNoStreetAddressInput,
      @NonNull AppCompatImageView decrementImage, @NonNull ImageView imageView,
      @NonNull AppCompatImageView incrementImage, @NonNull ImageView selectDeliveryImage,
      @NonNull ImageView selectDineImage, @NonNull ImageView selectLalamoveImage,
      @NonNull ImageView selectTakeOutImage, @NonNull ImageView useAnotherAddressImage,
      @NonNull ImageView useCurrentAddressImage, @NonNull LinearLayout checkOutLayout,
      @NonNull LinearLayout creditsLayout, @NonNull LinearLayout currentAddressLayout,
      @NonNull LinearLayout deliverySummaryLayout,
      @NonNull LinearLayout deductionAmountLayout, @NonNull LinearLayout deliveryAddressLayout,
      @NonNull LinearLayout deliveryFeeLayout, @NonNull LinearLayout dineInDetailsLayout,
      @NonNull LinearLayout editAnotherAddressLayout, @NonNull LinearLayout menuItemsLayout,
      @NonNull LinearLayout normalDeliveryDetailsLayout,
      @NonNull LinearLayout selectAnotherAddressLayout,
      @NonNull LinearLayout selectCurrentAddressLayout,
      @NonNull LinearLayout selectDeliveryLayout, @NonNull LinearLayout selectDineLayout,
      @NonNull LinearLayout selectLalamoveLayout, @NonNull LinearLayout selectTakeOutLayout,
      @NonNull LinearLayoutCompat serviceModeSummaryLayout,
      @NonNull LinearLayoutCompat shippingAddressLayout,
      @NonNull LinearLayout subTotalPriceLayout, @NonNull LinearLayout takeOutDetailsLayout,
      @NonNull LinearLayout thaiFieldsLayout, @NonNull BackBarBinding toolbar,
      @NonNull TextView contactNumberText, @NonNull TextView creditBalanceText,
      @NonNull TextView dealTitleText, @NonNull TextView deductionAmountText,
      @NonNull TextView deliveryAddressText, @NonNull TextView deliveryAddressRemarksText,
      @NonNull TextView deliveryAddressRemarksTitleText,
      @NonNull TextView deliveryFeeText, @NonNull TextView deliveryMobileNumberText,
      @NonNull TextView deliveryNameText, @NonNull TextView deliveryProviderText,
      @NonNull TextView deliveryTimeText, @NonNull TextView fullNameText,
      @NonNull TextView menuItemsText, @NonNull TextView menuRemarksText,
      @NonNull TextView menuRemarksTitleText, @NonNull TextView offText,
      @NonNull TextView prevPriceText, @NonNull TextView prevPriceBottomText,
      @NonNull TextView priceText, @NonNull TextView priceBottomText,
      @NonNull TextView quantityText, @NonNull TextView serviceModeText,
      @NonNull TextView streetAddressText, @NonNull TextView subTotalPrevPriceText,
      @NonNull TextView subTotalPriceText, @NonNull TextView supplierNameText,
      @NonNull TextView totalPriceText) {
    // Each field is final and assigned exactly once here, so a binding's view references cannot
    // change after construction.
    this.rootView = rootView;
    this.applyCodeButton = applyCodeButton;
    this.applyCreditsButton = applyCreditsButton;
    this.proceedToCheckoutButton = proceedToCheckoutButton;
    this.removeCodeButton = removeCodeButton;
    this.removeCreditsButton = removeCreditsButton;
    this.billEaseDetails = billEaseDetails;
    this.creditCardDetails = creditCardDetails;
    this.dragonPayDetails = dragonPayDetails;
    this.dragonPayAtmDetails = dragonPayAtmDetails;
    this.dragonPayGrabPayDetails = dragonPayGrabPayDetails;
    this.dragonPayOnlineDetails = dragonPayOnlineDetails;
    this.dragonPayPaymentCenterDetails = dragonPayPaymentCenterDetails;
    this.gcashDetails = gcashDetails;
    this.paypalDetails = paypalDetails;
    this.savedCcDetails = savedCcDetails;
    this.cityMunicipalityInput = cityMunicipalityInput;
    this.codeInput = codeInput;
    this.contactNumberInput = contactNumberInput;
    this.deliveryAddressInput = deliveryAddressInput;
    this.deliveryContactNumberInput = deliveryContactNumberInput;
    this.deliveryDateInput = deliveryDateInput;
    this.eldeRixInput = eldeRixInput;
    this.deliveryNameInput = deliveryNameInput;
    this.deliveryRemarksInput = deliveryRemarksInput;
    this.districtInput = districtInput;
    this.postCodeInput = postCodeInput;
    this.unitNoStreetAddressInput = unitNoStreetAddressInput;
    this.decrementImage = decrementImage;
    this.imageView = imageView;
    this.incrementImage = incrementImage;
    this.selectDeliveryImage = selectDeliveryImage;
    this.selectDineImage = selectDineImage;
    this.selectLalamoveImage = selectLalamoveImage;
    this.selectTakeOutImage = selectTakeOutImage;
    this.useAnotherAddressImage = useAnotherAddressImage;
    this.useCurrentAddressImage = useCurrentAddressImage;
    this.checkOutLayout = checkOutLayout;
    this.creditsLayout = creditsLayout;
    this.currentAddressLayout = currentAddressLayout;
    this.deliverySummaryLayout = deliverySummaryLayout;
    this.deductionAmountLayout = deductionAmountLayout;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.dineInDetailsLayout = dineInDetailsLayout;
    this.editAnotherAddressLayout = editAnotherAddressLayout;
    this.menuItemsLayout = menuItemsLayout;
    this.normalDeliveryDetailsLayout = normalDeliveryDetailsLayout;
    this.selectAnotherAddressLayout = selectAnotherAddressLayout;
    this.selectCurrentAddressLayout = selectCurrentAddressLayout;
    this.selectDeliveryLayout = selectDeliveryLayout;
    this.selectDineLayout = selectDineLayout;
    this.selectLalamoveLayout = selectLalamoveLayout;
    this.selectTakeOutLayout = selectTakeOutLayout;
    this.serviceModeSummaryLayout = serviceModeSummaryLayout;
    this.shippingAddressLayout = shippingAddressLayout;
    this.subTotalPriceLayout = subTotalPriceLayout;
    this.takeOutDetailsLayout = takeOutDetailsLayout;
    this.thaiFieldsLayout = thaiFieldsLayout;
    this.toolbar = toolbar;
    this.contactNumberText = contactNumberText;
    this.creditBalanceText = creditBalanceText;
    this.dealTitleText = dealTitleText;
    this.deductionAmountText = deductionAmountText;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryAddressRemarksText = deliveryAddressRemarksText;
    this.deliveryAddressRemarksTitleText = deliveryAddressRemarksTitleText;
    this.deliveryFeeText = deliveryFeeText;
    this.deliveryMobileNumberText = deliveryMobileNumberText;
    this.deliveryNameText = deliveryNameText;
    this.deliveryProviderText = deliveryProviderText;
    this.deliveryTimeText = deliveryTimeText;
    this.fullNameText = fullNameText;
    this.menuItemsText = menuItemsText;
    this.menuRemarksText = menuRemarksText;
    this.menuRemarksTitleText = menuRemarksTitleText;
    this.offText = offText;
    this.prevPriceText = prevPriceText;
    this.prevPriceBottomText = prevPriceBottomText;
    this.priceText = priceText;
    this.priceBottomText = priceBottomText;
    this.quantityText = quantityText;
    this.serviceModeText = serviceModeText;
    this.streetAddressText = streetAddressText;
    this.subTotalPrevPriceText = subTotalPrevPriceText;
    this.subTotalPriceText = subTotalPriceText;
    this.supplierNameText = supplierNameText;
    this.totalPriceText = totalPriceText;
  }

  /**
   * Returns the same object as getRoot but typed as CoordinatorLayout, so callers that need
   * coordinator-specific methods avoid a cast.
   */
  @NonNull
  public final CoordinatorLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract and returns the root stored by the constructor, typed as a
   * plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_payment, then finds each required id among the root's descendants in a fixed
   * sequence. Every found view goes into a local, and if all are present the locals are passed to
   * the constructor in one call. The first absent id ends the search and leads to the exception
   * after the labelled block, so callers either get a fully populated binding or an exception,
   * never a partly filled one.
   */
  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root comes back unattached. With no parent,
    // the root element's layout_ attributes have no parent from which to build LayoutParams.
    View rootView = inflater.inflate(R.layout.activity_payment, null, false);
    // Every view below is required; the first one missing is reported after the block.
    int id;
    // The label shares its name with the String local declared after the block. Java keeps labels
    // and variables in separate namespaces, so the two do not clash. Every break inside follows an
    // assignment to id, which is why the compiler accepts reading id once the block is left.
    missingId: {
      // R.id.appBar must resolve to an AppBarLayout, but only its presence is checked: no field or
      // constructor argument receives it.
      id = R.id.appBar;
      // findChildViewById looks among rootView's descendants and yields null when none carries the
      // id. Casting null succeeds, so the cast only throws when a view exists with the wrong
      // class, and that ClassCastException bypasses the missing-view message.
      AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // Breaking out skips every later lookup and the return, landing on the error path with id
      // still holding R.id.appBar.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnApplyCode;
      MaterialButton applyCodeButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (applyCodeButton == null) {
        break missingId;
      }

      id = R.id.btnApplyCredits;
      MaterialButton applyCreditsButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (applyCreditsButton == null) {
        break missingId;
      }

      // Presence-only: the button at R.id.btnComputeDeliveryFee must exist as a MaterialButton,
      // yet it is not passed to the constructor.
      id = R.id.btnComputeDeliveryFee;
      MaterialButton btnComputeDeliveryFee = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnComputeDeliveryFee == null) {
        break missingId;
      }

      id = R.id.btnProceedToCheckout;
      MaterialButton proceedToCheckoutButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (proceedToCheckoutButton == null) {
        break missingId;
      }

      id = R.id.btnRemoveCode;
      MaterialButton removeCodeButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (removeCodeButton == null) {
        break missingId;
      }

      id = R.id.btnRemoveCredits;
      MaterialButton removeCreditsButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (removeCreditsButton == null) {
        break missingId;
      }

      // From here to ddSavedCC, each lookup casts to the project's DropDownPaymentDetailsLayout,
      // matching the field types declared above.
      id = R.id.ddBillEase;
      DropDownPaymentDetailsLayout billEaseDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (billEaseDetails == null) {
        break missingId;
      }

      id = R.id.ddCreditCard;
      DropDownPaymentDetailsLayout creditCardDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (creditCardDetails == null) {
        break missingId;
      }

      id = R.id.ddDragonPay;
      DropDownPaymentDetailsLayout dragonPayDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dragonPayDetails == null) {
        break missingId;
      }

      id = R.id.ddDragonPayATM;
      DropDownPaymentDetailsLayout dragonPayAtmDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dragonPayAtmDetails == null) {
        break missingId;
      }

      id = R.id.ddDragonPayGrabPay;
      DropDownPaymentDetailsLayout dragonPayGrabPayDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dragonPayGrabPayDetails == null) {
        break missingId;
      }

      id = R.id.ddDragonPayOnline;
      DropDownPaymentDetailsLayout dragonPayOnlineDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dragonPayOnlineDetails == null) {
        break missingId;
      }

      id = R.id.ddDragonPayPaymentCenter;
      DropDownPaymentDetailsLayout dragonPayPaymentCenterDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dragonPayPaymentCenterDetails == null) {
        break missingId;
      }

      id = R.id.ddGcash;
      DropDownPaymentDetailsLayout gcashDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gcashDetails == null) {
        break missingId;
      }

      id = R.id.ddPaypal;
      DropDownPaymentDetailsLayout paypalDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paypalDetails == null) {
        break missingId;
      }

      id = R.id.ddSavedCC;
      DropDownPaymentDetailsLayout savedCcDetails =
          (DropDownPaymentDetailsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (savedCcDetails == null) {
        break missingId;
      }

      // From here to etUnitNoStreetAddress, each lookup casts to EditText. The found views are
      // later passed to the constructor in declaration order, not alphabetical order.
      id = R.id.etCityMunicipality;
      EditText cityMunicipalityInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cityMunicipalityInput == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText codeInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText contactNumberInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contactNumberInput == null) {
        break missingId;
      }

      id = R.id.etDeliveryAddress;
      EditText deliveryAddressInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressInput == null) {
        break missingId;
      }

      id = R.id.etDeliveryContactNumber;
      EditText deliveryContactNumberInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryContactNumberInput == null) {
        break missingId;
      }

      id = R.id.etDeliveryDate;
      EditText deliveryDateInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateInput == null) {
        break missingId;
      }

      id = R.id.etEldeRix;
      EditText eldeRixInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (eldeRixInput == null) {
        break missingId;
      }

      id = R.id.etDeliveryName;
      EditText deliveryNameInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryNameInput == null) {
        break missingId;
      }

      id = R.id.etDeliveryRemarks;
      EditText deliveryRemarksInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryRemarksInput == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      EditText districtInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (districtInput == null) {
        break missingId;
      }

      id = R.id.etPostCode;
      EditText postCodeInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postCodeInput == null) {
        break missingId;
      }

      id = R.id.etUnitNoStreetAddress;
      EditText unitNoStreetAddressInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (unitNoStreetAddressInput == null) {
        break missingId;
      }

      id = R.id.imgDecrement;
      AppCompatImageView decrementImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (decrementImage == null) {
        break missingId;
      }

      // Presence-only: the view at R.id.imgDelivery is required as an ImageView but discarded
      // after the check.
      id = R.id.imgDelivery;
      ImageView imgDelivery = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgDelivery == null) {
        break missingId;
      }

      // Presence-only, and cast to AppCompatImageView, so the view at R.id.imgFlag must be that
      // class or a subclass even though no field keeps it.
      id = R.id.imgFlag;
      AppCompatImageView imgFlag = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // The view at R.id.imgImage becomes the imageView field.
      id = R.id.imgImage;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgIncrement;
      AppCompatImageView incrementImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incrementImage == null) {
        break missingId;
      }

      id = R.id.imgSelectDelivery;
      ImageView selectDeliveryImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectDeliveryImage == null) {
        break missingId;
      }

      id = R.id.imgSelectDine;
      ImageView selectDineImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectDineImage == null) {
        break missingId;
      }

      id = R.id.imgSelectLalamove;
      ImageView selectLalamoveImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectLalamoveImage == null) {
        break missingId;
      }

      id = R.id.imgSelectTakeOut;
      ImageView selectTakeOutImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectTakeOutImage == null) {
        break missingId;
      }

      // Presence-only: the view at R.id.imgTakeout is checked and dropped, unlike
      // imgSelectTakeOut, which is kept.
      id = R.id.imgTakeout;
      ImageView imgTakeout = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgTakeout == null) {
        break missingId;
      }

      id = R.id.imgUseAnotherAddress;
      ImageView useAnotherAddressImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (useAnotherAddressImage == null) {
        break missingId;
      }

      id = R.id.imgUseCurrentAddress;
      ImageView useCurrentAddressImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (useCurrentAddressImage == null) {
        break missingId;
      }

      id = R.id.llCheckOut;
      LinearLayout checkOutLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkOutLayout == null) {
        break missingId;
      }

      // Presence-only, cast to LinearLayoutCompat, so the XML must use that class at
      // R.id.llComputationDetails.
      id = R.id.llComputationDetails;
      LinearLayoutCompat llComputationDetails =
          (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llComputationDetails == null) {
        break missingId;
      }

      id = R.id.llCredits;
      LinearLayout creditsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.llCurrentAddress;
      LinearLayout currentAddressLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (currentAddressLayout == null) {
        break missingId;
      }

      // The id is spelled llDealiverySummary; the result fills deliverySummaryLayout.
      id = R.id.llDealiverySummary;
      LinearLayout deliverySummaryLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliverySummaryLayout == null) {
        break missingId;
      }

      // Presence-only: the LinearLayoutCompat at R.id.llDealsLocation is required but not kept.
      id = R.id.llDealsLocation;
      LinearLayoutCompat llDealsLocation = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llDealsLocation == null) {
        break missingId;
      }

      id = R.id.llDeductionAmt;
      LinearLayout deductionAmountLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deductionAmountLayout == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout deliveryAddressLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLayout == null) {
        break missingId;
      }

      // Presence-only: the LinearLayoutCompat at R.id.llDeliveryAddressInformation is required but
      // not kept.
      id = R.id.llDeliveryAddressInformation;
      LinearLayoutCompat llDeliveryAddressInformation =
          (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddressInformation == null) {
        break missingId;
      }

      id = R.id.llDeliveryFee;
      LinearLayout deliveryFeeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeLayout == null) {
        break missingId;
      }

      id = R.id.llDineInDetails;
      LinearLayout dineInDetailsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dineInDetailsLayout == null) {
        break missingId;
      }

      id = R.id.llEditAnotherAddress;
      LinearLayout editAnotherAddressLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editAnotherAddressLayout == null) {
        break missingId;
      }

      id = R.id.llMenuItems;
      LinearLayout menuItemsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuItemsLayout == null) {
        break missingId;
      }

      id = R.id.llNormalDeliveryDetails;
      LinearLayout normalDeliveryDetailsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (normalDeliveryDetailsLayout == null) {
        break missingId;
      }

      id = R.id.llSelectAnotherAddress;
      LinearLayout selectAnotherAddressLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectAnotherAddressLayout == null) {
        break missingId;
      }

      id = R.id.llSelectCurrentAddress;
      LinearLayout selectCurrentAddressLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectCurrentAddressLayout == null) {
        break missingId;
      }

      id = R.id.llSelectDelivery;
      LinearLayout selectDeliveryLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.llSelectDine;
      LinearLayout selectDineLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectDineLayout == null) {
        break missingId;
      }

      id = R.id.llSelectLalamove;
      LinearLayout selectLalamoveLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectLalamoveLayout == null) {
        break missingId;
      }

      id = R.id.llSelectTakeOut;
      LinearLayout selectTakeOutLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectTakeOutLayout == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat, matching the declared field type; a LinearLayout here would
      // throw ClassCastException.
      id = R.id.llServiceModeSummary;
      LinearLayoutCompat serviceModeSummaryLayout =
          (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (serviceModeSummaryLayout == null) {
        break missingId;
      }

      id = R.id.llShippingAddress;
      LinearLayoutCompat shippingAddressLayout =
          (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.llSubTotalPrice;
      LinearLayout subTotalPriceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTotalPriceLayout == null) {
        break missingId;
      }

      id = R.id.llTakeOutDetails;
      LinearLayout takeOutDetailsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (takeOutDetailsLayout == null) {
        break missingId;
      }

      id = R.id.llThaiFields;
      LinearLayout thaiFieldsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thaiFieldsLayout == null) {
        break missingId;
      }

      // The toolbar id refers to an included layout whose root is handed to a nested binding, so
      // the lookup keeps the result as a plain View instead of casting it.
      id = R.id.toolbar;
      // This is the only lookup here without a cast, so any view class at R.id.toolbar passes this
      // step.
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested binding before the remaining lookups run. If a later id is missing, this
      // binding is simply dropped along with every other local when the exception is thrown.
      BackBarBinding binding_toolbar = BackBarBinding.bind(toolbar);

      id = R.id.tvContactNumber;
      TextView contactNumberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contactNumberText == null) {
        break missingId;
      }

      id = R.id.tvCreditBalance;
      TextView creditBalanceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (creditBalanceText == null) {
        break missingId;
      }

      id = R.id.tvDealTitle;
      TextView dealTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dealTitleText == null) {
        break missingId;
      }

      // Presence-only, cast to AppCompatTextView, so the view at R.id.tvDealsLocation must be that
      // class or a subclass.
      id = R.id.tvDealsLocation;
      AppCompatTextView tvDealsLocation = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDealsLocation == null) {
        break missingId;
      }

      id = R.id.tvDeductionAmt;
      TextView deductionAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deductionAmountText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView deliveryAddressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressRemarks;
      TextView deliveryAddressRemarksText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressRemarksText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressRemarksTitle;
      TextView deliveryAddressRemarksTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressRemarksTitleText == null) {
        break missingId;
      }

      // Presence-only: the title view at R.id.tvDeliveryDateTitle is required but not kept.
      id = R.id.tvDeliveryDateTitle;
      TextView tvDeliveryDateTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView deliveryFeeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeText == null) {
        break missingId;
      }

      // Presence-only: the title view at R.id.tvEldeRixTitle is required but not kept.
      id = R.id.tvEldeRixTitle;
      TextView tvEldeRixTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEldeRixTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMobileNumber;
      TextView deliveryMobileNumberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryMobileNumberText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryName;
      TextView deliveryNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryNameText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryProvider;
      TextView deliveryProviderText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryProviderText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView deliveryTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      // Presence-only: the view at R.id.tvDineInDetails is required, while its container
      // llDineInDetails is the one kept.
      id = R.id.tvDineInDetails;
      TextView tvDineInDetails = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDineInDetails == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView fullNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.tvMenuItems;
      TextView menuItemsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuItemsText == null) {
        break missingId;
      }

      id = R.id.tvMenuRemarks;
      TextView menuRemarksText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuRemarksText == null) {
        break missingId;
      }

      id = R.id.tvMenuRemarksTitle;
      TextView menuRemarksTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuRemarksTitleText == null) {
        break missingId;
      }

      // Presence-only: the view at R.id.tvNormalDeliveryDetails is required but not kept.
      id = R.id.tvNormalDeliveryDetails;
      TextView tvNormalDeliveryDetails = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView offText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (offText == null) {
        break missingId;
      }

      id = R.id.tvPrevPrice;
      TextView prevPriceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (prevPriceText == null) {
        break missingId;
      }

      id = R.id.tvPrevPriceBtm;
      TextView prevPriceBottomText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (prevPriceBottomText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvPriceBtm;
      TextView priceBottomText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceBottomText == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView quantityText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tvServiceMode;
      TextView serviceModeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (serviceModeText == null) {
        break missingId;
      }

      id = R.id.tvStreetAddress;
      TextView streetAddressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (streetAddressText == null) {
        break missingId;
      }

      id = R.id.tvSubTotalPrevPrice;
      TextView subTotalPrevPriceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTotalPrevPriceText == null) {
        break missingId;
      }

      id = R.id.tvSubTotalPrice;
      TextView subTotalPriceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTotalPriceText == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      TextView supplierNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (supplierNameText == null) {
        break missingId;
      }

      // Presence-only: the view at R.id.tvTakeOutDetails is required but not kept.
      id = R.id.tvTakeOutDetails;
      TextView tvTakeOutDetails = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutDetails == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every id above was found, so the return below
      // runs.
      id = R.id.tvTotalPrice;
      TextView totalPriceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast to CoordinatorLayout happens here, after all
      // lookups, so a wrong root class is reported only once every child id has been found. The
      // presence-only views are not among the arguments.
      return new PaymentBinding((CoordinatorLayout) rootView, applyCodeButton, applyCreditsButton,
          proceedToCheckoutButton, removeCodeButton, removeCreditsButton, billEaseDetails,
          creditCardDetails, dragonPayDetails, dragonPayAtmDetails, dragonPayGrabPayDetails,
          dragonPayOnlineDetails, dragonPayPaymentCenterDetails, gcashDetails, paypalDetails,
          savedCcDetails, cityMunicipalityInput, codeInput, contactNumberInput, deliveryAddressInput,
          deliveryContactNumberInput, deliveryDateInput, eldeRixInput, deliveryNameInput,
          deliveryRemarksInput, districtInput, postCodeInput, unitNoStreetAddressInput,
          decrementImage, imageView, incrementImage, selectDeliveryImage, selectDineImage,
          selectLalamoveImage, selectTakeOutImage, useAnotherAddressImage, useCurrentAddressImage,
          checkOutLayout, creditsLayout, currentAddressLayout, deliverySummaryLayout,
          deductionAmountLayout, deliveryAddressLayout, deliveryFeeLayout, dineInDetailsLayout,
          editAnotherAddressLayout, menuItemsLayout, normalDeliveryDetailsLayout,
          selectAnotherAddressLayout, selectCurrentAddressLayout, selectDeliveryLayout,
          selectDineLayout, selectLalamoveLayout, selectTakeOutLayout, serviceModeSummaryLayout,
          shippingAddressLayout, subTotalPriceLayout, takeOutDetailsLayout, thaiFieldsLayout,
          binding_toolbar, contactNumberText, creditBalanceText, dealTitleText,
          deductionAmountText, deliveryAddressText, deliveryAddressRemarksText,
          deliveryAddressRemarksTitleText, deliveryFeeText, deliveryMobileNumberText,
          deliveryNameText, deliveryProviderText, deliveryTimeText, fullNameText, menuItemsText,
          menuRemarksText, menuRemarksTitleText, offText, prevPriceText, prevPriceBottomText,
          priceText, priceBottomText, quantityText, serviceModeText, streetAddressText,
          subTotalPrevPriceText, subTotalPriceText, supplierNameText, totalPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by the resolved
    // resource name. Callers of inflate therefore see a missing view as a runtime exception, never
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
