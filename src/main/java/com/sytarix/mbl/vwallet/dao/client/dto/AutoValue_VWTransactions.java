/*
 * Maps a bundle of eighteen lists, such as paydays, deposits, bills, transfers and savings goals,
 * to and from one JSON object whose keys equal the field names. The nested adapter resolves a list
 * adapter per field from Gson when it is built and writes every field in a fixed order. On reading
 * it fills local variables that start from per-field defaults; only keys present with non-null
 * values replace them. Element encoding is delegated entirely to the adapters Gson supplies, so it
 * depends on the Gson instance passed in.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.functionality.model.account.Transaction;
import com.sytarix.mbl.functionality.model.payment.SplitRequest;
import com.sytarix.mbl.functionality.model.bill.reminder.Bill;
import com.sytarix.mbl.functionality.model.bill.RecurrenceOption;
import com.sytarix.mbl.functionality.model.bill.StatementBill;
import com.sytarix.mbl.functionality.model.transfer.TransferItem;
import com.sytarix.mbl.functionality.model.transfer.PayeeData;
import com.sytarix.mbl.android.module.models.app.model.transfer.ExternalTransfer;

import java.io.IOException;
import java.util.List;

/**
 * The class and its constructor are package-private, so instances come from the nested adapter's
 * read or from other code in this package.
 */
