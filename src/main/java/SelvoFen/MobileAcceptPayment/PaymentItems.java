/*
 * Immutable value types that describe one payment in the payment history: a summary (date,
 * amounts, method, status), details (memo, reference number, type, void and refund deadlines),
 * GUID data and the store. PaymentModel builds the other four into one record. It feeds them to
 * API tasks as receipt-lookup, credit-cancel and amount input, and turns them into labelled detail
 * rows through produce(). It also derives which actions are available from the status and the
 * deadline checks, which read the clock on each call. DIFF_CALLBACK lets a RecyclerView list match
 * rows by GUID and redraw them when their summary changes.
 */
package SelvoFen.MobileAcceptPayment;

import SelvoFen.Helpers.LocaleUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.mobileaccept.convert.GuidMapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.MobileAcceptApiTaskInput;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/**
 * Holds the shared INSTANCE and DIFF_CALLBACK. The nested types are static and need no
 * PaymentItems object.
 */
public final class PaymentItems {
    @NotNull
    public static final PaymentItems INSTANCE = new PaymentItems();
    @NotNull
    public static final DiffUtil.ItemCallback<PaymentModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<PaymentModel>() {
        @Override
        public boolean areContentsTheSame(@NotNull PaymentModel paymentModel, @NotNull PaymentModel paymentModel2) {
            Intrinsics.checkNotNullParameter(paymentModel, "oldItem");
            Intrinsics.checkNotNullParameter(paymentModel2, "newItem");
            // Only the summary is compared, so a change confined to the details, GUID data or
            // store counts as the same contents and does not rebind the row. Summary equality
            // compares amounts with BigDecimal.equals, which also checks scale: 5.0 and 5.00
            // differ and trigger a rebind.
            return Intrinsics.areEqual(paymentModel.getPaymentSummary(), paymentModel2.getPaymentSummary());
        }

        @Override
        public boolean areItemsTheSame(@NotNull PaymentModel paymentModel, @NotNull PaymentModel paymentModel2) {
            Intrinsics.checkNotNullParameter(paymentModel, "oldItem");
            Intrinsics.checkNotNullParameter(paymentModel2, "newItem");
            // A row's identity is the GUID string alone, compared with String.equals. Two models
            // with equal GUIDs are the same item whatever else differs. Models built with the
            // default GUID data all share the empty GUID and therefore match each other.
            return Intrinsics.areEqual(paymentModel.getPaymentData().getPaymentGUID(), paymentModel2.getPaymentData().getPaymentGUID());
        }
    };

    /**
     * Immutable aggregate of the four parts. It acts as list-row producer, receipt-lookup input
     * and payment amount. The receipt-lookup input and credit-payment input are derived once in
     * the main constructor and never change after that.
     */
    public static final class PaymentModel implements MobileAcceptListData.Producer, MobileAcceptApiTaskInputData.ReceiptLookupInputData, MobileAcceptApiTaskInputData.PaymentAmount {
        @NotNull
        public final MobileAcceptApiTaskInputData.CreditPaymentInputData creditPaymentInput;
        @NotNull
        public final PaymentDetails paymentDetails;
        @NotNull
        public final PaymentGuidData paymentData;
        @NotNull
        public final PaymentStore paymentStore;
        @NotNull
        public final PaymentSummary paymentSummary;
        /**
         * Taken from the GUID data during construction. buildTaskInput and getCcSystemCode both
         * delegate to it, so it reflects the GUID the model was built with.
         */
        public final MobileAcceptApiTaskInputData.ReceiptLookupInputData receiptLookupInputData;

        public PaymentModel() {
            // Mask 15 sets bits 1, 2, 4 and 8, so every part falls back to its own default. That
            // yields the empty GUID, MIN deadlines, zero amounts and a summary dated at the moment
            // of construction.
            this(null, null, null, null, 15, null);
        }

        // Replaces the arguments whose bit is set in the mask with this model's current values.
        public static PaymentModel copy$default(PaymentModel paymentModel, PaymentSummary paymentSummary, PaymentDetails paymentDetails, PaymentGuidData paymentGuidData, PaymentStore paymentStore, int i, Object obj) {
            // Bit 1 stands for the summary, 2 for the details, 4 for the GUID data and 8 for the
            // store. The trailing Object is never read. For example, mask 14 keeps the summary
            // argument and takes the other three parts from paymentModel.
            if ((i & 1) != 0) {
                paymentSummary = paymentModel.paymentSummary;
            }
            if ((i & 2) != 0) {
                paymentDetails = paymentModel.paymentDetails;
            }
            if ((i & 4) != 0) {
                paymentGuidData = paymentModel.paymentData;
            }
            if ((i & 8) != 0) {
                paymentStore = paymentModel.paymentStore;
            }
            return paymentModel.copy(paymentSummary, paymentDetails, paymentGuidData, paymentStore);
        }

        @NotNull
        public final MobileAcceptApiTaskInputData.CreditPaymentInputData getCreditPaymentInputData() {
            return this.creditPaymentInput;
        }

        /**
         * True only when the status reports approved and the refund deadline still lies ahead.
         * Because the deadline check reads the current time, the answer can flip from true to
         * false between two calls on the same model.
         */
        public final boolean isRefundable() {
            return this.paymentSummary.getPaymentStatus().isApproved() && this.paymentDetails.isRefundable();
        }

