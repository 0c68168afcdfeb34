/*
 * Lets the user pick a location for a lost-or-stolen request and submit it. The chosen location
 * lives on the controller, not in this view, and the submit button is enabled only while the
 * controller holds one. setController must run before any click, since each action goes through
 * the controller.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.views;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.ui.locations.PncpayLocationListener;
import com.sytarix.mbl.pncpay.ui.lostorstolen.LostOrStolenController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayLostOrStolenChildLocationView extends LinearLayout implements LostOrStolenChildView {

	private static final String LOG_TAG = PncpayLostOrStolenChildLocationView.class.getSimpleName();

	@BindView(R.id.pncpay_card_info_view)
	PncpayCardInfoView cardInfoView;

	@BindView(R.id.pncpay_lost_or_stolen_location_picker)
	protected TextView locationPicker;
	@BindView(R.id.pncpay_horizontal_button_bar_positive)
	protected TextView submitButton;

	private LostOrStolenController flow;


	public PncpayLostOrStolenChildLocationView(Context context) {
		super(context);
		initLayout(context);
	}

	private void initLayout(Context context) {
		inflate(context, R.layout.pncpay_card_lost_or_stolen_credit2_location, this);
		ButterKnife.bind(this);
		Log.d(LOG_TAG, "init");
	}

	/**
	 * Needs flow to be set; runs on setup and after each pick.
	 */
	private void updateSubmitState() {
		submitButton.setEnabled(flow.getSelectedLocation() != null);
	}


	@Override
	public void setController(LostOrStolenController flow) {
		this.flow = flow;
		cardInfoView.setCardInfo(flow.getCard());
		cardInfoView.setEnabled(false);
		updateSubmitState();
	}

	@Override
	public boolean handleBack() {
		flow.goBack();
		return true;
	}

	@OnClick(R.id.pncpay_horizontal_button_bar_negative)
	protected void onCancel() {
		flow.cancel();
	}

	@OnClick(R.id.pncpay_lost_or_stolen_location_picker)
	protected void onLocationPicker() {
		// The picker reports back through the listener: the selection is stored on the controller
		// first, then its expanded name is shown and the submit state is refreshed.
		flow.showLocationPicker(new PncpayLocationListener() {
			@Override
			public void onLocationSelected(PncpayLocation location) {
				flow.setSelectedLocation(location);
				locationPicker.setText(flow.getSelectedLocation().getExpandedName());

				flow.getSelectedLocation();
				updateSubmitState();
			}
		});
	}

	@OnClick(R.id.pncpay_horizontal_button_bar_positive)
	protected void onSubmit() {
		// Rechecks the selection, so a click does nothing while no location is set.
		if (flow.getSelectedLocation() != null) {
			flow.submitLocation();
		}
	}
}
