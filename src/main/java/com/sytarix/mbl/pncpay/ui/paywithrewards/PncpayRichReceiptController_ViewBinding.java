/*
 * Connects the receipt controller to its inflated layout, and is created by the ButterKnife.bind
 * call in onCreateView. The constructor finds each view by id, stores it in the controller's
 * package-private fields, and attaches debounced click listeners that call the four @OnClick
 * methods. unbind undoes all of this. The required-view lookups throw when a view is missing or
 * has the wrong type, using the description strings in their messages.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

/**
 * The four clickable views are kept here so unbind can remove their listeners after the
 * controller's fields are cleared.
 */
public class PncpayRichReceiptController_ViewBinding implements Unbinder {
	private PncpayRichReceiptController target;

	private View merchantAddressView;
	private View merchantWebsiteView;
	private View merchantPhoneView;
	private View redeemButtonView;

	public PncpayRichReceiptController_ViewBinding(final PncpayRichReceiptController target, View source) {
		this.target = target;

		View view;
		target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'mMerchantName'", TextView.class);
		target.mPurchasedDate = Utils.findRequiredViewAsType(source, R.id.purchased_date, "field 'mPurchasedDate'", TextView.class);
		target.mAmountCharged = Utils.findRequiredViewAsType(source, R.id.amount_charged, "field 'mAmountCharged'", TextView.class);
		target.mCardDetails = Utils.findRequiredViewAsType(source, R.id.card_details, "field 'mCardDetails'", TextView.class);
		// Clickable views are found untyped and then cast, so the plain View can be kept for
		// removing its listener later.
		view = Utils.findRequiredView(source, R.id.merchant_address, "field 'mMerchantAddress' and method 'onClickAddress'");
		target.mMerchantAddress = Utils.castView(view, R.id.merchant_address, "field 'mMerchantAddress'", TextView.class);
		merchantAddressView = view;
		// DebouncingOnClickListener suppresses rapid repeat taps, so one quick double tap cannot,
		// for example, push the redeem screen twice.
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onClickAddress();
					}
				});
		view = Utils.findRequiredView(source, R.id.merchant_website, "field 'mMerchantWebsite' and method 'openWebSite'");
		target.mMerchantWebsite = Utils.castView(view, R.id.merchant_website, "field 'mMerchantWebsite'", TextView.class);
		merchantWebsiteView = view;
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.openWebSite();
					}
				});
		view = Utils.findRequiredView(source, R.id.merchant_phone, "field 'mMerchantPhone' and method 'openDialerWithNumber'");
		target.mMerchantPhone = Utils.castView(view, R.id.merchant_phone, "field 'mMerchantPhone'", TextView.class);
		merchantPhoneView = view;
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.openDialerWithNumber();
					}
				});
		view = Utils.findRequiredView(source, R.id.pncpay_redeem_rewards_btn, "field 'redeemBtn' and method 'navigateToRedeemScreen'");
		target.redeemBtn = Utils.castView(view, R.id.pncpay_redeem_rewards_btn, "field 'redeemBtn'", RippleButton.class);
		redeemButtonView = view;
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.navigateToRedeemScreen();
					}
				});
		// The remaining views only need field assignment and no listeners; the separators and
		// locationLayout are bound as plain View.
		target.whatsRedeemTv = Utils.findRequiredViewAsType(source, R.id.pncpay_whats_redeem_btn, "field 'whatsRedeemTv'", RippleButton.class);
		target.storeDetailsLayout = Utils.findRequiredViewAsType(source, R.id.store_details_layout, "field 'storeDetailsLayout'", LinearLayout.class);
		target.resultLinearLayout = Utils.findRequiredViewAsType(source, R.id.redemption_result_layout, "field 'resultLinearLayout'", RelativeLayout.class);
		target.redeemResultSeparator = Utils.findRequiredView(source, R.id.redemption_result_top_separator, "field 'redeemResultSeparator'");
		target.redeemedTv = Utils.findRequiredViewAsType(source, R.id.redeem_submitted_tv, "field 'redeemedTv'", TextView.class);
		target.locationLayout = Utils.findRequiredView(source, R.id.pncpay_rich_receipt_location_view, "field 'locationLayout'");
		target.mMapView = Utils.findRequiredViewAsType(source, R.id.pncpay_map_view, "field 'mMapView'", MapView.class);
		target.websiteLayout = Utils.findRequiredViewAsType(source, R.id.website_layout, "field 'websiteLayout'", RelativeLayout.class);
		target.websiteLineSeparator = Utils.findRequiredView(source, R.id.website_line_separator, "field 'websiteLineSeparator'");
		target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'phoneNumberLayout'", RelativeLayout.class);
		target.phoneNumberLineSeparator = Utils.findRequiredView(source, R.id.phone_number_line_separator, "field 'phoneNumberLineSeparator'");
	}

	@Override
	public void unbind() {
		PncpayRichReceiptController target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMerchantName = null;
		target.mPurchasedDate = null;
		target.mAmountCharged = null;
		target.mCardDetails = null;
		target.mMerchantAddress = null;
		target.mMerchantWebsite = null;
		target.mMerchantPhone = null;
		target.redeemBtn = null;
		target.whatsRedeemTv = null;
		target.storeDetailsLayout = null;
		target.resultLinearLayout = null;
		target.redeemResultSeparator = null;
		target.redeemedTv = null;
		target.locationLayout = null;
		target.mMapView = null;
		target.websiteLayout = null;
		target.websiteLineSeparator = null;
		target.phoneNumberLayout = null;
		target.phoneNumberLineSeparator = null;

		// Removing the listeners means the views no longer reference the controller through the
		// click callbacks.
		merchantAddressView.setOnClickListener(null);
		merchantAddressView = null;
		merchantWebsiteView.setOnClickListener(null);
		merchantWebsiteView = null;
		merchantPhoneView.setOnClickListener(null);
		merchantPhoneView = null;
		redeemButtonView.setOnClickListener(null);
		redeemButtonView = null;
	}
}