        /**
         * Combines the status's own reversibility flag with the void deadline. The refund deadline
         * plays no part here.
         */
        public final boolean isReversible() {
            return this.paymentSummary.getPaymentStatus().isReversible() && this.paymentDetails.isVoidable();
        }

        /**
         * True for an approved payment whose refund window is missing or over. At a single
         * instant, an approved payment has exactly one of isRefundable and isCancelable true, and
         * an unapproved one has neither. Separate calls that straddle the deadline can still both
         * return true or both return false.
         */
        public final boolean isCancelable() {
            return this.paymentSummary.getPaymentStatus().isApproved() && !this.paymentDetails.isRefundable();
        }

        @Override
        @NotNull
        public MobileAcceptApiTaskInput.Payment.ReceiptLookup buildTaskInput(@NotNull MobileAcceptApiTaskInputData.GUID guid) {
            Intrinsics.checkNotNullParameter(guid, "guid");
            return this.receiptLookupInputData.buildTaskInput(guid);
        }

        @Override
        @NotNull
        public String getCcSystemCode() {
            // Answered entirely by the receipt-lookup data taken from the GUID data at
            // construction.
            return this.receiptLookupInputData.getCcSystemCode();
        }

        @Override
        @NotNull
        public BigDecimal getPaymentAmount() {
            // The unsigned amount. Refunded payments are not negated here. Use the summary's
            // getSignedAmount for the value shown with a sign.
            return this.paymentSummary.getPaymentAmount();
        }

        @NotNull
        public final PaymentSummary component1() {
            return this.paymentSummary;
        }

        @NotNull
        public final PaymentDetails component2() {
            return this.paymentDetails;
        }

        @NotNull
        public final PaymentGuidData component3() {
            return this.paymentData;
        }

        @NotNull
        public final PaymentStore component4() {
            return this.paymentStore;
        }

        @Override
        @NotNull
        public BigDecimal getTaxAmount() {
            // Tax and tip come straight from the summary and may be zero. produce() checks
            // hasTaxAmount and hasTipAmount before adding rows for them.
            return this.paymentSummary.getTaxAmount();
        }

        @Override
        @NotNull
        public BigDecimal getTipAmount() {
            return this.paymentSummary.getTipAmount();
        }

        /**
         * Passes through the main constructor, so the copy gets fresh receipt-lookup and credit
         * inputs derived from the new parts rather than the old model's.
         */
        @NotNull
        public final PaymentModel copy(@NotNull PaymentSummary paymentSummary, @NotNull PaymentDetails paymentDetails, @NotNull PaymentGuidData paymentGuidData, @NotNull PaymentStore paymentStore) {
            Intrinsics.checkNotNullParameter(paymentSummary, "paymentSummary");
            Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");
            Intrinsics.checkNotNullParameter(paymentGuidData, "paymentData");
            Intrinsics.checkNotNullParameter(paymentStore, "paymentStore");
            return new PaymentModel(paymentSummary, paymentDetails, paymentGuidData, paymentStore);
        }

