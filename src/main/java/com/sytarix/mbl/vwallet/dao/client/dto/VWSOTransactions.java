/*
 * Groups scheduled items by kind into ten lists, one immutable value that
 * VWScheduledTransactionsResponse holds as scheduledOuts. The lists mix bill-pay, transfer and rtp
 * model types with this package's pre-auth, check, investment and fee values. The generated Gson
 * adapter reads each list through whatever adapter Gson has for its element type.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.functionality.model.rtp.SplitRequest;
import com.sytarix.mbl.functionality.model.billpay.RecurrenceOption;
import com.sytarix.mbl.android.module.models.app.model.transfer.ExternalTransfer;
import com.sytarix.mbl.functionality.model.transfer.PayeeData;
import com.sytarix.mbl.functionality.model.transfer.TransferItem;

import java.util.List;

@AutoValue
public abstract class VWSOTransactions {

	/**
	 * The ten arguments go to the generated constructor by position. billPayChecks and
	 * checksYouWrote share the type List<VWCheckDetails>, so swapping them compiles and silently
	 * mixes the two groups. Any null list throws NullPointerException there.
	 */
	public static VWSOTransactions create (List<RecurrenceOption> billPay, List<VWPreAuthDetails> preAuth,
         List<VWCheckDetails> billPayChecks, List<VWCheckDetails> checksYouWrote, List<TransferItem> internalTransfer,
         List<ExternalTransfer> externalTransfer, List<VWInvestmentDetails> pip, List<PayeeData> popMoney,
		 List<VWStatementFee> statementFees, List<SplitRequest> rtpPayment)
	{
		return new AutoValue_VWSOTransactions(billPay, preAuth, billPayChecks, checksYouWrote, internalTransfer,
          externalTransfer, pip, popMoney, statementFees, rtpPayment);
	}

	public static TypeAdapter<VWSOTransactions> typeAdapter (Gson gson) {
		return new AutoValue_VWSOTransactions.GsonTypeAdapter(gson);
	}

	public abstract List<RecurrenceOption> billPay();

	public abstract List<VWPreAuthDetails> preAuth();

	public abstract List<VWCheckDetails> billPayChecks();

	public abstract List<VWCheckDetails> checksYouWrote();

	public abstract List<TransferItem> internalTransfer();

	public abstract List<ExternalTransfer> externalTransfer();

	public abstract List<VWInvestmentDetails> pip();

	public abstract List<PayeeData> popMoney();

	public abstract List<VWStatementFee> statementFees();

	public abstract List<SplitRequest> rtpPayment();

}
