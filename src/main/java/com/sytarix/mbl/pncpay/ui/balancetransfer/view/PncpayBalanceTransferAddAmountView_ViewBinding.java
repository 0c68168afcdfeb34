/*
 * Connects the add-amount view to its layout. The constructor finds each required view in source
 * by id, casts it to its field's type and assigns it on the target. It also wires the calculate
 * link, cancel button and continue button to onCalculateClick, onCancel and onContinue through
 * debouncing click listeners. Those three views are kept in fields so unbind can later detach
 * their listeners. unbind clears the target and every bound field, and works only once.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayValueEntryView;

public class PncpayBalanceTransferAddAmountView_ViewBinding implements Unbinder {
	private PncpayBalanceTransferAddAmountView target;

	/**
	 * Kept only so unbind can remove the click listeners it set.
	 */
	private View calculateLinkView;
	private View cancelButtonView;
	private View continueButtonView;

	/**
	 * Searches within the target itself, as ButterKnife.bind(this) does for a view.
	 */
	public PncpayBalanceTransferAddAmountView_ViewBinding(PncpayBalanceTransferAddAmountView target) {
		this(target, target);
	}

	public PncpayBalanceTransferAddAmountView_ViewBinding(final PncpayBalanceTransferAddAmountView target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has the wrong type; the description
		// string names the field in that message.
		target.cardArtImgView = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardArtImgView'", ImageView.class);
		target.cardNameText = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardNameText'", TextView.class);
		target.cardLastFourDigits = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardLastFourDigits'", TextView.class);
		target.availableCreditBalanceText = Utils.findRequiredViewAsType(source, R.id.card_available_credit, "field 'availableCreditBalanceText'", TextView.class);
		target.cardOfferNameText = Utils.findRequiredViewAsType(source, R.id.card_offer_name_value, "field 'cardOfferNameText'", TextView.class);
		target.calculateFeeTile = Utils.findRequiredViewAsType(source, R.id.pncpay_transfer_fee_calculate_tile, "field 'calculateFeeTile'", RelativeLayout.class);
		target.transferAmtEditTex = Utils.findRequiredViewAsType(source, R.id.pncpay_transfer_fee_edit_text, "field 'transferAmtEditTex'", PncpayValueEntryView.class);
		target.calculateFeeDotLoader = Utils.findRequiredViewAsType(source, R.id.pncpay_transfer_in_line_loader, "field 'calculateFeeDotLoader'", PncpayDotLoadingBar.class);
		target.balanceContainerLayout = Utils.findRequiredViewAsType(source, R.id.balance_container_relative_layout, "field 'balanceContainerLayout'", LinearLayout.class);
		target.dividerText = Utils.findRequiredViewAsType(source, R.id.divider_text, "field 'dividerText'", TextView.class);

		View view;
		// The link is both a field and a click target, so it is found once, then cast and given a
		// listener.
		view = Utils.findRequiredView(source, R.id.pncpay_balance_transfer_calculate_link, "field 'calculateTextLink' and method 'onCalculateClick'");
		target.calculateTextLink = Utils.castView(view, R.id.pncpay_balance_transfer_calculate_link, "field 'calculateTextLink'", TextView.class);
		calculateLinkView = view;
		// Debouncing ignores clicks that follow too quickly, so a double tap does not start two
		// fee requests.
		calculateLinkView.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(final View clickedView) {
				target.onCalculateClick();
			}
		});

		target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.add_amt_btn_container, "field 'horizontalButtonBar'", PncpayHorizontalButtonBar.class);
		target.calculateErrorView = Utils.findRequiredViewAsType(source, R.id.pncpay_calculate_fee_error_view, "field 'calculateErrorView'", TextView.class);
		target.balanceExpiresFooterView = Utils.findRequiredViewAsType(source, R.id.balance_expires_footer, "field 'balanceExpiresFooterView'", TextView.class);

		// Cancel and continue are click targets only, with no field on the view.
		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onCancel'");
		cancelButtonView = view;
		cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(final View clickedView) {
				target.onCancel();
			}
		});

		view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onContinue'");
		continueButtonView = view;
		continueButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(final View clickedView) {
				target.onContinue();
			}
		});
	}

	/**
	 * A second call throws because target is already null; clearing target before the fields is
	 * what makes that check work.
	 */
	@Override public void unbind() {
		PncpayBalanceTransferAddAmountView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.cardArtImgView = null;
		target.cardNameText = null;
		target.cardLastFourDigits = null;
		target.availableCreditBalanceText = null;
		target.cardOfferNameText = null;
		target.calculateFeeTile = null;
		target.transferAmtEditTex = null;
		target.calculateFeeDotLoader = null;
		target.balanceContainerLayout = null;
		target.dividerText = null;
		target.calculateTextLink = null;
		target.horizontalButtonBar = null;
		target.calculateErrorView = null;
		target.balanceExpiresFooterView = null;

		// Removing the listeners stops the views from keeping a reference to the unbound target.
		calculateLinkView.setOnClickListener(null);
		calculateLinkView = null;
		cancelButtonView.setOnClickListener(null);
		cancelButtonView = null;
		continueButtonView.setOnClickListener(null);
		continueButtonView = null;
	}
}
