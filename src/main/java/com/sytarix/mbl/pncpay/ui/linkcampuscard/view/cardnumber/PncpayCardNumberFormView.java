/*
 * Collects a campus card number twice and checks both entries against the school's ID length
 * through CardNumberPresenter, which reports results back through the view contract methods.
 * setController must be called first, because it stores the CampusCardController and attaches one
 * shared text watcher to both fields. onContinue, clearInputs and the dialog handlers all use that
 * controller. refreshDetails fills the header, school name, length limits and any saved number
 * from the controller. onContinue saves the typed number before asking the presenter to submit,
 * and showEligibleAccounts stores the result and advances the flow. Any user edit wipes the
 * controller's saved number and account choices.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.cardnumber;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.ServiceUnavailableArgs;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.CampusCardController;
import SelvoFen.campus.CampusCardView;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import java.util.List;

public class PncpayCardNumberFormView extends LinearLayout implements CampusCardView, CardNumberContract.CardNumberViewContract {
	CardNumberPresenter presenter;

	private Context hostContext;

	@BindView(R.id.pncpay_campus_card_id_number)
	PncpayDataCaptureView cardNumberView;
	@BindView(R.id.campus_card_id_loader)
	PncpayDotLoadingBar cardIdLoader;

	@BindView(R.id.pncpay_campus_card_id_confirm_number)
	PncpayDataCaptureView confirmCardNumberView;
	@BindView(R.id.campus_card_id_confirm_loader)
	PncpayDotLoadingBar cardIdConfirmLoader;

	@BindView(R.id.pncpay_campus_card_enter_id_btn_container)
	PncpayHorizontalButtonBar horizontalButtonBar;

	@BindView(R.id.pncpay_campus_card_campus_name)
	TextView campusNameView;
	@BindView(R.id.pncpay_campus_card_header)
	TextView headerView;
	@BindView(R.id.pncpay_campus_card_id_error_view)
	TextView errorView;

	/**
	 * Message for the data loss dialog built in showDataLossWarning.
	 */
	@BindString(R.string.pncpay_link_campus_id_data_loss_warning_msg)
	String dataWhippedWarning;

	/**
	 * Kept so that the dialog's own button handlers can dismiss it.
	 */
	private Dialog2 dialog;

	private CampusCardController controller;

	/**
	 * True while refreshDetails writes the saved number back into the fields, so the text watcher
	 * skips clearing the controller.
	 */
	private boolean restoringText;

	public PncpayCardNumberFormView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context cctx) {
		hostContext = cctx;

		presenter = new CardNumberPresenter(this);

		inflate(cctx, R.layout.pncpay_campus_card_number_form_screen, this);
		ButterKnife.bind(this);

		// configuring the card number loader
		cardIdLoader.setActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_card_settings_dot_color_active));
		cardIdLoader.setInActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_card_settings_dot_color_inactive));
		cardIdLoader.setDotMargin(20);
		cardIdLoader.setDotRadius(5);
		// Both loaders start GONE and only showLoading makes them visible.
		cardIdLoader.setVisibility(View.GONE);

		// configuring the confirmation number loader
		cardIdConfirmLoader.setActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_card_settings_dot_color_active));
		cardIdConfirmLoader.setInActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_card_settings_dot_color_inactive));
		cardIdConfirmLoader.setDotMargin(20);
		cardIdConfirmLoader.setDotRadius(5);
		cardIdConfirmLoader.setVisibility(View.GONE);

		// Continue starts disabled; only enableContinue turns it on.
		horizontalButtonBar.getPositiveButton().setEnabled(false);
	}

	@OnClick(R.id.pncpay_horizontal_button_bar_positive)
	protected void onContinue() {
		// The number is stored in the controller before submit so that later steps can read it
		// from there; this needs setController to have run.
		controller.setCardNumber(cardNumberView.getText().toString());
		presenter.submit();
	}

	@OnClick(R.id.pncpay_horizontal_button_bar_negative)
	protected void onCancel() {
		presenter.cancel();
	}

	@Override
	public void requestCardValidation() {
		// Without a controller or a school nothing is validated; otherwise the typed number is
		// checked together with the school id.
		if (controller != null && controller.getSchool() != null) {
			presenter.validateCard(cardNumberView.getText().toString(), controller.getSchool().schoolId());
		}
	}

	@Override
	public void setController(CampusCardController cnt) {
		controller = cnt;

		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Not needed
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Not needed
			}

			@Override
			public void afterTextChanged(Editable s) {
				// An edit in either field rereads both, so the two entries are always judged as a
				// pair against the campus ID length. Without a school there is no length to check,
				// so validation is skipped.
				String cardNumberText = cardNumberView.getText().toString();
				String confirmCardNumberText = confirmCardNumberView.getText().toString();

				if (cnt.getSchool() != null)
					presenter.validateInputs(cardNumberText, confirmCardNumberText, cnt.getSchool().campusIdLength());

				// A real edit makes earlier results stale, so the saved number and account choices
				// are dropped and later steps cannot use a number the fields no longer show.
				if (!restoringText)
					clearInputs();
			}
		};

		// Each call registers the watcher again on both fields.
		cardNumberView.getEditText().addTextChangedListener(textWatcher);
		confirmCardNumberView.getEditText().addTextChangedListener(textWatcher);
	}

	private void clearInputs() {
		controller.setCardNumber(null);
		controller.setSelectedAccounts((List<PncpayCampusCardEligibleAccount>)null);
		controller.setSelectedAccountId((String)null);
	}

	@Override
	public void showEligibleAccounts(List<PncpayCampusCardEligibleAccount> eligibleAccounts, int index) {
		// Stores the accounts and the index before goToNextStep so the next screen can read them
		// from the controller.
		controller.setEligibleAccounts(eligibleAccounts);

		controller.setAccountIndex(index);

		controller.goToNextStep();
	}

	@Override
	public void refreshDetails(boolean isValid) {
		if (isValid && controller != null && controller.getSchool() != null) {
			// The school's campus ID length is formatted into the header string.
			headerView.setText(String.format(hostContext.getString(R.string.pncpay_link_campus_id_enter_id_header), controller.getSchool().campusIdLength()));

			campusNameView.setText(controller.getSchool().schoolName());

			// Both fields are capped at the campus ID length; e.g. with a length of 9, a tenth
			// character is rejected. The filters are set before the text is restored, so the
			// restored text is held to the same cap.
			cardNumberView.getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(controller.getSchool().campusIdLength())});
			confirmCardNumberView.getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(controller.getSchool().campusIdLength())});

			// Each setText fires the watcher. Without this flag, the first call would clear the
			// controller's number and the second field would then be filled with null.
			restoringText = true;
			cardNumberView.getEditText().setText(controller.getCardNumber());
			confirmCardNumberView.getEditText().setText(controller.getCardNumber());
			restoringText = false;
		}

		// The school name goes to the presenter whenever a school is known, even when isValid is
		// false.
		if (controller != null && controller.getSchool() != null) {
			presenter.setSchoolName(controller.getSchool().schoolName());
		}
	}

	@Override
	public boolean handleBack() {
		// Steps back first, then drops the entered number and account choices; it returns true,
		// while the all-done screen returns false.
		controller.goBack();

		clearInputs();

		return true;
	}

	@Override
	public void showLoading() {
		cardIdLoader.setVisibility(View.VISIBLE);
		cardIdConfirmLoader.setVisibility(View.VISIBLE);
		// The inputs become INVISIBLE rather than GONE, so they keep their space while the loaders
		// show.
		cardNumberView.getEditText().setVisibility(View.INVISIBLE);
		confirmCardNumberView.getEditText().setVisibility(View.INVISIBLE);
	}

	@Override
	public void hideLoading() {
		cardIdLoader.setVisibility(View.GONE);
		cardIdConfirmLoader.setVisibility(View.GONE);
		cardNumberView.getEditText().setVisibility(View.VISIBLE);
		confirmCardNumberView.getEditText().setVisibility(View.VISIBLE);
	}

	@Override
	public void showInvalidCardError() {
		// All three errors share one error view, so the latest message replaces the previous one;
		// enableContinue and disableContinue hide it again.
		errorView.setVisibility(VISIBLE);
		errorView.setText(R.string.pncpay_link_campus_id_enter_id_invalid_card_error_txt);
	}

	@Override
	public void showAlreadyLinkedError() {
		errorView.setVisibility(VISIBLE);
		errorView.setText(R.string.pncpay_link_campus_id_enter_id_already_linked_error_txt);
	}

	@Override
	public void showMismatchError() {
		errorView.setVisibility(VISIBLE);
		errorView.setText(R.string.pncpay_link_campus_id_enter_id_numbers_mismatch_error_txt);
	}

	@Override
	public void showDataLossWarning() {
		// The positive button discards all flow state and exits; the negative button only
		// dismisses the dialog.
		dialog = new Dialog2.Builder(hostContext).title(R.string.pncpay_link_campus_id_data_loss_warning_title).message(dataWhippedWarning)
				.positiveButton(R.string.confirm_cancellation, (Dialog2.PositiveClickListener) this::discardAndLeave)
				.negativeButton(R.string.pncpay_dismiss, (Dialog2.NegativeClickListener) this::dismissDialog).buttonLayout(1).buttonStyle(1)
				.cancelable(false)
				.cancelOnTouchOutside(false).build();
	}

	private void dismissDialog() {
		dialog.dismiss();
	}

	private void discardAndLeave() {
		dialog.dismiss();

		// The controller is reset before exitFlow, so no entered data outlives leaving the flow.
		this.controller.reset();

		this.controller.exitFlow();
	}

	@Override
	public void resetFocus() {
		cardNumberView.setFocus(false);
		confirmCardNumberView.setFocus(false);
	}

	/**
	 * Starts a new flow rather than pushing onto the current one, passing DEFAULT for both
	 * arguments.
	 */
	@Override
	public void showServiceUnavailable() {
		// Navigate to the service unavailable screen.
		Navigator.getInstance().newFlow().to(PncpayServiceUnavailablePageController.class)
				.withArgs(new ServiceUnavailableArgs("DEFAULT", "DEFAULT"))
				.start();
	}

	@Override
	public void enableContinue() {
		// Both enableContinue and disableContinue hide the error view before changing the button.
		errorView.setVisibility(GONE);
		horizontalButtonBar.getPositiveButton().setEnabled(true);
	}

	@Override
	public void disableContinue() {
		errorView.setVisibility(GONE);
		horizontalButtonBar.getPositiveButton().setEnabled(false);
	}
}
