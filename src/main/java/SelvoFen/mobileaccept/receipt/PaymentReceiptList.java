/*
 * Builds the rows of a payment receipt from one stored payment result. withResult stores the
 * result on this instance and returns it. Until withResult is called, getPaymentItems,
 * getSummaryItems and produce each return an empty list. buildPaymentItems yields the transaction
 * rows and buildStoreItems the three store rows, and produce appends the store rows after the
 * payment rows. Each call rebuilds the rows from the current result, so nothing is cached between
 * calls.
 */
package SelvoFen.mobileaccept.receipt;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.util.List;

/**
 * Mobile accept receipt list implementation.
 *
 */
public final class PaymentReceiptList implements ReceiptList {

	/**
	 * Read by every getter; it stays null until withResult is called, and that null case is what
	 * yields the empty lists.
	 */
	public MobileAcceptApiTaskResult.Payments resultPayments;

	/**
	 * Retrieves the list of payment items to build a payment summary.
	 * @param paymentResult  The current payment result.
	 * @return [List]
	 */
	public final List<MobileAcceptListData> buildPaymentItems(MobileAcceptApiTaskResult.Payments paymentResult) {

		// Rows collect in a mutable builder list that CollectionsKt.build turns into the returned
		// list, so the order of the add calls is the display order.
		List<MobileAcceptListData> listItems = CollectionsKt.createListBuilder();
		// Arguments not given by the result take the rows' default values (date format, label caps).
		MobileAcceptListData.Date transactionDateItem = new MobileAcceptListData.Date(
				paymentResult.getPaymentMetaData().paymentDate(), MobileAcceptListData.DEFAULT_DATE_FORMAT,
				ResourceIds.string.receipt_transaction_date);
		MobileAcceptListData.Text transactionNumberItem = new MobileAcceptListData.Text(
				paymentResult.getPaymentMetaData().transactionNumber(),
				ResourceIds.string.receipt_transaction_number, false);
		MobileAcceptListData.Text saleTypeItem = new MobileAcceptListData.Text(
				paymentResult.getPaymentMetaData().getCcSaleType(),
				ResourceIds.string.receipt_sale_type, false);
		MobileAcceptListData.Amount subtotalItem = new MobileAcceptListData.Amount(
				paymentResult.getPaymentAmount().paymentSubTotal(),
				ResourceIds.string.receipt_subtotal, true,
				false);

		listItems.addAll(CollectionsKt.listOf(transactionDateItem, transactionNumberItem, saleTypeItem, subtotalItem));

		// Tax and tip rows appear only when present, so the count varies. With tax but no tip
		// there are seven rows: date, number, sale type, subtotal, tax, method and memo. With
		// neither there are six, and with both eight.
		if (paymentResult.getPaymentAmount().hasTax()) {
			MobileAcceptListData.Amount taxItem = new MobileAcceptListData.Amount(
					paymentResult.getPaymentAmount().getTaxAmount().getAsBigDecimal(),
					ResourceIds.string.receipt_tax,
					true, false);
			listItems.add(taxItem);
		}

		if (paymentResult.getPaymentAmount().hasTip()) {
			MobileAcceptListData.Amount tipItem = new MobileAcceptListData.Amount(
					paymentResult.getPaymentAmount().getTipAmount().getAsBigDecimal(),
					ResourceIds.string.receipt_tip,
					true, false);
			listItems.add(tipItem);
		}

		// Payment method and memo always close the payment rows, after any tax or tip.
		MobileAcceptListData.Text cardTypeItem = new MobileAcceptListData.Text(
				paymentResult.getPaymentCard().paymentMethod(),
				ResourceIds.string.receipt_payment_method,
				false);
		MobileAcceptListData.Text memoItem = new MobileAcceptListData.Text(
				paymentResult.getPaymentMetaData().extractTransactionMemo(),
				ResourceIds.string.receipt_memo,
				false);
		listItems.addAll(CollectionsKt.listOf(cardTypeItem, memoItem));
		return CollectionsKt.build(listItems);
	}

	@NotNull
	@Override
	public List<MobileAcceptListData> getPaymentItems() {
		return resultPayments != null ? buildPaymentItems(resultPayments) : CollectionsKt.emptyList();
	}

	@NotNull
	@Override
	public List<MobileAcceptListData> getSummaryItems() {
		// The summary holds only the store rows, not amounts.
		return resultPayments != null ? buildStoreItems(resultPayments) : CollectionsKt.emptyList();
	}

	@NotNull
	@Override
	public ReceiptList withResult(@NotNull MobileAcceptApiTaskResult.Payments result) {
		// Replaces any earlier result on this same instance, so every list built afterwards
		// reflects the new result.
		this.resultPayments = result;
		return this;
	}

	/**
	 * Retrieves the list of store information items for the transaction record.
	 * @param storeResult  The current payment result.
	 * @return [List]
	 */
	public final List<MobileAcceptListData> buildStoreItems(MobileAcceptApiTaskResult.Payments storeResult) {
		List<MobileAcceptListData> listItems = CollectionsKt.createListBuilder();
		MobileAcceptListData.Text storeNameItem = new MobileAcceptListData.Text(
				storeResult.getPaymentStore().getStoreName(),
				ResourceIds.string.receipt_store_name, false);
		MobileAcceptListData.Text storeAddressItem = new MobileAcceptListData.Text(
				storeResult.getPaymentStore().storeAddress(),
				ResourceIds.string.receipt_store_address, false);
		MobileAcceptListData.Text storeNumberItem = new MobileAcceptListData.Text(
				storeResult.getPaymentStore().getStorePhone(),
				ResourceIds.string.receipt_store_phone, false);
		listItems.addAll(CollectionsKt.listOf(storeNameItem, storeAddressItem, storeNumberItem));
		return CollectionsKt.build(listItems);
	}

	@NotNull
	@Override
	public List<MobileAcceptListData> produce() {
		List<MobileAcceptListData> listItems = CollectionsKt.createListBuilder();

		// With a result set, the list holds the 6 to 8 payment rows followed by the 3 store rows,
		// 9 to 11 in all.
		if (resultPayments != null) {
			listItems.addAll(buildPaymentItems(resultPayments));
			listItems.addAll(buildStoreItems(resultPayments));
		}
		return CollectionsKt.build(listItems);
	}
}