final class AutoValue_VWTransactions extends $AutoValue_VWTransactions {
	/**
	 * Argument order must match the call in read because several parameters share a type. For
	 * example, deposit, withdraw and activity are all List<Transaction>, so a swapped pair would
	 * compile and silently mix the lists.
	 */
	AutoValue_VWTransactions(
			List<VWPaydayDetails> payday,
			List<Transaction> deposit,
			List<VWPreAuthDetails> preAuth,
			List<Transaction> withdraw,
			List<VWInvestmentDetails> pip,
			List<VWInvestmentDetails> swp,
			List<StatementBill> ebills,
			List<Transaction> activity,
			List<SchoolEvent> schoolEvents,
			List<StatementBill> creditCard,
			List<SplitRequest> rtpPayment,
			List<RecurrenceOption> billPay,
			List<TransferItem> internalTransfer,
			List<ExternalTransfer> externalTransfer,
			List<PayeeData> popMoney,
			List<VWStatementFee> statementFees,
			List<Bill> manualReminders,
			List<VWSavingsGoal> savingsGoals) {
		super(payday, deposit, preAuth, withdraw, pip, swp, ebills, activity, schoolEvents, creditCard, rtpPayment, billPay, internalTransfer, externalTransfer, popMoney, statementFees, manualReminders, savingsGoals);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<VWTransactions> {

		/**
		 * Holding one adapter per list field means each Gson lookup happens once at construction,
		 * not on every read or write.
		 */
		private final TypeAdapter<List<VWPaydayDetails>> paydayAdapter;
		private final TypeAdapter<List<Transaction>> depositAdapter;
		private final TypeAdapter<List<VWPreAuthDetails>> preAuthAdapter;
		private final TypeAdapter<List<Transaction>> withdrawAdapter;
		private final TypeAdapter<List<VWInvestmentDetails>> pipAdapter;
		private final TypeAdapter<List<VWInvestmentDetails>> swpAdapter;
		private final TypeAdapter<List<StatementBill>> ebillsAdapter;
		private final TypeAdapter<List<Transaction>> activityAdapter;
		private final TypeAdapter<List<SchoolEvent>> schoolEventsAdapter;
		private final TypeAdapter<List<StatementBill>> creditCardAdapter;
		private final TypeAdapter<List<SplitRequest>> rtpPaymentAdapter;
		private final TypeAdapter<List<RecurrenceOption>> billPayAdapter;
		private final TypeAdapter<List<TransferItem>> internalTransferAdapter;
		private final TypeAdapter<List<ExternalTransfer>> externalTransferAdapter;
		private final TypeAdapter<List<PayeeData>> popMoneyAdapter;
		private final TypeAdapter<List<VWStatementFee>> statementFeesAdapter;
		private final TypeAdapter<List<Bill>> manualRemindersAdapter;
		private final TypeAdapter<List<VWSavingsGoal>> savingsGoalsAdapter;
		/**
		 * Defaults are held by reference: any read that lacks a key returns the very list set
		 * here. Every result built without that key therefore shares one instance, and a change to
		 * it shows in all of them.
		 */
		private List<VWPaydayDetails> defaultPayday = null;
		private List<Transaction> defaultDeposit = null;
		private List<VWPreAuthDetails> defaultPreAuth = null;
		private List<Transaction> defaultWithdraw = null;
		private List<VWInvestmentDetails> defaultPip = null;
		private List<VWInvestmentDetails> defaultSwp = null;
		private List<StatementBill> defaultEbills = null;
		private List<Transaction> defaultActivity = null;
		private List<SchoolEvent> defaultSchoolEvents = null;
		private List<StatementBill> defaultCreditCard = null;
		private List<SplitRequest> defaultRtpPayment = null;
		private List<RecurrenceOption> defaultBillPay = null;
		private List<TransferItem> defaultInternalTransfer = null;
		private List<ExternalTransfer> defaultExternalTransfer = null;
		private List<PayeeData> defaultPopMoney = null;
		private List<VWStatementFee> defaultStatementFees = null;
		private List<Bill> defaultManualReminders = null;
		private List<VWSavingsGoal> defaultSavingsGoals = null;

		/**
		 * The casts are unchecked because getParameterized returns a wildcard TypeToken, so
		 * getAdapter hands back a wildcard adapter. Each cast must match the element class named
		 * on its own line; a mismatch would surface later as a ClassCastException where elements
		 * are used.
		 */
		@SuppressWarnings("unchecked")
		public GsonTypeAdapter(Gson gson) {
			// getParameterized(List.class, X.class) describes List<X>, so Gson returns a
			// collection adapter that reads a JSON array and delegates each element to its adapter
			// for X.
			this.paydayAdapter = (TypeAdapter<List<VWPaydayDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWPaydayDetails.class));
			this.depositAdapter = (TypeAdapter<List<Transaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, Transaction.class));
			this.preAuthAdapter = (TypeAdapter<List<VWPreAuthDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWPreAuthDetails.class));
			this.withdrawAdapter = (TypeAdapter<List<Transaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, Transaction.class));
			this.pipAdapter = (TypeAdapter<List<VWInvestmentDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWInvestmentDetails.class));
			this.swpAdapter = (TypeAdapter<List<VWInvestmentDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWInvestmentDetails.class));
			this.ebillsAdapter = (TypeAdapter<List<StatementBill>>) gson.getAdapter(TypeToken.getParameterized(List.class, StatementBill.class));
			this.activityAdapter = (TypeAdapter<List<Transaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, Transaction.class));
			this.schoolEventsAdapter = (TypeAdapter<List<SchoolEvent>>) gson.getAdapter(TypeToken.getParameterized(List.class, SchoolEvent.class));
			// ebills and creditCard both resolve List<StatementBill>, as pip and swp both resolve
			// List<VWInvestmentDetails>; only their distinct JSON keys keep them apart.
			this.creditCardAdapter = (TypeAdapter<List<StatementBill>>) gson.getAdapter(TypeToken.getParameterized(List.class, StatementBill.class));
			this.rtpPaymentAdapter = (TypeAdapter<List<SplitRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, SplitRequest.class));
			this.billPayAdapter = (TypeAdapter<List<RecurrenceOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, RecurrenceOption.class));
			this.internalTransferAdapter = (TypeAdapter<List<TransferItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, TransferItem.class));
			this.externalTransferAdapter = (TypeAdapter<List<ExternalTransfer>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExternalTransfer.class));
			this.popMoneyAdapter = (TypeAdapter<List<PayeeData>>) gson.getAdapter(TypeToken.getParameterized(List.class, PayeeData.class));
			this.statementFeesAdapter = (TypeAdapter<List<VWStatementFee>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWStatementFee.class));
			this.manualRemindersAdapter = (TypeAdapter<List<Bill>>) gson.getAdapter(TypeToken.getParameterized(List.class, Bill.class));
			this.savingsGoalsAdapter = (TypeAdapter<List<VWSavingsGoal>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWSavingsGoal.class));
		}

		/**
		 * Each setter stores the list and returns this, so defaults chain after the constructor
		 * and affect only reads started after the call.
		 */
		public GsonTypeAdapter setDefaultPayday(List<VWPaydayDetails> defaultPayday) {
			this.defaultPayday = defaultPayday;
			return this;
		}

		public GsonTypeAdapter setDefaultDeposit(List<Transaction> defaultDeposit) {
			this.defaultDeposit = defaultDeposit;
			return this;
		}

		public GsonTypeAdapter setDefaultPreAuth(List<VWPreAuthDetails> defaultPreAuth) {
			this.defaultPreAuth = defaultPreAuth;
			return this;
		}

		public GsonTypeAdapter setDefaultWithdraw(List<Transaction> defaultWithdraw) {
			this.defaultWithdraw = defaultWithdraw;
			return this;
		}

		public GsonTypeAdapter setDefaultPip(List<VWInvestmentDetails> defaultPip) {
			this.defaultPip = defaultPip;
			return this;
		}

		public GsonTypeAdapter setDefaultSwp(List<VWInvestmentDetails> defaultSwp) {
			this.defaultSwp = defaultSwp;
			return this;
		}

		public GsonTypeAdapter setDefaultEbills(List<StatementBill> defaultEbills) {
			this.defaultEbills = defaultEbills;
			return this;
		}

		public GsonTypeAdapter setDefaultActivity(List<Transaction> defaultActivity) {
			this.defaultActivity = defaultActivity;
			return this;
		}

		public GsonTypeAdapter setDefaultSchoolEvents(List<SchoolEvent> defaultSchoolEvents) {
			this.defaultSchoolEvents = defaultSchoolEvents;
			return this;
		}

		public GsonTypeAdapter setDefaultCreditCard(List<StatementBill> defaultCreditCard) {
			this.defaultCreditCard = defaultCreditCard;
			return this;
		}

		public GsonTypeAdapter setDefaultRtpPayment(List<SplitRequest> defaultRtpPayment) {
			this.defaultRtpPayment = defaultRtpPayment;
			return this;
		}

		public GsonTypeAdapter setDefaultBillPay(List<RecurrenceOption> defaultBillPay) {
			this.defaultBillPay = defaultBillPay;
			return this;
		}

		public GsonTypeAdapter setDefaultInternalTransfer(List<TransferItem> defaultInternalTransfer) {
			this.defaultInternalTransfer = defaultInternalTransfer;
			return this;
		}

		public GsonTypeAdapter setDefaultExternalTransfer(List<ExternalTransfer> defaultExternalTransfer) {
			this.defaultExternalTransfer = defaultExternalTransfer;
			return this;
		}

		public GsonTypeAdapter setDefaultPopMoney(List<PayeeData> defaultPopMoney) {
			this.defaultPopMoney = defaultPopMoney;
			return this;
		}

		public GsonTypeAdapter setDefaultStatementFees(List<VWStatementFee> defaultStatementFees) {
			this.defaultStatementFees = defaultStatementFees;
			return this;
		}

		public GsonTypeAdapter setDefaultManualReminders(List<Bill> defaultManualReminders) {
			this.defaultManualReminders = defaultManualReminders;
			return this;
		}

		public GsonTypeAdapter setDefaultSavingsGoals(List<VWSavingsGoal> defaultSavingsGoals) {
			this.defaultSavingsGoals = defaultSavingsGoals;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, VWTransactions object) throws IOException {
			// A null bundle becomes JSON null, which read turns back into null, so null
			// round-trips.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			// All eighteen keys are written on each call, in constructor order. These names must
			// stay identical to the case labels in read, or values written here will be skipped
			// when read back.
			jsonWriter.beginObject();
			jsonWriter.name("payday");
			this.paydayAdapter.write(jsonWriter, object.payday());
			jsonWriter.name("deposit");
			this.depositAdapter.write(jsonWriter, object.deposit());
			jsonWriter.name("preAuth");
			this.preAuthAdapter.write(jsonWriter, object.preAuth());
			jsonWriter.name("withdraw");
			this.withdrawAdapter.write(jsonWriter, object.withdraw());
			jsonWriter.name("pip");
			this.pipAdapter.write(jsonWriter, object.pip());
			jsonWriter.name("swp");
			this.swpAdapter.write(jsonWriter, object.swp());
			jsonWriter.name("ebills");
			this.ebillsAdapter.write(jsonWriter, object.ebills());
			jsonWriter.name("activity");
			this.activityAdapter.write(jsonWriter, object.activity());
			jsonWriter.name("schoolEvents");
			this.schoolEventsAdapter.write(jsonWriter, object.schoolEvents());
			jsonWriter.name("creditCard");
			this.creditCardAdapter.write(jsonWriter, object.creditCard());
			jsonWriter.name("rtpPayment");
			this.rtpPaymentAdapter.write(jsonWriter, object.rtpPayment());
			jsonWriter.name("billPay");
			this.billPayAdapter.write(jsonWriter, object.billPay());
			jsonWriter.name("internalTransfer");
			this.internalTransferAdapter.write(jsonWriter, object.internalTransfer());
			jsonWriter.name("externalTransfer");
			this.externalTransferAdapter.write(jsonWriter, object.externalTransfer());
			jsonWriter.name("popMoney");
			this.popMoneyAdapter.write(jsonWriter, object.popMoney());
			jsonWriter.name("statementFees");
			this.statementFeesAdapter.write(jsonWriter, object.statementFees());
			jsonWriter.name("manualReminders");
			this.manualRemindersAdapter.write(jsonWriter, object.manualReminders());
			jsonWriter.name("savingsGoals");
			this.savingsGoalsAdapter.write(jsonWriter, object.savingsGoals());
			jsonWriter.endObject();
		}

		@Override
		public VWTransactions read(JsonReader jsonReader) throws IOException {
			// A JSON null at this position yields null instead of a bundle.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Locals start at the defaults so keys absent from the input keep them; with no
			// setters called, {} yields eighteen null lists.
			List<VWPaydayDetails> payday = this.defaultPayday;
			List<Transaction> deposit = this.defaultDeposit;
			List<VWPreAuthDetails> preAuth = this.defaultPreAuth;
			List<Transaction> withdraw = this.defaultWithdraw;
			List<VWInvestmentDetails> pip = this.defaultPip;
			List<VWInvestmentDetails> swp = this.defaultSwp;
			List<StatementBill> ebills = this.defaultEbills;
			List<Transaction> activity = this.defaultActivity;
			List<SchoolEvent> schoolEvents = this.defaultSchoolEvents;
			List<StatementBill> creditCard = this.defaultCreditCard;
			List<SplitRequest> rtpPayment = this.defaultRtpPayment;
			List<RecurrenceOption> billPay = this.defaultBillPay;
			List<TransferItem> internalTransfer = this.defaultInternalTransfer;
			List<ExternalTransfer> externalTransfer = this.defaultExternalTransfer;
			List<PayeeData> popMoney = this.defaultPopMoney;
			List<VWStatementFee> statementFees = this.defaultStatementFees;
			List<Bill> manualReminders = this.defaultManualReminders;
			List<VWSavingsGoal> savingsGoals = this.defaultSavingsGoals;
			// Keys may come in any order. Each value is read fully by its adapter before the loop
			// takes the next name.
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A key with an explicit null is consumed and ignored, so it keeps its default
				// rather than becoming null. For example, {"deposit": null} with a default deposit
				// list set returns that default list.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				// A repeated key is read again and replaces the earlier list, so the last
				// occurrence wins.
				switch (_name) {
					case "payday": {
						payday = this.paydayAdapter.read(jsonReader);
						break;
					}
					case "deposit": {
						deposit = this.depositAdapter.read(jsonReader);
						break;
					}
					case "preAuth": {
						preAuth = this.preAuthAdapter.read(jsonReader);
						break;
					}
					case "withdraw": {
						withdraw = this.withdrawAdapter.read(jsonReader);
						break;
					}
					case "pip": {
						pip = this.pipAdapter.read(jsonReader);
						break;
					}
					case "swp": {
						swp = this.swpAdapter.read(jsonReader);
						break;
					}
					case "ebills": {
						ebills = this.ebillsAdapter.read(jsonReader);
						break;
					}
					case "activity": {
						activity = this.activityAdapter.read(jsonReader);
						break;
					}
					case "schoolEvents": {
						schoolEvents = this.schoolEventsAdapter.read(jsonReader);
						break;
					}
					case "creditCard": {
						creditCard = this.creditCardAdapter.read(jsonReader);
						break;
					}
					case "rtpPayment": {
						rtpPayment = this.rtpPaymentAdapter.read(jsonReader);
						break;
					}
					case "billPay": {
						billPay = this.billPayAdapter.read(jsonReader);
						break;
					}
					case "internalTransfer": {
						internalTransfer = this.internalTransferAdapter.read(jsonReader);
						break;
					}
					case "externalTransfer": {
						externalTransfer = this.externalTransferAdapter.read(jsonReader);
						break;
					}
					case "popMoney": {
						popMoney = this.popMoneyAdapter.read(jsonReader);
						break;
					}
					case "statementFees": {
						statementFees = this.statementFeesAdapter.read(jsonReader);
						break;
					}
					case "manualReminders": {
						manualReminders = this.manualRemindersAdapter.read(jsonReader);
						break;
					}
					case "savingsGoals": {
						savingsGoals = this.savingsGoalsAdapter.read(jsonReader);
						break;
					}
					// Unknown keys are skipped along with their whole value, nested arrays and
					// objects included, so extra fields in the input do not fail the read.
					default: {
						jsonReader.skipValue();
					}
				}
			}
			// Consuming the closing brace leaves the reader just after this object for whatever
			// encloses it.
			jsonReader.endObject();
			// The result is built only after the whole object is consumed, from the locals in
			// constructor-parameter order. Lists are passed on as returned by the element adapters
			// or as set for defaults, without being copied here.
			return new AutoValue_VWTransactions(
					payday,
					deposit,
					preAuth,
					withdraw,
					pip,
					swp,
					ebills,
					activity,
					schoolEvents,
					creditCard,
					rtpPayment,
					billPay,
					internalTransfer,
					externalTransfer,
					popMoney,
					statementFees,
					manualReminders,
					savingsGoals);
		}
	}
}