        /**
         * Compares only the four parts. The derived inputs are left out because they follow from
         * those parts.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentModel)) {
                return false;
            }
            PaymentModel paymentModel = (PaymentModel) obj;
            return Intrinsics.areEqual(this.paymentSummary, paymentModel.paymentSummary) && Intrinsics.areEqual(this.paymentDetails, paymentModel.paymentDetails) && Intrinsics.areEqual(this.paymentData, paymentModel.paymentData) && Intrinsics.areEqual(this.paymentStore, paymentModel.paymentStore);
        }

        @NotNull
        public final PaymentGuidData getPaymentData() {
            return this.paymentData;
        }

        @NotNull
        public final PaymentDetails getPaymentDetails() {
            return this.paymentDetails;
        }

        @NotNull
        public final PaymentStore getPaymentStore() {
            return this.paymentStore;
        }

        @NotNull
        public final PaymentSummary getPaymentSummary() {
            return this.paymentSummary;
        }

        @NotNull
        public final String getSummaryText(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return this.paymentSummary.getDisplayText(context);
        }

        public int hashCode() {
            // Uses the usual 31-multiplier combination over the same four parts that equals
            // compares. Equal models therefore get equal hashes, as hashed collections require.
            return (((((this.paymentSummary.hashCode() * 31) + this.paymentDetails.hashCode()) * 31) + this.paymentData.hashCode()) * 31) + this.paymentStore.hashCode();
        }

        /**
         * Rejects null for each part before assigning it. The assignments must come before the two
         * derived inputs, because both read the fields through the getters.
         */
        public PaymentModel(@NotNull PaymentSummary paymentSummary, @NotNull PaymentDetails paymentDetails, @NotNull PaymentGuidData paymentGuidData, @NotNull PaymentStore paymentStore) {
            Intrinsics.checkNotNullParameter(paymentSummary, "paymentSummary");
            Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");
            Intrinsics.checkNotNullParameter(paymentGuidData, "paymentData");
            Intrinsics.checkNotNullParameter(paymentStore, "paymentStore");
            this.paymentSummary = paymentSummary;
            this.paymentDetails = paymentDetails;
            this.paymentData = paymentGuidData;
            this.paymentStore = paymentStore;
            // Derived from the GUID data's getData, which comes from an interface default method
            // on the receipt-lookup task input.
            this.receiptLookupInputData = paymentGuidData.getReceiptLookupInputData();
            // The anonymous instance initializer reads paymentData, paymentDetails and
            // paymentSummary through PaymentModel.this. Built any earlier in this constructor, it
            // would capture null fields.
            this.creditPaymentInput = new MobileAcceptApiTaskInputData.CreditPaymentInputData() {
                @NotNull
                public final MobileAcceptApiTaskInputData.GUID lookupGUID;
                @NotNull
                public final MobileAcceptApiTaskInputData.Memo paymentCreditMemo;
                @NotNull
                public final MobileAcceptApiTaskInputData.PaymentAmount amount;

                {
                    // The GUID data serves as the lookup GUID, the details as the credit memo and
                    // the summary as the amount, because each part implements the matching
                    // interface.
                    this.lookupGUID = PaymentModel.this.getPaymentData();
                    this.paymentCreditMemo = PaymentModel.this.getPaymentDetails();
                    this.amount = PaymentModel.this.getPaymentSummary();
                }

                @Override
                public MobileAcceptApiTaskInput.Payment.Cancel.Credit buildTaskInput(MobileAcceptApiTaskInputData.GUID guid) {
                    // Relies entirely on the interface's default buildTaskInput, using the three
                    // values captured above.
                    return MobileAcceptApiTaskInputData.CreditPaymentInputData.super.buildTaskInput(guid);
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskInputData.PaymentAmount getAmount() {
                    return this.amount;
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskInputData.GUID getLookupGUID() {
                    return this.lookupGUID;
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskInputData.Memo getPaymentCreditMemo() {
                    return this.paymentCreditMemo;
                }
            };
        }

        public String toString() {
            return "Model(paymentSummary=" + this.paymentSummary + ", paymentDetails=" + this.paymentDetails + ", paymentData=" + this.paymentData + ", paymentStore=" + this.paymentStore + ")";
        }

        // Uses default parts for the arguments whose bit is set in the mask.
        public PaymentModel(PaymentSummary paymentSummary, PaymentDetails paymentDetails, PaymentGuidData paymentGuidData, PaymentStore paymentStore, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Each set bit swaps in a default part. For example, mask 4 replaces only the GUID
            // data with one holding an empty GUID and keeps the other three arguments as given.
            this((i & 1) != 0 ? new PaymentSummary(null, null, null, null, null, null, null, 127, null) : paymentSummary, (i & 2) != 0 ? new PaymentDetails(null, null, null, null, null, 31, null) : paymentDetails, (i & 4) != 0 ? new PaymentGuidData(null, 1, null) : paymentGuidData, (i & 8) != 0 ? new PaymentStore(null, null, null, null, null, null, false, 127, null) : paymentStore);
        }

        /**
         * Builds the detail rows in a fixed order: date, reference number, type, amount, subtotal,
         * optional tax, optional tip, method, memo and status. The list has 8 rows with neither
         * tax nor tip, and up to 10 with both.
         */
        @Override
        @NotNull
        public List<MobileAcceptListData> produce() {
            List list = CollectionsKt.createListBuilder();
            list.addAll(CollectionsKt.listOf(new MobileAcceptListData.Date(this.paymentSummary.getPaymentDate(), MobileAcceptListData.DEFAULT_DATE_FORMAT, ResourceIds.string.payment_date_label), new MobileAcceptListData.Text(this.paymentDetails.getPaymentReferenceNumber(), ResourceIds.string.payment_reference_number_label, false), new MobileAcceptListData.Text(this.paymentDetails.getPaymentType(), ResourceIds.string.payment_type_label, false), new MobileAcceptListData.Amount(this.paymentSummary.getPaymentAmount(), ResourceIds.string.payment_amount_label, true, false), new MobileAcceptListData.Amount(this.paymentSummary.getSubTotal(), ResourceIds.string.payment_subtotal_label, true, false)));
            // Rows for tax and tip are skipped when MobileAcceptApiKt.isZero reports the amount as
            // zero. For example, tax 0.80 with tip 0 gives 9 rows, with the tax row sixth.
            if (this.paymentSummary.hasTaxAmount()) {
                list.add(new MobileAcceptListData.Amount(this.paymentSummary.getTaxAmount(), ResourceIds.string.payment_tax_label, true, false));
            }
            if (this.paymentSummary.hasTipAmount()) {
                list.add(new MobileAcceptListData.Amount(this.paymentSummary.getTipAmount(), ResourceIds.string.payment_tip_label, true, false));
            }
            // The status row passes the status's display-name resource rather than text, so the
            // list resolves it in the current locale.
            list.addAll(CollectionsKt.listOf(new MobileAcceptListData.Text(this.paymentSummary.getPaymentMethod(), ResourceIds.string.payment_method_label, false), new MobileAcceptListData.Text(this.paymentDetails.getPaymentMemo(), ResourceIds.string.payment_memo_label, false), new MobileAcceptListData.Resource(this.paymentSummary.getPaymentStatus().getDisplayName(), ResourceIds.string.payment_status_label)));
            return CollectionsKt.build(list);
        }
    }

    /**
     * Wraps the payment GUID string. The same object serves as the GUID, the receipt-lookup task
     * input and the reverse-payment input, so one instance drives all three task kinds.
     */
    public static final class PaymentGuidData implements MobileAcceptApiTaskInputData.GUID, MobileAcceptApiTaskInput.Payment.ReceiptLookup, MobileAcceptApiTaskInputData.ReversePaymentInputData {
        @NotNull
        public final String paymentGUID;
        /**
         * Always holds this object; the constructor assigns it.
         */
        @NotNull
        public final MobileAcceptApiTaskInputData.GUID guid;

        public PaymentGuidData() {
            // Mask 1 selects the empty-string GUID.
            this(null, 1, null);
        }

        // Replaces the argument with this object's current value when its bit is set in the mask.
        public static PaymentGuidData copy$default(PaymentGuidData paymentGuidData, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = paymentGuidData.paymentGUID;
            }
            return paymentGuidData.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.paymentGUID;
        }

        @Override
        public MobileAcceptApiTaskInput.Payment.Cancel.Reverse buildTaskInput() {
            // Delegates wholly to the reverse-payment interface's default method.
            return MobileAcceptApiTaskInputData.ReversePaymentInputData.super.buildTaskInput();
        }

        @NotNull
        public final PaymentGuidData copy(@NotNull String paymentGUID) {
            Intrinsics.checkNotNullParameter(paymentGUID, "paymentGUID");
            return new PaymentGuidData(paymentGUID);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentGuidData)) {
                return false;
            }
            PaymentGuidData paymentGuidData = (PaymentGuidData) obj;
            // Identity rests solely on the GUID string. String equality is case-sensitive, so
            // GUIDs that differ only in letter case are unequal.
            return Intrinsics.areEqual(this.paymentGUID, paymentGuidData.paymentGUID);
        }

