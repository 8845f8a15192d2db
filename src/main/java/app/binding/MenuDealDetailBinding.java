/*
 * Holds typed references for the menu deal screen, whose FrameLayout root contains eighteen
 * required children, one of them a panel that has its own binding. An inflate overload builds the
 * screen from activity_menu_deal_detail and passes the root to bind. bind looks up each child,
 * hands the sidePanel subtree to MenuDealSideBinding.bind, and constructs this binding only when
 * every lookup has succeeded. The instance stores nothing besides these references and the nested
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * activity_menu_deal_detail: a menu deal (TelvaTixDetailActivity): header, branch, favourite, menu, special deals and the cart badge.
 */
public final class MenuDealDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView headerView;

    @NonNull
    public final FrameLayout detailPanel;

    /**
     * This field is stored as the nested binding rather than a View. The panel view itself is
     * reached through sidePanel.getRoot(), and its pager through sidePanel.sideView.
     */
    @NonNull
    public final MenuDealSideBinding sidePanel;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgFavorite;

    @NonNull
    public final TextView tvBranchName;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final LinearLayout llPromo;

    @NonNull
    public final TextView tvPromo;

    @NonNull
    public final ProgressBar pbPromo;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final RecyclerView rvSpecialDeals;

    @NonNull
    public final Button btnViewCart;

    @NonNull
    public final TextView tvCartCount;

    @NonNull
    public final ProgressBar progressBar;

    public MenuDealDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView headerView, @NonNull FrameLayout detailPanel, @NonNull MenuDealSideBinding sidePanel, @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull ImageView imgFavorite, @NonNull TextView tvBranchName, @NonNull TextView tvDescription, @NonNull TextView tvMessage, @NonNull LinearLayout llPromo, @NonNull TextView tvPromo, @NonNull ProgressBar pbPromo, @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvSpecialDeals, @NonNull Button btnViewCart, @NonNull TextView tvCartCount, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.detailPanel = detailPanel;
        this.sidePanel = sidePanel;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.imgFavorite = imgFavorite;
        this.tvBranchName = tvBranchName;
        this.tvDescription = tvDescription;
        this.tvMessage = tvMessage;
        this.llPromo = llPromo;
        this.tvPromo = tvPromo;
        this.pbPromo = pbPromo;
        this.rvMenu = rvMenu;
        this.rvSpecialDeals = rvSpecialDeals;
        this.btnViewCart = btnViewCart;
        this.tvCartCount = tvCartCount;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * Walks the eighteen child ids in field order with the same break-on-first-null pattern as the
   * other bindings. The sidePanel step differs: it first finds the panel view under this root,
   * then passes it to MenuDealSideBinding.bind.
   */
  @NonNull
  public static MenuDealDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.headerView;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.detailPanel;
      FrameLayout detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }
      id = R.id.sidePanel;
      // Kept as a plain View, because only MenuDealSideBinding.bind fixes its type, by casting it
      // to FrameLayout.
      View sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }
      // This runs before imgBack and the later views are checked. If sideView is absent inside the
      // panel, the NullPointerException comes from the nested bind, names sideView, and leaves
      // this method without reaching the missingId block. Any later missing views in this layout
      // then go unreported. A panel that is not a FrameLayout fails the same way, with
      // ClassCastException.
      MenuDealSideBinding sidePanelBinding = MenuDealSideBinding.bind(sidePanel);
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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
      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.llPromo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }
      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }
      id = R.id.pbPromo;
      ProgressBar pbPromo = ViewBindings.findChildViewById(rootView, id);
      if (pbPromo == null) {
        break missingId;
      }
      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }
      id = R.id.rvSpecialDeals;
      RecyclerView rvSpecialDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialDeals == null) {
        break missingId;
      }
      id = R.id.btnViewCart;
      Button btnViewCart = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCart == null) {
        break missingId;
      }
      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The root is cast to FrameLayout only after every lookup has succeeded, so a wrongly typed
      // root shows up as ClassCastException, never as a missing id.
      return new MenuDealDetailBinding((FrameLayout) rootView, contentLayout, headerView, detailPanel, sidePanelBinding, imgBack, imgShare, imgFavorite, tvBranchName, tvDescription, tvMessage, llPromo, tvPromo, pbPromo, rvMenu, rvSpecialDeals, btnViewCart, tvCartCount, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MenuDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same attach rule as the other bindings: the inflater never attaches the root, and addView does
   * so only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static MenuDealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
