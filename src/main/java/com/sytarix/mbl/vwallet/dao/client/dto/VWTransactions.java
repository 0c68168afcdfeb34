/*
 * Groups transactions by kind into eighteen lists: payday and account activity, deposits and
 * withdrawals, investments, card and bill payments, rtp, transfers, fees, reminders and savings
 * goals. The result is one immutable value. It shares several kinds with VWSOTransactions, and the
 * generated Gson adapter reads each list through the adapter Gson has for its element type.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.functionality.model.account.Transaction;
import com.sytarix.mbl.functionality.model.rtp.SplitRequest;
import com.sytarix.mbl.functionality.model.billpay.reminder.Bill;
import com.sytarix.mbl.functionality.model.billpay.PaymentItem;
import com.sytarix.mbl.functionality.model.billpay.RecurrenceOption;
import com.sytarix.mbl.android.module.models.app.model.transfer.ExternalTransfer;
import com.sytarix.mbl.functionality.model.transfer.PayeeData;
import com.sytarix.mbl.functionality.model.transfer.TransferItem;

import java.util.List;

@AutoValue
public abstract class VWTransactions {

	/**
	 * The eighteen arguments go to the generated constructor by position, so parameter names do
	 * not matter. checkingAccountActivity fills activity(), and internalTransfers and
	 * externalTransfers fill the singular accessors. Several groups share a type, such as deposit,
	 * withdraw and checkingAccountActivity, pip and swp, or creditCard and ebills, so misordering
	 * them compiles without error.
	 */
	public static VWTransactions create(List<VWPaydayDetails> payday, List<Transaction> checkingAccountActivity, List<VWPreAuthDetails> preAuth,
		List<Transaction> deposit,
		 List<VWInvestmentDetails> pip, List<VWInvestmentDetails> swp, List<PaymentItem> creditCard, List<Transaction> withdraw,
		 List<SchoolEvent> schoolEvents, List<PaymentItem> ebills, List<SplitRequest> rtpPayment, List<RecurrenceOption> billPay,
		 List<TransferItem> internalTransfers, List<ExternalTransfer> externalTransfers, List<PayeeData> popMoney,
		 List<VWStatementFee> statementFees, List<Bill> manualReminders, List<VWSavingsGoal> savingsGoals) {
		return new AutoValue_VWTransactions(payday, checkingAccountActivity, preAuth, deposit, pip, swp, creditCard, withdraw,
			schoolEvents, ebills, rtpPayment, billPay, internalTransfers, externalTransfers, popMoney, statementFees,
			manualReminders, savingsGoals);
	}
	public static TypeAdapter<VWTransactions> typeAdapter(Gson gson) {
		return new AutoValue_VWTransactions.GsonTypeAdapter(gson);
	}

	public abstract List<VWPaydayDetails> payday();

	/**
	 * The JSON key follows this accessor name, not the checkingAccountActivity parameter in
	 * create.
	 */
	public abstract List<Transaction> activity();

	public abstract List<VWPreAuthDetails> preAuth();

	public abstract List<Transaction> deposit();

	public abstract List<VWInvestmentDetails> pip();

	public abstract List<VWInvestmentDetails> swp();

	public abstract List<PaymentItem> creditCard();

	public abstract List<Transaction> withdraw();

	public abstract List<SchoolEvent> schoolEvents();

	public abstract List<PaymentItem> ebills();

	public abstract List<SplitRequest> rtpPayment();

	public abstract List<RecurrenceOption> billPay();

	/**
	 * Named in the singular here, while the matching create parameter is internalTransfers. The
	 * accessor name is the one that counts.
	 */
	public abstract List<TransferItem> internalTransfer();

	public abstract List<ExternalTransfer> externalTransfer();

	public abstract List<PayeeData> popMoney();

	public abstract List<VWStatementFee> statementFees();

	public abstract List<Bill> manualReminders();

	public abstract List<VWSavingsGoal> savingsGoals();
}