        @Override
        public MobileAcceptApiTaskInputData.ReceiptLookupInputData getData() {
            // Uses the receipt-lookup task input's default getData. getReceiptLookupInputData and
            // getTaskInputData both route here.
            return MobileAcceptApiTaskInput.Payment.ReceiptLookup.super.getData();
        }

        @Override
        @NotNull
        public MobileAcceptApiTaskInputData.GUID getGuid() {
            return this.guid;
        }

        @Override
        @NotNull
        public String getPaymentGUID() {
            return this.paymentGUID;
        }

        @Override
        public int hashCode() {
            return this.paymentGUID.hashCode();
        }

        @Override
        public UUID pncTransactionGuid() {
            // Converts through GuidMapper.toUuid, passing this object rather than the raw string.
            return GuidMapper.toUuid(this);
        }

        @Override
        @NotNull
        public String toString() {
            return "Data(paymentGUID=" + this.paymentGUID + ")";
        }

        public PaymentGuidData(@NotNull String paymentGUID) {
            Intrinsics.checkNotNullParameter(paymentGUID, "paymentGUID");
            this.paymentGUID = paymentGUID;
            // Setting guid to this makes getGuid return the same instance. Task inputs that ask
            // for the GUID therefore see this object's paymentGUID.
            this.guid = this;
        }

        public MobileAcceptApiTaskInputData.ReceiptLookupInputData getReceiptLookupInputData() {
            // Used by the PaymentModel constructor to obtain the receipt-lookup data once.
            return getData();
        }

        // Uses an empty GUID when its bit is set in the mask.
        public PaymentGuidData(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : str);
        }

