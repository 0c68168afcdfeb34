/*
 * Wires a VWMoneyBarTransferComponent to its inflated layout. The constructor looks up each
 * required view by id and stores it in the component's fields. It attaches debounced click
 * listeners that forward to the component's handler methods, then copies colors, pixel sizes and
 * strings from resources into the component. unbind() reverses the view part: it nulls the view
 * fields and detaches each listener, but leaves the resource values in place. The constructor
 * needs the layout to already exist under source, and unbind() may run only once per instance.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;

public class VWMoneyBarTransferComponent_ViewBinding implements Unbinder {
  /**
   * Component being bound. unbind() sets this to null, which is how a second unbind() call is
   * detected.
   */
  private VWMoneyBarTransferComponent target;

  /**
   * Each of the six View fields keeps a clicked view so that unbind() can remove its listener. The
   * anonymous listeners capture target, so while they stay attached the view tree keeps the
   * component reachable.
   */
  private View confirmationButtonView;

  private View makeATransferButtonView;

  private View reviewButtonView;

  private View transferButtonView;

  private View cancelButtonView;

  private View reviewCancelButtonView;

  /**
   * Precondition: source must contain every id looked up below. The required lookups throw
   * IllegalStateException naming the field when an id is missing, and the casts throw when a view
   * has another class, so the layout and the component's field types must change together.
   */
  public VWMoneyBarTransferComponent_ViewBinding(final VWMoneyBarTransferComponent target,
      View source) {
    this.target = target;

    View view;
    target.transferStateTv = Utils.findRequiredViewAsType(source, R.id.transfer_state_header, "field 'transferStateTv'", TextView.class);
    // Clickable views are fetched once as a plain View and then cast for the field, so one
    // instance gets both the field assignment and the listener. The description names both the
    // field and the method so that a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.transfer_animation_confirmation_btn, "field 'animationConfirmationBtn' and method 'onTransferConfirmationButtonClick'");
    target.animationConfirmationBtn = Utils.castView(view, R.id.transfer_animation_confirmation_btn, "field 'animationConfirmationBtn'", RippleButton.class);
    confirmationButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // onTransferConfirmationButtonClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferConfirmationButtonClick();
      }
    });
    target.reviewTransferHeader = Utils.findRequiredViewAsType(source, R.id.review_transfer_header, "field 'reviewTransferHeader'", TextView.class);
    // container must be an ExpandableLinearLayout, not just a LinearLayout; the typed lookup fails
    // if the layout declares another class.
    target.container = Utils.findRequiredViewAsType(source, R.id.transfer_layout, "field 'container'", ExpandableLinearLayout.class);
    target.makeATransferButtonHolder = Utils.findRequiredViewAsType(source, R.id.make_a_transfer_form_btn_holder, "field 'makeATransferButtonHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.make_a_transfer_form_btn, "field 'makeATransferButton' and method 'onMakeAnTransferBtnClick'");
    target.makeATransferButton = Utils.castView(view, R.id.make_a_transfer_form_btn, "field 'makeATransferButton'", RippleButton.class);
    makeATransferButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMakeAnTransferBtnClick();
      }
    });
    // These holder and form views are only stored; no listener is attached to them.
    target.reviewTransferViewHolder = Utils.findRequiredViewAsType(source, R.id.transfer_review_holder, "field 'reviewTransferViewHolder'", LinearLayout.class);
    target.transferReviewFormView = Utils.findRequiredViewAsType(source, R.id.transfer_review_form_view, "field 'transferReviewFormView'", LinearLayout.class);
    target.submitTransferViewHolder = Utils.findRequiredViewAsType(source, R.id.submit_transfer_holder, "field 'submitTransferViewHolder'", LinearLayout.class);
    target.submitTransferFormView = Utils.findRequiredViewAsType(source, R.id.submit_transfer_form_view, "field 'submitTransferFormView'", LinearLayout.class);
    target.animationViewHolder = Utils.findRequiredViewAsType(source, R.id.transfer_animation_holder, "field 'animationViewHolder'", LinearLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.transfer_animation_view, "field 'animationView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.review_btn, "field 'reviewButton' and method 'onReviewButtonClick'");
    target.reviewButton = Utils.castView(view, R.id.review_btn, "field 'reviewButton'", RippleButton.class);
    reviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_btn, "field 'transferButton' and method 'onTransferButtonClick'");
    target.transferButton = Utils.castView(view, R.id.transfer_btn, "field 'transferButton'", RippleButton.class);
    transferButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelButtonClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", RippleButton.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.review_cancel_btn, "field 'reviewCancelBtn' and method 'onReviewCancelButtonClick'");
    target.reviewCancelBtn = Utils.castView(view, R.id.review_cancel_btn, "field 'reviewCancelBtn'", RippleButton.class);
    reviewCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewCancelButtonClick();
      }
    });

    // Resources come from the source view's context, so colors and sizes follow that context's
    // theme and configuration. ContextCompat.getColor also works on API levels where
    // Context.getColor(int) is not available.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.unselectedColor = ContextCompat.getColor(context, R.color.pnc_orange_light);
    target.transferAnimationCircleColor = ContextCompat.getColor(context, R.color.pncBlueBase);
    // getDimensionPixelSize converts the dimension to whole pixels by rounding, and returns at
    // least 1 for any nonzero dimension.
    target.form_horizontal_padding_m = resources.getDimensionPixelSize(R.dimen.mb_form_view_padding_m);
    target.form_vertical_padding_xxs = resources.getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs);
    target.form_horizontal_padding_l = resources.getDimensionPixelSize(R.dimen.mb_form_view_padding_l);
    target.form_horizontal_padding_xl = resources.getDimensionPixelSize(R.dimen.mb_form_view_padding_xl);
    target.form_vertical_padding_s = resources.getDimensionPixelSize(R.dimen.margin_s);
    target.form_vertical_padding_xs = resources.getDimensionPixelSize(R.dimen.mb_form_view_padding_xs);
    target.iconSizePx = resources.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);
    target.amountGreaterThanBalanceError = resources.getString(R.string.vw_mb_amount_entered_for_transfer_greater_than_balance_error);
    target.amountLessThanMinimumTransferable = resources.getString(R.string.vw_mb_amount_entered_for_transfer_less_than_minimum_error);
    // enterAnAmountError and enterAnAmountText read the same string resource, so editing
    // vw_amount_empty changes both.
    target.enterAnAmountError = resources.getString(R.string.vw_amount_empty);
    target.AMOUNT = resources.getString(R.string.amount);
    target.FROM = resources.getString(R.string.from_);
    target.TO = resources.getString(R.string.to);
    target.DATE = resources.getString(R.string.date_);
    target.enterAnAmountText = resources.getString(R.string.vw_amount_empty);
    target.selectAnAccountText = resources.getString(R.string.vw_mb_balance_account_selector_default_selection);
    target.transferTotalAvailableBalanceText = resources.getString(R.string.vw_mb_amount_selector_entry_option_label);
    target.availableText = resources.getString(R.string.available);
    target.transferStateTransferringText = resources.getString(R.string.vw_mb_in_transfer_header);
    target.transferStateCompleteText = resources.getString(R.string.vw_mb_transfer_complete_header);
    target.transferErrorMsg = resources.getString(R.string.vw_mb_transfer_failure_generic_error);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared first, so a second unbind() throws before it
    // touches any view.
    VWMoneyBarTransferComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled here; the colors, sizes and strings copied in the constructor
    // stay on the component.
    target.transferStateTv = null;
    target.animationConfirmationBtn = null;
    target.reviewTransferHeader = null;
    target.container = null;
    target.makeATransferButtonHolder = null;
    target.makeATransferButton = null;
    target.reviewTransferViewHolder = null;
    target.transferReviewFormView = null;
    target.submitTransferViewHolder = null;
    target.submitTransferFormView = null;
    target.animationViewHolder = null;
    target.animationView = null;
    target.reviewButton = null;
    target.transferButton = null;
    target.cancelBtn = null;
    target.reviewCancelBtn = null;

    // Removing each listener breaks the view-to-component reference it holds, and the stored View
    // is then dropped as well.
    confirmationButtonView.setOnClickListener(null);
    confirmationButtonView = null;
    makeATransferButtonView.setOnClickListener(null);
    makeATransferButtonView = null;
    reviewButtonView.setOnClickListener(null);
    reviewButtonView = null;
    transferButtonView.setOnClickListener(null);
    transferButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    reviewCancelButtonView.setOnClickListener(null);
    reviewCancelButtonView = null;
  }
}
