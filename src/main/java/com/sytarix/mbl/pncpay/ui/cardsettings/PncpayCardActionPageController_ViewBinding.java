/*
 * Binds the card-action page's controller to its layout. The constructor looks up nine display
 * views and nine tappable tiles by resource id and stores each in a controller field. It also
 * gives each tile a debounced click listener that calls one handler on the controller. Tile views
 * are also kept in private fields of this binder, so unbind can detach their listeners after the
 * controller's fields are cleared. The constructor must run with the inflated layout before the
 * controller reads its fields. unbind may run only once; a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.cardsettings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardActionPageController_ViewBinding implements Unbinder {
  /**
   * Controller being filled. It is non-null from construction until unbind, which sets it to null
   * and so marks this binder as spent.
   */
  private PncpayCardActionPageController target;

  /**
   * Each view* field below holds one tile found in the constructor. It is kept here so unbind can
   * still reach the tile to remove its listener after the controller's matching field has been
   * nulled.
   */
  private View viewChangeCardArt;

  private View viewLostOrStolen;

  private View viewTravelNotification;

  private View viewManageCreditLimit;

  private View viewAddAuthUser;

  private View viewReplaceCard;

  private View viewBalanceTransfer;

  private View viewIncomeCapture;

  private View viewLinkAccount;

  /**
   * source must contain a view for every id used here. If one is missing or has the wrong class,
   * the Butter Knife lookup throws IllegalStateException whose message includes the quoted
   * description, so a layout id and its controller field must be renamed together.
   */
  public PncpayCardActionPageController_ViewBinding(final PncpayCardActionPageController target,
      View source) {
    this.target = target;

    // Scratch variable reused for every tile: the tile is found, cast into the controller field,
    // remembered in a view* field, then given a listener.
    View view;
    target.cardImageView = Utils.findRequiredViewAsType(source, R.id.card_setting_detail_card_image, "field 'cardImageView'", ImageView.class);
    target.cardNameText = Utils.findRequiredViewAsType(source, R.id.card_setting_detail_card_name, "field 'cardNameText'", TextView.class);
    target.cardNumText = Utils.findRequiredViewAsType(source, R.id.card_setting_detail_card_number, "field 'cardNumText'", TextView.class);
    target.cardStatusText = Utils.findRequiredViewAsType(source, R.id.card_status_text, "field 'cardStatusText'", TextView.class);
    target.cardDimTileIndicator = Utils.findRequiredViewAsType(source, R.id.card_dim_tile_indicator, "field 'cardDimTileIndicator'", FrameLayout.class);
    target.cardLockIconImage = Utils.findRequiredViewAsType(source, R.id.card_lock_icon, "field 'cardLockIconImage'", ImageView.class);
    target.cardWhiteOverlay = Utils.findRequiredViewAsType(source, R.id.card_white_overlay, "field 'cardWhiteOverlay'", FrameLayout.class);
    // Tiles are looked up as plain views first and then cast to ViewGroup, because the same view
    // both fills a field and receives the click handler named in the description.
    view = Utils.findRequiredView(source, R.id.pncpay_tile_lost_or_stolen, "field 'lostOrStolenCardTile' and method 'onLostOrStolen'");
    target.lostOrStolenCardTile = Utils.castView(view, R.id.pncpay_tile_lost_or_stolen, "field 'lostOrStolenCardTile'", ViewGroup.class);
    viewLostOrStolen = view;
    // Debouncing listener: after one click it ignores further clicks until it re-enables itself on
    // the main thread, so a quick double tap calls onLostOrStolen once. The anonymous class
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLostOrStolen();
      }
    });
    // The same four steps repeat for each remaining tile; only the id, controller field, binder
    // field and handler change, e.g. this tile calls onTravelHome.
    view = Utils.findRequiredView(source, R.id.pncpay_tile_travel_notification, "field 'travelNotificationTile' and method 'onTravelHome'");
    target.travelNotificationTile = Utils.castView(view, R.id.pncpay_tile_travel_notification, "field 'travelNotificationTile'", ViewGroup.class);
    viewTravelNotification = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTravelHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_tile_change_card_art, "field 'changeCardArtTile' and method 'onClickChangeCardDesign'");
    target.changeCardArtTile = Utils.castView(view, R.id.pncpay_tile_change_card_art, "field 'changeCardArtTile'", ViewGroup.class);
    viewChangeCardArt = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickChangeCardDesign();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_tile_manage_credit_limit, "field 'manageCreditLimit' and method 'onManageCreditLimit'");
    target.manageCreditLimit = Utils.castView(view, R.id.pncpay_tile_manage_credit_limit, "field 'manageCreditLimit'", ViewGroup.class);
    viewManageCreditLimit = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onManageCreditLimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_tile_add_auth_user, "field 'addAuthUserTile' and method 'onAddAuthorizedUser'");
    target.addAuthUserTile = Utils.castView(view, R.id.pncpay_tile_add_auth_user, "field 'addAuthUserTile'", ViewGroup.class);
    viewAddAuthUser = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddAuthorizedUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_tile_replace_card, "field 'replaceCardTile' and method 'onReplacementCard'");
    target.replaceCardTile = Utils.castView(view, R.id.pncpay_tile_replace_card, "field 'replaceCardTile'", ViewGroup.class);
    viewReplaceCard = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReplacementCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_tile_balance_transfer, "field 'balanceTransferTile' and method 'onBalanceTranfer'");
    target.balanceTransferTile = Utils.castView(view, R.id.pncpay_tile_balance_transfer, "field 'balanceTransferTile'", ViewGroup.class);
    viewBalanceTransfer = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBalanceTranfer();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_tile_income_capture, "field 'incomeCaptureTile' and method 'onUpdateIncomeInformation'");
    target.incomeCaptureTile = Utils.castView(view, R.id.pncpay_tile_income_capture, "field 'incomeCaptureTile'", ViewGroup.class);
    viewIncomeCapture = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateIncomeInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_tile_link_account, "field 'linkAccountTile' and method 'onLinkAccount'");
    target.linkAccountTile = Utils.castView(view, R.id.pncpay_tile_link_account, "field 'linkAccountTile'", ViewGroup.class);
    viewLinkAccount = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLinkAccount();
      }
    });
    // These two are display-only, so they get no listener and no binder field; unbind just nulls
    // them on the controller.
    target.cardComingSoon = Utils.findRequiredViewAsType(source, R.id.card_coming_soon, "field 'cardComingSoon'", TextView.class);
    target.cardActionsSection = Utils.findRequiredViewAsType(source, R.id.pncpay_card_settings_manage_card_section, "field 'cardActionsSection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared at once while the controller's fields are still
    // nulled through it below.
    PncpayCardActionPageController target = this.target;
    // Guards against a second call: the first call leaves this.target null, so calling again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the controller's references to the layout. After unbind, controller
    // code that reads these fields gets null, e.g. touching cardNameText would throw
    // NullPointerException.
    target.cardImageView = null;
    target.cardNameText = null;
    target.cardNumText = null;
    target.cardStatusText = null;
    target.cardDimTileIndicator = null;
    target.cardLockIconImage = null;
    target.cardWhiteOverlay = null;
    target.lostOrStolenCardTile = null;
    target.travelNotificationTile = null;
    target.changeCardArtTile = null;
    target.manageCreditLimit = null;
    target.addAuthUserTile = null;
    target.replaceCardTile = null;
    target.balanceTransferTile = null;
    target.incomeCaptureTile = null;
    target.linkAccountTile = null;
    target.cardComingSoon = null;
    target.cardActionsSection = null;

    // Listeners are removed because each one holds target. Without this, a surviving tile would
    // keep the controller reachable and a tap would still call its handler.
    viewLostOrStolen.setOnClickListener(null);
    viewLostOrStolen = null;
    viewTravelNotification.setOnClickListener(null);
    viewTravelNotification = null;
    viewChangeCardArt.setOnClickListener(null);
    viewChangeCardArt = null;
    viewManageCreditLimit.setOnClickListener(null);
    viewManageCreditLimit = null;
    viewAddAuthUser.setOnClickListener(null);
    viewAddAuthUser = null;
    viewReplaceCard.setOnClickListener(null);
    viewReplaceCard = null;
    viewBalanceTransfer.setOnClickListener(null);
    viewBalanceTransfer = null;
    viewIncomeCapture.setOnClickListener(null);
    viewIncomeCapture = null;
    viewLinkAccount.setOnClickListener(null);
    viewLinkAccount = null;
  }
}
