/*
 * Binds a wire transfer into a card by looking up its views by id on each bind and skipping any
 * view the layout lacks. The account label chosen at construction decides what the date view
 * shows: a status title for "PENDING", otherwise the transfer date. Row taps go to the listener,
 * which either setListener or setOnItemClickListener can set and which is read at tap time.
 */
package SelvoFen.viewholder2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.adapter.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.wiretransfer.WireTransferStatus;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.time.OffsetDateTime;

import java.util.Arrays;

@SourceDebugExtension({"SMAP\nWireTransferViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireTransferViewHolder.kt\ncom/pnc/mbl/framework/ux/recyclerview/viewholders/WireTransferViewHolder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,62:1\n1#2:63\n*E\n"})
public final class WireTransferViewHolder
extends BaseViewHolder<WireTransfer> {
    @NotNull
    public final View rootView;
    // Compared against "PENDING" in bind; null or any other value selects date display.
    @Nullable
    public final String accountLabel;
    @Nullable
    public WireTransferClickListener listener;

    public WireTransferViewHolder(@NotNull View view, @Nullable String accountLabel) {
        super(view);
        this.rootView = view;
        this.accountLabel = accountLabel;
    }

    // Looks up the listener when the tap happens and does nothing while it is null.
    public static final void bind$lambda$0(WireTransferViewHolder wireTransferViewHolder, WireTransfer wireTransfer, View view) {
        WireTransferClickListener wireTransferClickListener = wireTransferViewHolder.listener;
        if (wireTransferClickListener != null) {
            wireTransferClickListener.onWireTransferClick(wireTransfer);
        }
    }

    @Nullable
    public final WireTransferClickListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable WireTransferClickListener wireTransferClickListener) {
        this.listener = wireTransferClickListener;
    }

    @Override
    public void bind(@NotNull WireTransfer wireTransfer) {
        String statusText = null;
        TextView toAccountView = this.rootView.findViewById(R.id.transaction_to_account);
        EllipsizeAccountTextView fromAccountView = this.rootView.findViewById(R.id.transaction_from_account);
        TextView amountView = this.rootView.findViewById(R.id.transaction_amount);
        TextView dateView = this.rootView.findViewById(R.id.transaction_date);
        // The payer is labelled through TransferFormHelper when an encrypted account number
        // exists; otherwise the masked payer number is passed to maskAccountNumber.
        String fromAccount = wireTransfer.getEncryptedAccountNumber() != null ? TransferFormHelper.getAccountLabel(wireTransfer.getEncryptedAccountNumber()) : ModelViewUtil.maskAccountNumber(wireTransfer.getMaskedPayerAccountNumber());
        // Only a business indicator equal to true uses the business name. Null or false joins the
        // non-null first and last names with one space and no truncation, so first name "Ana" with
        // no last name gives "Ana".
        String payeeName = Intrinsics.areEqual(wireTransfer.getBusinessIndicator(), true) ? wireTransfer.getPayeeBusinessName() : CollectionsKt.joinToString(CollectionsKt.listOfNotNull(wireTransfer.getPayeeFirstName(), wireTransfer.getPayeeLastName()), " ", "", "", -1, "...", null);
        if (fromAccountView != null) {
            Context context = fromAccountView.getContext();
            String fromFormat;
            String fromText;
            // If the context or the format string is null, the from text is set to null, which the
            // view shows as empty.
            if (context != null && (fromFormat = context.getString(R.string.from_var)) != null) {
                fromText = String.format(fromFormat, Arrays.copyOf(new Object[]{fromAccount}, 1));
            } else {
                fromText = null;
            }
            fromAccountView.setText(fromText);
        }
        if (toAccountView != null) {
            toAccountView.setText(payeeName);
        }
        if (dateView != null) {
            if (Intrinsics.areEqual("PENDING", this.accountLabel)) {
                // For pending wires, time left to cancel shows the Pending title. Once that time
                // is zero or below, the status string is matched by exact name through
                // WireTransferStatus.valueOf, and a null status leaves the text null.
                if (wireTransfer.getRemainingCancelTime() > 0L) {
                    statusText = this.rootView.getContext().getString(WireTransferStatus.Pending.getWireTransferStatusTitle());
                } else {
                    String transferStatus = wireTransfer.getTransferStatus();
                    if (transferStatus != null) {
                        int statusTitle = WireTransferStatus.valueOf(transferStatus).getWireTransferStatusTitle();
                        statusText = this.rootView.getContext().getString(statusTitle);
                    }
                }
            } else {
                // Outside pending mode, the transfer date is shown in numeric form, or nothing
                // when the date is null.
                OffsetDateTime transferDateTime = wireTransfer.getTransferDateTime();
                if (transferDateTime != null) {
                    statusText = transferDateTime.format(DateUtils.getNumericDateFormatter());
                }
            }
            dateView.setText(statusText);
        }
        if (amountView != null) {
            // The amount shown is in the payer's currency.
            amountView.setText(ModelViewUtil.formatBalanceCurrency(wireTransfer.getPayerCurrencyTransferAmount()));
        }
        this.itemView.setOnClickListener(view -> WireTransferViewHolder.bind$lambda$0(this, wireTransfer, view));
    }

    // Same effect as setListener, but declared non-null.
    public final void setOnItemClickListener(@NotNull WireTransferClickListener wireTransferClickListener) {
        this.listener = wireTransferClickListener;
    }

    public static interface WireTransferClickListener {
        public void onWireTransferClick(@NotNull WireTransfer wireTransfer);
    }
}
