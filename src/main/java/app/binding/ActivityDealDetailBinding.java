/*
 * Collects the views of the activity_deal_detail layout into one object of typed fields for the
 * deal screen's code. inflate builds the layout and passes its root to bind, which runs
 * forty-three lookups in a fixed order. bind wraps four placeholder children in
 * PlaceholderContainerBinding objects and throws a NullPointerException naming the first id it
 * cannot find. Three lookups repeat an earlier id, so timeLeftText, buyButton and expiredView are
 * second names for tvTimeLeft, btnBuy and flSoldOut. getRoot hands back the FrameLayout root for
 * whoever shows it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rennerel.metrodealandroid.widgets.DropDownLayout;

/**
 * Binding of activity_deal_detail: the deal's image carousel, header card, status row, the
 * drop-down sections (validity, highlights, details, fine print, location) and the bottom buy bar.
 */
public final class ActivityDealDetailBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to FrameLayout; each other field is a view found beneath it or
     * a nested binding around one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout llToolbarMenu;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgFavorite;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final View headerSpacer;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View imageShadow;

    /**
     * Like placeholderDealHeader and placeholderDealBottomBar, this holds a nested binding built
     * from the placeholder child, not the child view itself.
     */
    @NonNull
    public final PlaceholderContainerBinding imagePlaceholder;

    @NonNull
    public final PlaceholderContainerBinding placeholderDealBanner;

    @NonNull
    public final LinearLayout llPictureNumber;

    @NonNull
    public final TextView tvPage;

    @NonNull
    public final MaterialButton btnFAQ;

    @NonNull
    public final PlaceholderContainerBinding placeholderDealHeader;

    @NonNull
    public final MaterialCardView cvHeader;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrevPrice;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final TextView tvBought;

    @NonNull
    public final TextView tvTimeLeft;

    /**
     * Filled from R.id.tvTimeLeft, the same id as tvTimeLeft, so both fields reference one
     * TextView.
     */
    @NonNull
    public final TextView timeLeftText;

    @NonNull
    public final ImageView imgDelivery;

    @NonNull
    public final ImageView imgTakeout;

    @NonNull
    public final ImageView deliveryIcon;

    @NonNull
    public final ImageView takeoutIcon;

    @NonNull
    public final DropDownLayout ddValidity;

    @NonNull
    public final DropDownLayout ddHighLights;

    @NonNull
    public final DropDownLayout ddDetails;

    @NonNull
    public final DropDownLayout ddFinePrint;

    @NonNull
    public final DropDownLayout ddDealLocation;

    @NonNull
    public final PlaceholderContainerBinding placeholderDealBottomBar;

    @NonNull
    public final MaterialCardView cvBottomBar;

    @NonNull
    public final MaterialButton btnBuy;

    /**
     * Filled from R.id.btnBuy, so it is the same MaterialButton as btnBuy under another name.
     */
    @NonNull
    public final MaterialButton buyButton;

    @NonNull
    public final FrameLayout flSoldOut;

    /**
     * Filled from R.id.flSoldOut, so it is the flSoldOut FrameLayout, typed only as View.
     */
    @NonNull
    public final View expiredView;

    /**
     * Stores references and checks nothing; bind supplies the same view for each aliased pair, and
     * a caller building the object directly has to do the same for those fields to match.
     */
    public ActivityDealDetailBinding(@NonNull FrameLayout rootView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolbar,
            @NonNull LinearLayout llToolbarMenu,
            @NonNull ImageView imgShare,
            @NonNull ImageView imgFavorite,
            @NonNull LinearLayout llContent,
            @NonNull LinearLayout header,
            @NonNull View headerSpacer,
            @NonNull FrameLayout flBanner,
            @NonNull FrameLayout imageContainer,
            @NonNull ViewPager viewPager,
            @NonNull View imageShadow,
            @NonNull PlaceholderContainerBinding imagePlaceholder,
            @NonNull PlaceholderContainerBinding placeholderDealBanner,
            @NonNull LinearLayout llPictureNumber,
            @NonNull TextView tvPage,
            @NonNull MaterialButton btnFAQ,
            @NonNull PlaceholderContainerBinding placeholderDealHeader,
            @NonNull MaterialCardView cvHeader,
            @NonNull TextView tvTitle,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvPrice,
            @NonNull TextView tvPrevPrice,
            @NonNull TextView tvDiscount,
            @NonNull LinearLayout llStatus,
            @NonNull TextView tvBought,
            @NonNull TextView tvTimeLeft,
            @NonNull TextView timeLeftText,
            @NonNull ImageView imgDelivery,
            @NonNull ImageView imgTakeout,
            @NonNull ImageView deliveryIcon,
            @NonNull ImageView takeoutIcon,
            @NonNull DropDownLayout ddValidity,
            @NonNull DropDownLayout ddHighLights,
            @NonNull DropDownLayout ddDetails,
            @NonNull DropDownLayout ddFinePrint,
            @NonNull DropDownLayout ddDealLocation,
            @NonNull PlaceholderContainerBinding placeholderDealBottomBar,
            @NonNull MaterialCardView cvBottomBar,
            @NonNull MaterialButton btnBuy,
            @NonNull MaterialButton buyButton,
            @NonNull FrameLayout flSoldOut,
            @NonNull View expiredView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.llToolbarMenu = llToolbarMenu;
        this.imgShare = imgShare;
        this.imgFavorite = imgFavorite;
        this.llContent = llContent;
        this.header = header;
        this.headerSpacer = headerSpacer;
        this.flBanner = flBanner;
        this.imageContainer = imageContainer;
        this.viewPager = viewPager;
        this.imageShadow = imageShadow;
        this.imagePlaceholder = imagePlaceholder;
        this.placeholderDealBanner = placeholderDealBanner;
        this.llPictureNumber = llPictureNumber;
        this.tvPage = tvPage;
        this.btnFAQ = btnFAQ;
        this.placeholderDealHeader = placeholderDealHeader;
        this.cvHeader = cvHeader;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvPrevPrice = tvPrevPrice;
        this.tvDiscount = tvDiscount;
        this.llStatus = llStatus;
        this.tvBought = tvBought;
        this.tvTimeLeft = tvTimeLeft;
        this.timeLeftText = timeLeftText;
        this.imgDelivery = imgDelivery;
        this.imgTakeout = imgTakeout;
        this.deliveryIcon = deliveryIcon;
        this.takeoutIcon = takeoutIcon;
        this.ddValidity = ddValidity;
        this.ddHighLights = ddHighLights;
        this.ddDetails = ddDetails;
        this.ddFinePrint = ddFinePrint;
        this.ddDealLocation = ddDealLocation;
        this.placeholderDealBottomBar = placeholderDealBottomBar;
        this.cvBottomBar = cvBottomBar;
        this.btnBuy = btnBuy;
        this.buyButton = buyButton;
        this.flSoldOut = flSoldOut;
        this.expiredView = expiredView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout root typed as View, as the ViewBinding interface declares, so
        // callers needing FrameLayout methods use the rootView field instead.
        return rootView;
    }

  @NonNull
  public static ActivityDealDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on any break it still holds the id that produced the null.
    int id;
    missingId: {
      id = R.id.swipeRefresh;
      // findChildViewById is generic, so the assignment itself casts the result; a view of another
      // type under this id fails with a ClassCastException here, not with the missing-view
      // exception.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.llToolbarMenu;
      LinearLayout llToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarMenu == null) {
        break missingId;
      }
      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }
      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.headerSpacer;
      View headerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (headerSpacer == null) {
        break missingId;
      }
      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }
      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.imageShadow;
      View imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }
      id = R.id.imagePlaceholder;
      // Kept as a plain View because it is only needed as the root for the nested binding built
      // next.
      View imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }
      // Built immediately after its null check, before the remaining lookups; a later missing view
      // discards it together with everything else found so far.
      PlaceholderContainerBinding imagePlaceholderBinding = PlaceholderContainerBinding.bind(imagePlaceholder);
      id = R.id.placeholderDealBanner;
      View placeholderDealBanner = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDealBanner == null) {
        break missingId;
      }
      PlaceholderContainerBinding placeholderDealBannerBinding = PlaceholderContainerBinding.bind(placeholderDealBanner);
      id = R.id.llPictureNumber;
      LinearLayout llPictureNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPictureNumber == null) {
        break missingId;
      }
      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }
      id = R.id.btnFAQ;
      MaterialButton btnFAQ = ViewBindings.findChildViewById(rootView, id);
      if (btnFAQ == null) {
        break missingId;
      }
      id = R.id.placeholderDealHeader;
      View placeholderDealHeader = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDealHeader == null) {
        break missingId;
      }
      PlaceholderContainerBinding placeholderDealHeaderBinding = PlaceholderContainerBinding.bind(placeholderDealHeader);
      id = R.id.cvHeader;
      MaterialCardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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
      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }
      id = R.id.tvBought;
      TextView tvBought = ViewBindings.findChildViewById(rootView, id);
      if (tvBought == null) {
        break missingId;
      }
      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }
      id = R.id.tvTimeLeft; // the countdown's name for it
      // Repeats the tvTimeLeft lookup, so setting text or visibility through timeLeftText shows on
      // the very view tvTimeLeft refers to.
      TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftText == null) {
        break missingId;
      }
      id = R.id.imgDelivery;
      ImageView imgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgDelivery == null) {
        break missingId;
      }
      id = R.id.imgTakeout;
      ImageView imgTakeout = ViewBindings.findChildViewById(rootView, id);
      if (imgTakeout == null) {
        break missingId;
      }
      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }
      id = R.id.takeoutIcon;
      ImageView takeoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeoutIcon == null) {
        break missingId;
      }
      id = R.id.ddValidity;
      DropDownLayout ddValidity = ViewBindings.findChildViewById(rootView, id);
      if (ddValidity == null) {
        break missingId;
      }
      id = R.id.ddHighLights;
      DropDownLayout ddHighLights = ViewBindings.findChildViewById(rootView, id);
      if (ddHighLights == null) {
        break missingId;
      }
      id = R.id.ddDetails;
      DropDownLayout ddDetails = ViewBindings.findChildViewById(rootView, id);
      if (ddDetails == null) {
        break missingId;
      }
      id = R.id.ddFinePrint;
      DropDownLayout ddFinePrint = ViewBindings.findChildViewById(rootView, id);
      if (ddFinePrint == null) {
        break missingId;
      }
      id = R.id.ddDealLocation;
      DropDownLayout ddDealLocation = ViewBindings.findChildViewById(rootView, id);
      if (ddDealLocation == null) {
        break missingId;
      }
      id = R.id.placeholderDealBottomBar;
      View placeholderDealBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDealBottomBar == null) {
        break missingId;
      }
      PlaceholderContainerBinding placeholderDealBottomBarBinding = PlaceholderContainerBinding.bind(placeholderDealBottomBar);
      id = R.id.cvBottomBar;
      MaterialCardView cvBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomBar == null) {
        break missingId;
      }
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }
      id = R.id.btnBuy; // the countdown's name for it
      // Repeats the btnBuy lookup, so a click listener set through buyButton replaces one set
      // through btnBuy, since a view keeps a single click listener.
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }
      id = R.id.flSoldOut;
      FrameLayout flSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (flSoldOut == null) {
        break missingId;
      }
      id = R.id.flSoldOut; // the countdown's name for it
      // Repeats the flSoldOut lookup with a View target, so hiding expiredView also hides
      // flSoldOut, and FrameLayout methods need the flSoldOut field.
      View expiredView = ViewBindings.findChildViewById(rootView, id);
      if (expiredView == null) {
        break missingId;
      }
      // Arguments follow the constructor's order exactly, with the three placeholder bindings and
      // the bottom bar binding in place of their views; a root that is not a FrameLayout fails the
      // cast with a ClassCastException.
      return new ActivityDealDetailBinding((FrameLayout) rootView, swipeRefresh, toolbar, llToolbarMenu, imgShare, imgFavorite, llContent, header, headerSpacer, flBanner, imageContainer, viewPager, imageShadow, imagePlaceholderBinding, placeholderDealBannerBinding, llPictureNumber, tvPage, btnFAQ, placeholderDealHeaderBinding, cvHeader, tvTitle, tvSubtitle, tvPrice, tvPrevPrice, tvDiscount, llStatus, tvBought, tvTimeLeft, timeLeftText, imgDelivery, imgTakeout, deliveryIcon, takeoutIcon, ddValidity, ddHighLights, ddDetails, ddFinePrint, ddDealLocation, placeholderDealBottomBarBinding, cvBottomBar, btnBuy, buyButton, flSoldOut, expiredView);
    }
    // Example: if ddDetails is absent, every lookup before it succeeded, id equals R.id.ddDetails,
    // and the message names that id's full package:id/ddDetails resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes give it no params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never lets the inflater attach; parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_deal_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing view the root has already been
    // added to parent.
    return bind(root);
  }
}
