/*
 * Shows one lost-or-stolen step: the card, a fraud question with a check mark, and the card's
 * posted debit transactions. populate receives a LostOrStolenController, reads the card and the
 * transaction list from it, and sets up every view. Click handlers, wired by the generated
 * binding, toggle the check mark, expand or collapse the rows, and send cancel or submit back to
 * the controller. populate must run before any handler, because the handlers use the controller
 * and card it stores.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.views;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.CreditCardFraudReporter;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.lostorstolen.LostOrStolenController;
import com.sytarix.mbl.pncpay.ui.transactions.PncpayTransactionView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import java.util.List;

public class PncpayLostOrStolenChildTransactionView extends LinearLayout implements LostOrStolenChildView {
	private static final String TAG = PncpayLostOrStolenChildTransactionView.class.getSimpleName();

	@BindView(R.id.button_container)
	protected PncpayHorizontalButtonBar buttons;

	@BindView(R.id.pncpay_card_info_view) PncpayCardInfoView cardInfoView;

	@BindView(R.id.pncpay_fraud_question_view) TextView tvPostedTransactionsView;
	@BindView(R.id.pncpay_check_mark_button) AppCompatCheckedTextView checkedTextView;
	@BindView(R.id.pncpay_card_transactions_section) LinearLayout transactionSectionView;
	@BindView(R.id.pncpay_card_transactions_layout) ExpandableLinearLayout transactionLayout;
	@BindView(R.id.pncpay_empty_transactions_view) TextView emptyTransactionView;
	@BindView(R.id.pncpay_transactions_error_view) TextView errorTransactionView;
	@BindView(R.id.pncpay_transaction_view_more) TextView transactionViewMore;
	@BindView(R.id.easy_lock_suggestion_msg) TextView easyLockSuggestionMsg;
	@BindString(R.string.pncpay_contact_pnc_misplaced_warning) String easyLockSuggestion;

	/**
	 * Last list returned by the controller, before filtering; expandTransactions reads its size,
	 * so it is only valid after loadTransactions has run.
	 */
	List<PncpayTransactionInfo> transactions;
	private PncpayPaymentCard paymentCard;
	/**
	 * False means the next "view more" click expands; populate does not reset it.
	 */
	private boolean transactionsExpanded = false;
	private LostOrStolenController controller;

	public PncpayLostOrStolenChildTransactionView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		// Inflating with this as the root attaches the layout's views to this LinearLayout, and
		// bind must come after it so every bound id can be found.
		inflate(context, R.layout.pncpay_card_lost_or_stolen_credit1_transactions, this);
		ButterKnife.bind(this);
		Log.d(TAG, "init");
	}

	private void displayTransactions(List<PncpayTransactionInfo> transactions ) {
		// Old rows are cleared first so that a repeated populate does not stack duplicate rows.
		transactionLayout.removeAllViews();
		for(PncpayTransactionInfo transaction: transactions ){
			// Only entries that are both POSTED and DEBIT, in any letter case, become rows; the
			// constant goes first, so a null status or type just fails the test. Three entries
			// with one pending debit and one posted credit give a single row.
			if("POSTED".equalsIgnoreCase(transaction.transactionStatus) && "DEBIT".equalsIgnoreCase(transaction.transactionType)) {
				PncpayTransactionView tranView = new PncpayTransactionView(getContext()).bind(transaction);
				transactionLayout.addView(tranView);
			}
		}
	}

	private void  updateCheckMark() {
		// For a credit card, the analytics event is sent every time this finds the box checked,
		// including from populate, so paymentCard must already be set.
		if(checkedTextView.isChecked()){
			checkedTextView.setCheckMarkDrawable(R.drawable.pncpay_check_mark_checked);
			if(paymentCard.isCreditCard()) {
				reportCreditCardCheck();
			}
		}
		else{
			checkedTextView.setCheckMarkDrawable(R.drawable.pncpay_checkmark_unchecked);
		}
	}

	/**
	 * A null list shows the error message and a list with no posted debits shows the empty message.
	 * Otherwise the rows are shown, with "view more" only when there are more than 5 rows, e.g. 6 or
	 * more.
	 */
	private void loadTransactions() {
		transactions = controller.getTransactions();
		if (transactions != null) {
			displayTransactions(transactions);
			// The test counts the rows actually added, not the list size, so a list holding only
			// pending items still shows the empty message.
			if(transactionLayout.getChildCount() == 0){
				transactionSectionView.setVisibility(GONE);
				emptyTransactionView.setVisibility(VISIBLE);
				errorTransactionView.setVisibility(GONE);
			}else {
				transactionSectionView.setVisibility(VISIBLE);
				emptyTransactionView.setVisibility(GONE);
				errorTransactionView.setVisibility(GONE);
				// Eight entries with six posted debits give six rows, so "view more" appears;
				// exactly five rows keep it hidden.
				if(transactionLayout.getChildCount() > 5){
					transactionViewMore.setVisibility(VISIBLE);
				}else{
					transactionViewMore.setVisibility(GONE);
				}
			}
		} else {
			transactionSectionView.setVisibility(GONE);
			emptyTransactionView.setVisibility(GONE);
			errorTransactionView.setVisibility(VISIBLE);
		}
	}

	private void expandTransactions() {
		// Shows up to the full list size and switches the toggle label to "view less".
		transactionLayout.setDisplayChildCount(transactions.size(), true);
		transactionViewMore.setText(R.string.account_detail_view_less);
	}

	private void collapseTransactions() {
		// Five matches the limit loadTransactions uses to decide whether the toggle is shown.
		transactionLayout.setDisplayChildCount(5, true);
		transactionViewMore.setText(R.string.account_detail_view_more);
	}

	// Sends the analytics event for a checked credit card fraud question.
	private void reportCreditCardCheck(){
		AnalyticsTracker.track(CreditCardFraudReporter.build(null));
	}

	@Override public void populate(LostOrStolenController controller) {
		this.controller = controller;
		// Stored before updateCheckMark and loadTransactions run, since both depend on the
		// controller and card.
		this.paymentCard = controller.getPaymentCard();

		buttons.setButtonTexts(R.string.cancel, R.string.continue_button);
		cardInfoView.setCardInfo(paymentCard);
		cardInfoView.setEnabled(false);

		if(paymentCard.isCreditCard()){
			tvPostedTransactionsView.setText(R.string.pncpay_lost_or_stolen_credit_fraud_question);
		}else {
			tvPostedTransactionsView.setText(R.string.pncpay_lost_or_stolen_debit_fraud_question);
		}
		updateCheckMark();
		// Every transaction state is hidden first, so loadTransactions then turns on exactly one
		// of the section, the empty message or the error message.
		transactionSectionView.setVisibility(GONE);
		emptyTransactionView.setVisibility(GONE);
		errorTransactionView.setVisibility(GONE);
		transactionViewMore.setVisibility(GONE);
		loadTransactions();
		// The text is set on every populate; only its visibility depends on the card's
		// eligibility.
		ViewTextUtils.setText(easyLockSuggestionMsg, easyLockSuggestion);
		if(paymentCard.isEasyLockEligible() ){
			easyLockSuggestionMsg.setVisibility(VISIBLE);
		}else{
			easyLockSuggestionMsg.setVisibility(GONE);
		}
	}

	// region action callbacks and helpers

	@Override public boolean handleBack() {
		// Navigation is handed to the controller and the method always returns true; the cancel
		// button reuses this same path.
		controller.goBack();
		return true;
	}

	@OnClick(R.id.pncpay_horizontal_button_bar_negative) protected void onCancel() {
		handleBack();
	}

	@OnClick(R.id.pncpay_check_mark_button) protected void onCheckMark(){
		checkedTextView.setChecked(!checkedTextView.isChecked());
		updateCheckMark();
	}

	@OnClick(R.id.pncpay_transaction_view_more) protected void onClickViewMoreTransactions(){
		// Starting from false, the first click expands and the second collapses.
		transactionsExpanded = !transactionsExpanded;
		if(transactionsExpanded){
			expandTransactions();
		}else{
			collapseTransactions();
		}
	}

	@OnClick(R.id.pncpay_horizontal_button_bar_positive) protected void onSubmit() {
		// The checked state alone picks which controller callback runs; nothing else is checked
		// here.
		if(checkedTextView.isChecked()){
			controller.onTransactionsConfirmed();
		}else{
			controller.onTransactionsNotConfirmed();
		}
	}
}
