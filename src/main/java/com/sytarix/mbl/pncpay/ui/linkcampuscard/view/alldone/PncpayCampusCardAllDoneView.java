/*
 * Shows the end state of linking a campus card: the school name, the masked card number and one
 * row for each selected account, plus two buttons that leave the screen. setController must run
 * first, because it stores the CampusCardController and wires the buttons. refreshDetails does
 * nothing without that controller. refreshDetails reads the school, card number and selected
 * accounts from the controller and hands them to an AllDonePresenter created at construction. The
 * masked number and the account rows arrive through setMaskedCampusCardNumber and
 * addSelectedAccount.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.alldone;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.ux.account.AccountController;
import com.sytarix.mbl.pncpay.PncpayFeatureFlags;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.CampusCardController;
import SelvoFen.campus.CampusCardView;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview.PncpayCampusCardNumberView;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayCampusCardAllDoneView extends LinearLayout implements CampusCardView, AllDoneContract.AllDoneViewContract {
	@BindView(R.id.pncpay_campus_card_campus_id)
	TextView campusCardIdText;
	@BindView(R.id.pncpay_campus_card_btn_container)
	PncpayVerticalButtonBar pncpayVerticalButtonBar;
	@BindView(R.id.pncpay_campus_card_campus_selected_accounts_container)
	LinearLayout selectedAccountContainer;
	@BindView(R.id.pncpay_campus_card_campus_name)
	TextView campusNameText;

	/**
	 * Mask fragments passed to the presenter together with the card number when it is masked.
	 */
	@BindString(R.string.pncpay_link_campus_card_mask_dots_12)
	String string12Dots;
	@BindString(R.string.pncpay_link_campus_card_mask_dots_6)
	String string6Dots;

	private AllDoneContract.AllDonePresenterContract presenter;

	/**
	 * Context from construction, used to create each account row.
	 */
	private Context hostContext;

	private CampusCardController controller;

	public PncpayCampusCardAllDoneView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context cctx) {
		hostContext = cctx;
		presenter = new AllDonePresenter(this);
		inflate(cctx, R.layout.pncpay_campus_card_all_done_view, this);

		ButterKnife.bind(this);
	}

	@Override
	public void setMaskedCampusCardNumber(String cardNumberMask) {
		campusCardIdText.setText(cardNumberMask);
	}

	@Override
	public void addSelectedAccount(PncpayCampusCardEligibleAccount account) {
		// Each row is appended to the container; refreshDetails empties the container before
		// reloading, so repeated refreshes do not duplicate rows.
		PncpayCampusCardNumberView accountData = new PncpayCampusCardNumberView(hostContext);
		String accountName = KeyboardUtils.format(account.accountName()).toString();
		PncpayCampusCardNumberView config = accountData.bind(accountName, account.last4Digits());
		config.refresh();

		selectedAccountContainer.addView(accountData);
	}

	@Override
	public void setController(CampusCardController cnt) {
		controller = cnt;

		pncpayVerticalButtonBar.setButtonTexts(R.string.pncpay_link_campus_return_to_accounts, R.string.pncpay_link_campus_return_to_cards);

		// The positive button leaves the flow through the controller; the negative button goes to
		// the accounts screen.
		pncpayVerticalButtonBar.getPositiveButton().setOnClickListener(v -> returnToCards(cnt, v));

		pncpayVerticalButtonBar.getNegativeButton().setOnClickListener(this::navigateHome);
	}

	private void navigateHome(View v) {
		// Updates PncpayFeatureFlags with a navigation source built from the analytics defaults,
		// then navigates to AccountController.
		PncpayFeatureFlags.update(getContext(), NavigationSource.of(AnalyticsDefaults.get()));

		Navigator.current().to(AccountController.class);
	}

	private static void returnToCards(CampusCardController cnt, View v) {
		cnt.exitFlow();
	}

	@Override
	public void refreshDetails(boolean publishing) {
		// Nothing happens unless publishing is true and a controller is set. Each piece is then
		// filled only if the controller holds it, so a missing school leaves the name blank while
		// the card and accounts still load.
		if (publishing && controller != null) {
			if (controller.getSchool() != null) {
				campusNameText.setText(controller.getSchool().schoolName());
				presenter.setSchoolName(controller.getSchool().schoolName());
			}
			if (controller.getCardNumber() != null) {
				presenter.maskCardNumber(controller.getCardNumber(), string12Dots, string6Dots);
			}
			if (controller.getSelectedAccounts() != null) {
				selectedAccountContainer.removeAllViews();
				presenter.loadSelectedAccounts(controller.getSelectedAccounts(), controller.getAccountIndex());
			}
		}
	}

	@Override
	public boolean handleBack() {
		// Returns false, whereas the card number form returns true from its handleBack.
		return false;
	}
}
