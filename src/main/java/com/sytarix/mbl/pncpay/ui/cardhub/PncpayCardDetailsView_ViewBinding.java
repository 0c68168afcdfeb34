/*
 * Binds the card details view's fields to child views by id and routes twelve clickable views to
 * handler methods on that view. The constructor walks the layout in one pass, and each lookup is
 * required, so a missing id or wrong type stops binding with an exception. Nine click targets are
 * also target fields. The other three, the activate button, connected card tile and terms text,
 * are reachable only through this class's private fields. unbind nulls all forty-two target
 * fields, then removes the twelve listeners, leaving the view with no references into its layout.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.pncpay.ui.transactions.PncpayTransactionViewGroup;

public class PncpayCardDetailsView_ViewBinding implements Unbinder {
  private PncpayCardDetailsView target;

  /**
   * Each private view field holds a view that has a click listener, so unbind can detach it. Their
   * declaration order differs from the order they are bound and released, which has no effect.
   */
  private View viewCardfreeAtmTile;

  private View viewWhatIsNextTile;

  private View viewMakePayment;

  private View viewAddToPncpay;

  /**
   * viewActivateCard, viewConnectedCard and viewTermsAndCondition have no matching field on the
   * target, so these private fields are their only references.
   */
  private View viewActivateCard;

  private View viewReportLost;

  private View viewCardActions;

  private View viewEnrolledCard;

  private View viewCardStatus;

  private View viewUnenroll;

  private View viewTermsAndCondition;

  private View viewConnectedCard;

  /**
   * Searches the card details view itself, so the target doubles as the source view that every
   * lookup walks.
   */
  public PncpayCardDetailsView_ViewBinding(PncpayCardDetailsView target) {
    this(target, target);
  }

  /**
   * Every lookup below searches within source, which lets the views sit under a root other than
   * the target.
   */
  public PncpayCardDetailsView_ViewBinding(PncpayCardDetailsView target, View source) {
    this.target = target;

    View view;
    // Field and handler share one lookup, so the message names both. castView then checks that the
    // view is a ViewGroup and throws if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.pncpay_tile_cardfree_atm, "field 'cardfreeAtmTile' and method 'onCardFreeSelect'");
    target.cardfreeAtmTile = Utils.castView(view, R.id.pncpay_tile_cardfree_atm, "field 'cardfreeAtmTile'", ViewGroup.class);
    viewCardfreeAtmTile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardFreeSelect();
      }
    });
    // Fields with no click handler need one lookup: typed when the field has a specific class,
    // untyped when it is a plain View.
    target.viewSeparator = Utils.findRequiredView(source, R.id.css_wallet_tile_seperator, "field 'viewSeparator'");
    target.whatIsNextView = Utils.findRequiredView(source, R.id.pncpay_what_next_layout, "field 'whatIsNextView'");
    view = Utils.findRequiredView(source, R.id.pncpay_what_next_tile, "field 'whatIsNextTile' and method 'whatNextViewClicked'");
    // Stored without a cast, so whatIsNextTile is a plain View on the target.
    target.whatIsNextTile = view;
    viewWhatIsNextTile = view;
    // Each listener only forwards to the target's handler. The debounce suppresses a rapid second
    // click, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatNextViewClicked();
      }
    });
    target.whatIsNextTileSubtitle = Utils.findRequiredViewAsType(source, R.id.pncpay_what_next_tile_subtitle, "field 'whatIsNextTileSubtitle'", TextView.class);
    target.cardDetailsLayout = Utils.findRequiredView(source, R.id.pncpay_card_details_layout, "field 'cardDetailsLayout'");
    // The description string passed to each lookup is what the exception reports when that id is
    // absent or mistyped.
    target.expireTime = Utils.findRequiredViewAsType(source, R.id.access_code_expire_time, "field 'expireTime'", TextView.class);
    target.accessNumber = Utils.findRequiredViewAsType(source, R.id.atm_access_code_num, "field 'accessNumber'", TextView.class);
    // editAccessCardView must be a TitleCardView in the layout; a plain view there fails the type
    // check.
    target.editAccessCardView = Utils.findRequiredViewAsType(source, R.id.access_code_card_view, "field 'editAccessCardView'", TitleCardView.class);
    target.activateLayout = Utils.findRequiredView(source, R.id.pncpay_cardhub_activate_layout, "field 'activateLayout'");
    target.activateTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_cardhub_activate_info, "field 'activateTextView'", TextView.class);
    // transactionsView must be a PncpayTransactionViewGroup; a failed cast names the field in the
    // exception message.
    target.transactionsView = Utils.findRequiredViewAsType(source, R.id.pncpay_transactions_view_group, "field 'transactionsView'", PncpayTransactionViewGroup.class);
    view = Utils.findRequiredView(source, R.id.pncpay_card_lost_or_stolen_button, "field 'reportLostButton' and method 'onClickReportLostOrStolenButton'");
    target.reportLostButton = Utils.castView(view, R.id.pncpay_card_lost_or_stolen_button, "field 'reportLostButton'", RippleButton.class);
    viewReportLost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReportLostOrStolenButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_tile_card_actions, "field 'cardActionsTile' and method 'onClickCardActionsButton'");
    target.cardActionsTile = Utils.castView(view, R.id.pncpay_tile_card_actions, "field 'cardActionsTile'", RelativeLayout.class);
    viewCardActions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardActionsButton();
      }
    });
    // balanceIncludeLayout is kept as a plain View, while the views inside it are checked as
    // LinearLayout and TextView.
    target.balanceIncludeLayout = Utils.findRequiredView(source, R.id.pncpay_balance_layout, "field 'balanceIncludeLayout'");
    target.availableBalanceLayout = Utils.findRequiredViewAsType(source, R.id.available_balance_layout, "field 'availableBalanceLayout'", LinearLayout.class);
    target.balanceTitleText = Utils.findRequiredViewAsType(source, R.id.balance_title_text, "field 'balanceTitleText'", TextView.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balance_textView, "field 'balanceTextView'", TextView.class);
    target.noAvailableBalanceText = Utils.findRequiredViewAsType(source, R.id.no_available_balance_text, "field 'noAvailableBalanceText'", TextView.class);
    // A tap anywhere in enrolledCardLayout calls onSetAsDefaultWalletLabelClick.
    // setDefaultLinkTextView, bound next, gets no listener of its own here.
    view = Utils.findRequiredView(source, R.id.enrolled_card_layout, "field 'enrolledCardLayout' and method 'onSetAsDefaultWalletLabelClick'");
    target.enrolledCardLayout = Utils.castView(view, R.id.enrolled_card_layout, "field 'enrolledCardLayout'", LinearLayout.class);
    viewEnrolledCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetAsDefaultWalletLabelClick();
      }
    });
    target.setDefaultLinkTextView = Utils.findRequiredViewAsType(source, R.id.set_default_link_textView, "field 'setDefaultLinkTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_to_pncpay_btn_layout, "field 'addToPncpayBtnLayout' and method 'onAddToPncpayBtnClick'");
    target.addToPncpayBtnLayout = Utils.castView(view, R.id.add_to_pncpay_btn_layout, "field 'addToPncpayBtnLayout'", LinearLayout.class);
    viewAddToPncpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToPncpayBtnClick();
      }
    });
    target.cardNameText = Utils.findRequiredViewAsType(source, R.id.card_name_text, "field 'cardNameText'", TextView.class);
    target.availableCreditView = Utils.findRequiredViewAsType(source, R.id.available_credit_view, "field 'availableCreditView'", RelativeLayout.class);
    target.availableCreditValueText = Utils.findRequiredViewAsType(source, R.id.available_credit_value, "field 'availableCreditValueText'", TextView.class);
    target.digitalCardInfoLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_digital_card_info, "field 'digitalCardInfoLayout'", LinearLayout.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.pncpay_card_digital_card_number, "field 'mCardNumber'", TextView.class);
    target.mCardHelp = Utils.findRequiredViewAsType(source, R.id.pncpay_card_digital_card_help_icon, "field 'mCardHelp'", ImageView.class);
    // mCardStatus is a text view with a click handler, so the whole status text is tappable and
    // calls onClickSetDefaultCardLink.
    view = Utils.findRequiredView(source, R.id.pncpay_card_status, "field 'mCardStatus' and method 'onClickSetDefaultCardLink'");
    target.mCardStatus = Utils.castView(view, R.id.pncpay_card_status, "field 'mCardStatus'", TextView.class);
    viewCardStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetDefaultCardLink();
      }
    });
    target.cardComingSoonText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_coming_soon_text, "field 'cardComingSoonText'", TextView.class);
    target.unEnrollItemHolder = Utils.findRequiredViewAsType(source, R.id.pncpay_un_enroll_holder, "field 'unEnrollItemHolder'", LinearLayout.class);
    // unenrollText must be an EllipsizeAccountTextView or the cast throws.
    view = Utils.findRequiredView(source, R.id.pncpay_un_enroll_text, "field 'unenrollText' and method 'onClickUnEnrollBtn'");
    target.unenrollText = Utils.castView(view, R.id.pncpay_un_enroll_text, "field 'unenrollText'", EllipsizeAccountTextView.class);
    viewUnenroll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnEnrollBtn();
      }
    });
    // The make payment views below are required lookups too, so the layout must provide every one
    // of them.
    target.makePaymentDetailsLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_card_payment_details_layout, "field 'makePaymentDetailsLayout'", LinearLayout.class);
    target.minDueOnLabelView = Utils.findRequiredViewAsType(source, R.id.make_payment_min_due_on, "field 'minDueOnLabelView'", TextView.class);
    target.minDueAmountView = Utils.findRequiredViewAsType(source, R.id.make_payment_min_due_amount, "field 'minDueAmountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_make_payment_btn, "field 'makePaymentButtonView' and method 'onClickMakePaymentBtn'");
    target.makePaymentButtonView = Utils.castView(view, R.id.pncpay_make_payment_btn, "field 'makePaymentButtonView'", RippleButton.class);
    viewMakePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMakePaymentBtn();
      }
    });
    target.lastPaymentOnLabelView = Utils.findRequiredViewAsType(source, R.id.make_payment_last_payment_on, "field 'lastPaymentOnLabelView'", TextView.class);
    target.lastPaymentValueView = Utils.findRequiredViewAsType(source, R.id.make_payment_last_payment_value, "field 'lastPaymentValueView'", TextView.class);
    target.lastStatementBalanceLabelView = Utils.findRequiredViewAsType(source, R.id.make_payment_last_statement_balance, "field 'lastStatementBalanceLabelView'", TextView.class);
    target.lastStatementBalanceValueView = Utils.findRequiredViewAsType(source, R.id.make_payment_last_stmt_balance_value, "field 'lastStatementBalanceValueView'", TextView.class);
    target.makePaymentDetailsUnavailableView = Utils.findRequiredViewAsType(source, R.id.make_payment_details_unavailable, "field 'makePaymentDetailsUnavailableView'", TextView.class);
    // makePaymentInlineLoader must be an InlineLoadingIndicator in the layout.
    target.makePaymentInlineLoader = Utils.findRequiredViewAsType(source, R.id.make_payment_inline_loading_indicator, "field 'makePaymentInlineLoader'", InlineLoadingIndicator.class);
    // The last three click targets have no target field. Their messages name only the method, and
    // each view is held only in a private field.
    view = Utils.findRequiredView(source, R.id.pncpay_cardhub_activate_button, "method 'onClickActivateCardButton'");
    viewActivateCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActivateCardButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_tile_connected_card, "method 'onClickConnectedCardButton'");
    viewConnectedCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConnectedCardButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_terms_and_condition_text, "method 'onClickTermsAndCondition'");
    viewTermsAndCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsAndCondition();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayCardDetailsView target = this.target;
    // A second call throws here because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty-two field references are cleared first, so the target no longer holds any views
    // from the layout.
    target.cardfreeAtmTile = null;
    target.viewSeparator = null;
    target.whatIsNextView = null;
    target.whatIsNextTile = null;
    target.whatIsNextTileSubtitle = null;
    target.cardDetailsLayout = null;
    target.expireTime = null;
    target.accessNumber = null;
    target.editAccessCardView = null;
    target.activateLayout = null;
    target.activateTextView = null;
    target.transactionsView = null;
    target.reportLostButton = null;
    target.cardActionsTile = null;
    target.balanceIncludeLayout = null;
    target.availableBalanceLayout = null;
    target.balanceTitleText = null;
    target.balanceTextView = null;
    target.noAvailableBalanceText = null;
    target.enrolledCardLayout = null;
    target.setDefaultLinkTextView = null;
    target.addToPncpayBtnLayout = null;
    target.cardNameText = null;
    target.availableCreditView = null;
    target.availableCreditValueText = null;
    target.digitalCardInfoLayout = null;
    target.mCardNumber = null;
    target.mCardHelp = null;
    target.mCardStatus = null;
    target.cardComingSoonText = null;
    target.unEnrollItemHolder = null;
    target.unenrollText = null;
    target.makePaymentDetailsLayout = null;
    target.minDueOnLabelView = null;
    target.minDueAmountView = null;
    target.makePaymentButtonView = null;
    target.lastPaymentOnLabelView = null;
    target.lastPaymentValueView = null;
    target.lastStatementBalanceLabelView = null;
    target.lastStatementBalanceValueView = null;
    target.makePaymentDetailsUnavailableView = null;
    target.makePaymentInlineLoader = null;

    // Listeners are removed through the private fields, which also covers the three targets that
    // never had a target field. Each field is then nulled, so the binding keeps no views.
    viewCardfreeAtmTile.setOnClickListener(null);
    viewCardfreeAtmTile = null;
    viewWhatIsNextTile.setOnClickListener(null);
    viewWhatIsNextTile = null;
    viewReportLost.setOnClickListener(null);
    viewReportLost = null;
    viewCardActions.setOnClickListener(null);
    viewCardActions = null;
    viewEnrolledCard.setOnClickListener(null);
    viewEnrolledCard = null;
    viewAddToPncpay.setOnClickListener(null);
    viewAddToPncpay = null;
    viewCardStatus.setOnClickListener(null);
    viewCardStatus = null;
    viewUnenroll.setOnClickListener(null);
    viewUnenroll = null;
    viewMakePayment.setOnClickListener(null);
    viewMakePayment = null;
    viewActivateCard.setOnClickListener(null);
    viewActivateCard = null;
    viewConnectedCard.setOnClickListener(null);
    viewConnectedCard = null;
    viewTermsAndCondition.setOnClickListener(null);
    viewTermsAndCondition = null;
  }
}