        /**
         * Returns the same value as getData.
         */
        public MobileAcceptApiTaskInputData getTaskInputData() {
            return getData();
        }
    }

    /**
     * Memo, reference number, type and the two action deadlines. It supplies the memo for credit
     * input and decides whether voiding or refunding is still possible at call time.
     */
    public static final class PaymentDetails implements MobileAcceptApiTaskInputData.Memo {
        @NotNull
        public final String paymentMemo;
        @NotNull
        public final String paymentReferenceNumber;
        @NotNull
        public final String paymentType;
        /**
         * When constructed with defaults, both deadlines are OffsetDateTime.MIN.
         */
        @NotNull
        public final OffsetDateTime voidTransactionDeadline;
        @NotNull
        public final OffsetDateTime refundTransactionDeadline;

        public PaymentDetails() {
            // Mask 31 sets five bits, so all fields default: empty strings and MIN deadlines.
            this(null, null, null, null, null, 31, null);
        }

        // Replaces the arguments whose bit is set in the mask with this object's current values.
        public static PaymentDetails copy$default(PaymentDetails paymentDetails, String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i, Object obj) {
            // Bit 1 stands for the memo, 2 for the reference number, 4 for the type, 8 for the
            // void deadline and 0x10 for the refund deadline. The trailing Object is ignored.
            if ((i & 1) != 0) {
                str = paymentDetails.paymentMemo;
            }
            if ((i & 2) != 0) {
                str2 = paymentDetails.paymentReferenceNumber;
            }
            if ((i & 4) != 0) {
                str3 = paymentDetails.paymentType;
            }
            if ((i & 8) != 0) {
                offsetDateTime = paymentDetails.voidTransactionDeadline;
            }
            if ((i & 0x10) != 0) {
                offsetDateTime2 = paymentDetails.refundTransactionDeadline;
            }
            return paymentDetails.copy(str, str2, str3, offsetDateTime, offsetDateTime2);
        }

        @NotNull
        public final String component1() {
            return this.paymentMemo;
        }

        @NotNull
        public final String component2() {
            return this.paymentReferenceNumber;
        }

        @NotNull
        public final String component3() {
            return this.paymentType;
        }

        @NotNull
        public final OffsetDateTime component4() {
            return this.voidTransactionDeadline;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentDetails)) {
                return false;
            }
            PaymentDetails paymentDetails = (PaymentDetails) obj;
            // OffsetDateTime.equals compares the local date-time and the offset. Two deadlines at
            // the same instant but with different offsets are unequal, and so are the details that
            // hold them.
            return Intrinsics.areEqual(this.paymentMemo, paymentDetails.paymentMemo) && Intrinsics.areEqual(this.paymentReferenceNumber, paymentDetails.paymentReferenceNumber) && Intrinsics.areEqual(this.paymentType, paymentDetails.paymentType) && Intrinsics.areEqual(this.voidTransactionDeadline, paymentDetails.voidTransactionDeadline) && Intrinsics.areEqual(this.refundTransactionDeadline, paymentDetails.refundTransactionDeadline);
        }

        @NotNull
        public final OffsetDateTime component5() {
            return this.refundTransactionDeadline;
        }

        @Override
        @NotNull
        public String getPaymentMemo() {
            return this.paymentMemo;
        }

        @NotNull
        public final PaymentDetails copy(@NotNull String paymentMemo, @NotNull String paymentReferenceNumber, @NotNull String paymentType, @NotNull OffsetDateTime voidTransactionDeadline, @NotNull OffsetDateTime refundTransactionDeadline) {
            Intrinsics.checkNotNullParameter(paymentMemo, "paymentMemo");
            Intrinsics.checkNotNullParameter(paymentReferenceNumber, "paymentReferenceNumber");
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            Intrinsics.checkNotNullParameter(voidTransactionDeadline, "voidTransactionDeadline");
            Intrinsics.checkNotNullParameter(refundTransactionDeadline, "refundTransactionDeadline");
            return new PaymentDetails(paymentMemo, paymentReferenceNumber, paymentType, voidTransactionDeadline, refundTransactionDeadline);
        }

        @Override
        public int hashCode() {
            return (((((((this.paymentMemo.hashCode() * 31) + this.paymentReferenceNumber.hashCode()) * 31) + this.paymentType.hashCode()) * 31) + this.voidTransactionDeadline.hashCode()) * 31) + this.refundTransactionDeadline.hashCode();
        }

        // A deadline of MIN means none was given.
        public final boolean isRefundable() {
            // For example, a deadline one hour ahead at offset +02:00 gives a current time, in
            // +02:00, that is before it, so the result is true. Once the hour passes, the result
            // is false. At exactly the deadline, the result is false because isBefore is strict.
            return Intrinsics.areEqual(this.refundTransactionDeadline, OffsetDateTime.MIN) ? false : OffsetDateTime.ofInstant(Instant.now(), this.refundTransactionDeadline.getOffset()).isBefore(this.refundTransactionDeadline);
        }

        // A deadline of MIN means none was given.
        public final boolean isVoidable() {
            // Follows the same rule as isRefundable, using the void deadline. A default-built
            // details object therefore answers false to both.
            return Intrinsics.areEqual(this.voidTransactionDeadline, OffsetDateTime.MIN) ? false : OffsetDateTime.ofInstant(Instant.now(), this.voidTransactionDeadline.getOffset()).isBefore(this.voidTransactionDeadline);
        }

        @NotNull
        public final String getPaymentReferenceNumber() {
            return this.paymentReferenceNumber;
        }

        @NotNull
        public final String getPaymentType() {
            return this.paymentType;
        }

        @NotNull
        public final OffsetDateTime getRefundTransactionDeadline() {
            return this.refundTransactionDeadline;
        }

        @NotNull
        public final OffsetDateTime getVoidTransactionDeadline() {
            return this.voidTransactionDeadline;
        }

        @Override
        @NotNull
        public String toString() {
            return "Details(paymentMemo=" + this.paymentMemo + ", paymentReferenceNumber=" + this.paymentReferenceNumber + ", paymentType=" + this.paymentType + ", voidTransactionDeadline=" + this.voidTransactionDeadline + ", refundTransactionDeadline=" + this.refundTransactionDeadline + ")";
        }

        /**
         * Rejects null in every argument, so code that reads these fields never has to check for
         * null.
         */
        public PaymentDetails(@NotNull String paymentMemo, @NotNull String paymentReferenceNumber, @NotNull String paymentType, @NotNull OffsetDateTime voidTransactionDeadline, @NotNull OffsetDateTime refundTransactionDeadline) {
            Intrinsics.checkNotNullParameter(paymentMemo, "paymentMemo");
            Intrinsics.checkNotNullParameter(paymentReferenceNumber, "paymentReferenceNumber");
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            Intrinsics.checkNotNullParameter(voidTransactionDeadline, "voidTransactionDeadline");
            Intrinsics.checkNotNullParameter(refundTransactionDeadline, "refundTransactionDeadline");
            this.paymentMemo = paymentMemo;
            this.paymentReferenceNumber = paymentReferenceNumber;
            this.paymentType = paymentType;
            this.voidTransactionDeadline = voidTransactionDeadline;
            this.refundTransactionDeadline = refundTransactionDeadline;
        }

        // Uses empty texts and MIN deadlines for the arguments whose bit is set in the mask.
        public PaymentDetails(String str, String str2, String str3, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // The MIN deadlines chosen here make isRefundable and isVoidable both return false
            // until real deadlines are supplied.
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? OffsetDateTime.MIN : offsetDateTime, (i & 0x10) != 0 ? OffsetDateTime.MIN : offsetDateTime2);
        }
    }

    /**
     * Store identity and contact fields, plus a flag that records whether they came from an SDK
     * task result. Only name, address and phone become list rows.
     */
    public static final class PaymentStore implements MobileAcceptListData.Producer {
        @NotNull
        public final String name;
        @NotNull
        public final String address;
        @NotNull
        public final String phone;
        @NotNull
        public final String city;
        @NotNull
        public final String state;
        @NotNull
        public final String zipCode;
        /**
         * Set to true by the constructor that takes an SDK store result. The other construction
         * paths use the value passed in, which defaults to false.
         */
        public final boolean isFromSdkTaskResultData;

        public PaymentStore() {
            // Mask 127 sets seven bits, giving six empty strings and false for the flag.
            this(null, null, null, null, null, null, false, 127, null);
        }

        // Replaces the arguments whose bit is set in the mask with this object's current values.
        public static PaymentStore copy$default(PaymentStore paymentStore, String str, String str2, String str3, String str4, String str5, String str6, boolean z, int i, Object obj) {
            // Bit 1 stands for the name, 2 for the address, 4 for the phone, 8 for the city, 0x10
            // for the state, 0x20 for the zip code and 0x40 for the flag.
            if ((i & 1) != 0) {
                str = paymentStore.name;
            }
            if ((i & 2) != 0) {
                str2 = paymentStore.address;
            }
            if ((i & 4) != 0) {
                str3 = paymentStore.phone;
            }
            if ((i & 8) != 0) {
                str4 = paymentStore.city;
            }
            if ((i & 0x10) != 0) {
                str5 = paymentStore.state;
            }
            if ((i & 0x20) != 0) {
                str6 = paymentStore.zipCode;
            }
            if ((i & 0x40) != 0) {
                z = paymentStore.isFromSdkTaskResultData;
            }
            return paymentStore.copy(str, str2, str3, str4, str5, str6, z);
        }

        @NotNull
        public final String component1() {
            return this.name;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentStore)) {
                return false;
            }
            PaymentStore paymentStore = (PaymentStore) obj;
            // The flag takes part in equality. The same store text, once from the SDK and once
            // built by hand, yields unequal stores.
            return Intrinsics.areEqual(this.name, paymentStore.name) && Intrinsics.areEqual(this.address, paymentStore.address) && Intrinsics.areEqual(this.phone, paymentStore.phone) && Intrinsics.areEqual(this.city, paymentStore.city) && Intrinsics.areEqual(this.state, paymentStore.state) && Intrinsics.areEqual(this.zipCode, paymentStore.zipCode) && this.isFromSdkTaskResultData == paymentStore.isFromSdkTaskResultData;
        }

        @NotNull
        public final String component2() {
            return this.address;
        }

        @Override
        public int hashCode() {
            return (((((((((((this.name.hashCode() * 31) + this.address.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.city.hashCode()) * 31) + this.state.hashCode()) * 31) + this.zipCode.hashCode()) * 31) + Boolean.hashCode(this.isFromSdkTaskResultData);
        }

        @NotNull
        public final String component3() {
            return this.phone;
        }

        @NotNull
        public final String component4() {
            return this.city;
        }

        @NotNull
        public final String component5() {
            return this.state;
        }

        @NotNull
        public final String component6() {
            return this.zipCode;
        }

        public final boolean component7() {
            return this.isFromSdkTaskResultData;
        }

        @Override
        @NotNull
        public List<MobileAcceptListData> produce() {
            List list = CollectionsKt.createListBuilder();
            // Three rows, in the order name, address and phone. City, state and zip code are not
            // turned into rows.
            list.addAll(CollectionsKt.listOf(new MobileAcceptListData.Text(this.name, ResourceIds.string.store_name_label, false), new MobileAcceptListData.Text(this.address, ResourceIds.string.store_address_label, false), new MobileAcceptListData.Text(this.phone, ResourceIds.string.store_phone_label, false)));
            return CollectionsKt.build(list);
        }

        @NotNull
        public final PaymentStore copy(@NotNull String name, @NotNull String address, @NotNull String phone, @NotNull String city, @NotNull String state, @NotNull String zipCode, boolean isFromSdkTaskResultData) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(zipCode, "zipCode");
            return new PaymentStore(name, address, phone, city, state, zipCode, isFromSdkTaskResultData);
        }

        @NotNull
        public final String getAddress() {
            return this.address;
        }

        @NotNull
        public final String getCity() {
            return this.city;
        }

        @Override
        @NotNull
        public String toString() {
            return "Store(name=" + this.name + ", address=" + this.address + ", phone=" + this.phone + ", city=" + this.city + ", state=" + this.state + ", zipCode=" + this.zipCode + ", isFromSdkTaskResultData=" + this.isFromSdkTaskResultData + ")";
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        @NotNull
        public final String getPhone() {
            return this.phone;
        }

        @NotNull
        public final String getState() {
            return this.state;
        }

        @NotNull
        public final String getZipCode() {
            return this.zipCode;
        }

        public final boolean isFromSdkTaskResultData() {
            return this.isFromSdkTaskResultData;
        }

        public PaymentStore(@NotNull MobileAcceptApiTaskResultData.Payment.Store sdkResult) {
            // Marks the result with true. Store fields that come back null from the SDK result are
            // rejected by the null checks of the constructor it delegates to.
            this(sdkResult.getStoreName(), sdkResult.storeAddress(), sdkResult.getStorePhone(), sdkResult.getStoreCity(), sdkResult.getStoreState(), sdkResult.getStoreZip(), true);
        }

        public PaymentStore(@NotNull String name, @NotNull String address, @NotNull String phone, @NotNull String city, @NotNull String state, @NotNull String zipCode, boolean isFromSdkTaskResultData) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(zipCode, "zipCode");
            this.name = name;
            this.address = address;
            this.phone = phone;
            this.city = city;
            this.state = state;
            this.zipCode = zipCode;
            this.isFromSdkTaskResultData = isFromSdkTaskResultData;
        }

        // Uses empty texts and false for the arguments whose bit is set in the mask.
        public PaymentStore(String str, String str2, String str3, String str4, String str5, String str6, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // The 0x20 test is written with == 0 and swapped branches, which has the same effect
            // as the other bits: a set bit gives an empty zip code.
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 0x10) != 0 ? "" : str5, (i & 0x20) == 0 ? str6 : "", (i & 0x40) != 0 ? false : z);
        }
    }

    /**
     * Date, amounts, method and status of a payment. It supplies the amount, tax and tip for task
     * input, and produces the display line and signed amount shown in the history.
     */
    public static final class PaymentSummary implements MobileAcceptApiTaskInputData.PaymentAmount {
        @NotNull
        public final OffsetDateTime paymentDate;
        @NotNull
        public final BigDecimal paymentAmount;
        @NotNull
        public final BigDecimal subTotal;
        @NotNull
        public final BigDecimal taxAmount;
        @NotNull
        public final BigDecimal tipAmount;
        @NotNull
        public final String paymentMethod;
        /**
         * Compared by reference in equals, so equal summaries must hold the same status instance.
         */
        @NotNull
        public final DisplayableItem paymentStatus;

        public PaymentSummary() {
            // Mask 127 also defaults the date to OffsetDateTime.now(). Two default summaries built
            // at different moments therefore usually compare unequal.
            this(null, null, null, null, null, null, null, 127, null);
        }

        // Replaces the arguments whose bit is set in the mask with this object's current values.
        public static PaymentSummary copy$default(PaymentSummary paymentSummary, OffsetDateTime offsetDateTime, BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3, BigDecimal bigDecimal4, String str, DisplayableItem displayableItem, int i, Object obj) {
            // Bit 1 stands for the date, 2 for the amount, 4 for the subtotal, 8 for the tax, 0x10
            // for the tip, 0x20 for the method and 0x40 for the status.
            if ((i & 1) != 0) {
                offsetDateTime = paymentSummary.paymentDate;
            }
            if ((i & 2) != 0) {
                bigDecimal = paymentSummary.paymentAmount;
            }
            if ((i & 4) != 0) {
                bigDecimal2 = paymentSummary.subTotal;
            }
            if ((i & 8) != 0) {
                bigDecimal3 = paymentSummary.taxAmount;
            }
            if ((i & 0x10) != 0) {
                bigDecimal4 = paymentSummary.tipAmount;
            }
            if ((i & 0x20) != 0) {
                str = paymentSummary.paymentMethod;
            }
            if ((i & 0x40) != 0) {
                displayableItem = paymentSummary.paymentStatus;
            }
            return paymentSummary.copy(offsetDateTime, bigDecimal, bigDecimal2, bigDecimal3, bigDecimal4, str, displayableItem);
        }

        @NotNull
        public final OffsetDateTime component1() {
            return this.paymentDate;
        }

        @NotNull
        public final BigDecimal component2() {
            return this.paymentAmount;
        }

        @NotNull
        public final BigDecimal component3() {
            return this.subTotal;
        }

        @NotNull
        public final BigDecimal component4() {
            return this.taxAmount;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentSummary)) {
                return false;
            }
            PaymentSummary paymentSummary = (PaymentSummary) obj;
            // Amounts use BigDecimal.equals, so 10.0 and 10.00 are unequal. The date uses
            // OffsetDateTime.equals, which also compares the offset. The status uses ==.
            return Intrinsics.areEqual(this.paymentDate, paymentSummary.paymentDate) && Intrinsics.areEqual(this.paymentAmount, paymentSummary.paymentAmount) && Intrinsics.areEqual(this.subTotal, paymentSummary.subTotal) && Intrinsics.areEqual(this.taxAmount, paymentSummary.taxAmount) && Intrinsics.areEqual(this.tipAmount, paymentSummary.tipAmount) && Intrinsics.areEqual(this.paymentMethod, paymentSummary.paymentMethod) && this.paymentStatus == paymentSummary.paymentStatus;
        }

        @NotNull
        public final BigDecimal component5() {
            return this.tipAmount;
        }

        @Override
        @NotNull
        public BigDecimal getPaymentAmount() {
            return this.paymentAmount;
        }

        @Override
        @NotNull
        public BigDecimal getTaxAmount() {
            return this.taxAmount;
        }

        @Override
        @NotNull
        public BigDecimal getTipAmount() {
            return this.tipAmount;
        }

        @NotNull
        public final String component6() {
            return this.paymentMethod;
        }

        @Override
        public int hashCode() {
            return (((((((((((this.paymentDate.hashCode() * 31) + this.paymentAmount.hashCode()) * 31) + this.subTotal.hashCode()) * 31) + this.taxAmount.hashCode()) * 31) + this.tipAmount.hashCode()) * 31) + this.paymentMethod.hashCode()) * 31) + this.paymentStatus.hashCode();
        }

        @NotNull
        public final DisplayableItem component7() {
            return this.paymentStatus;
        }

        @NotNull
        public final PaymentSummary copy(@NotNull OffsetDateTime paymentDate, @NotNull BigDecimal paymentAmount, @NotNull BigDecimal subTotal, @NotNull BigDecimal taxAmount, @NotNull BigDecimal tipAmount, @NotNull String paymentMethod, @NotNull DisplayableItem paymentStatus) {
            Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
            Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
            Intrinsics.checkNotNullParameter(subTotal, "subTotal");
            Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
            Intrinsics.checkNotNullParameter(tipAmount, "tipAmount");
            Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
            Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
            return new PaymentSummary(paymentDate, paymentAmount, subTotal, taxAmount, tipAmount, paymentMethod, paymentStatus);
        }

        /**
         * Reads the pattern from a string resource and formats with LocaleUtils' locale.
         * DateTimeFormatter.ofPattern throws IllegalArgumentException if the resource holds an
         * invalid pattern.
         */
        public final String getDateText(Context context) {
            String string = context.getString(ResourceIds.string.payment_date_pattern);
            String format = this.paymentDate.format(DateTimeFormatter.ofPattern(string, LocaleUtils.getLocale()));
            Intrinsics.checkNotNullExpressionValue(format, "let(...)");
            return format;
        }

        @NotNull
        public final String getDisplayText(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The format resource receives four arguments in this order: method, signed amount,
            // resolved status name and formatted date. Its placeholders must follow the same
            // order.
            String string = context.getString(ResourceIds.string.payment_summary_format, this.paymentMethod, getSignedAmount(), context.getString(this.paymentStatus.getDisplayName()), getDateText(context));
            Intrinsics.checkNotNullExpressionValue(string, "run(...)");
            return string;
        }

        public final boolean hasTaxAmount() {
            // Decides whether produce() shows a tax row. The zero test is
            // MobileAcceptApiKt.isZero.
            return !MobileAcceptApiKt.isZero(getTaxAmount());
        }

        public final boolean hasTipAmount() {
            return !MobileAcceptApiKt.isZero(getTipAmount());
        }

        @NotNull
        public final OffsetDateTime getPaymentDate() {
            return this.paymentDate;
        }

        @NotNull
        public final String getPaymentMethod() {
            return this.paymentMethod;
        }

        /** The amount as a history row shows it: negative for a fully or partly refunded payment. */
        @NotNull
        public final BigDecimal getSignedPaymentAmount() {
            // Gives the same value as getSignedAmount.
            return this.paymentStatus.isRefunded() ? this.paymentAmount.negate() : this.paymentAmount;
        }

        @Override
        @NotNull
        public String toString() {
            return "Summary(paymentDate=" + this.paymentDate + ", paymentAmount=" + this.paymentAmount + ", subTotal=" + this.subTotal + ", taxAmount=" + this.taxAmount + ", tipAmount=" + this.tipAmount + ", paymentMethod=" + this.paymentMethod + ", paymentStatus=" + this.paymentStatus + ")";
        }

        @NotNull
        public final DisplayableItem getPaymentStatus() {
            return this.paymentStatus;
        }

        // Refunded payments are shown as a negative amount.
        @NotNull
        public final BigDecimal getSignedAmount() {
            BigDecimal amount;
            // For example, a refunded 25.00 becomes -25.00 and any other status leaves 25.00.
            // negate keeps the scale, so -25.00 still prints with two decimals.
            if (this.paymentStatus.isRefunded()) {
                amount = getPaymentAmount().negate();
                Intrinsics.checkNotNullExpressionValue(amount, "negate(...)");
            } else {
                amount = getPaymentAmount();
            }
            return amount;
        }

        @NotNull
        public final BigDecimal getSubTotal() {
            return this.subTotal;
        }

        public PaymentSummary(@NotNull OffsetDateTime paymentDate, @NotNull BigDecimal paymentAmount, @NotNull BigDecimal subTotal, @NotNull BigDecimal taxAmount, @NotNull BigDecimal tipAmount, @NotNull String paymentMethod, @NotNull DisplayableItem paymentStatus) {
            Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
            Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
            Intrinsics.checkNotNullParameter(subTotal, "subTotal");
            Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
            Intrinsics.checkNotNullParameter(tipAmount, "tipAmount");
            Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
            Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
            this.paymentDate = paymentDate;
            this.paymentAmount = paymentAmount;
            this.subTotal = subTotal;
            this.taxAmount = taxAmount;
            this.tipAmount = tipAmount;
            this.paymentMethod = paymentMethod;
            this.paymentStatus = paymentStatus;
        }

        // Uses the current time, zero amounts, an empty method and UNKNOWN status for the arguments whose bit is set in the mask.
        public PaymentSummary(OffsetDateTime offsetDateTime, BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3, BigDecimal bigDecimal4, String str, DisplayableItem displayableItem, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // The date default comes from OffsetDateTime.now() in the system default zone, so its
            // offset depends on the device setting.
            this((i & 1) != 0 ? OffsetDateTime.now() : offsetDateTime, (i & 2) != 0 ? BigDecimal.ZERO : bigDecimal, (i & 4) != 0 ? BigDecimal.ZERO : bigDecimal2, (i & 8) != 0 ? BigDecimal.ZERO : bigDecimal3, (i & 0x10) != 0 ? BigDecimal.ZERO : bigDecimal4, (i & 0x20) != 0 ? "" : str, (i & 0x40) != 0 ? DisplayableItem.UNKNOWN : displayableItem);
        }
    }

    @NotNull
    public final DiffUtil.ItemCallback<PaymentModel> getDiffCallback() {
        return DIFF_CALLBACK;
    }
}
