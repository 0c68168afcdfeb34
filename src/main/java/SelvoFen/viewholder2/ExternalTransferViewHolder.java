/*
 * Binds an external transfer into a transfer card: from and to labels, a hold or edit icon, the
 * icon's spoken description, date and amount, then wires row and icon clicks. Row and icon taps
 * both go to the single listener set by setOnItemClickListener. That listener is read when the tap
 * happens, so it may be set before or after bind; with no listener, taps do nothing.
 */
package SelvoFen.viewholder2;

import SelvoFen.Helpers.DateUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.binding3.TransferDetailTransactionCardBinding;
import SelvoFen.binding3.TransferItemBinding;
import SelvoFen.util4.AccessibilityUtil;
import androidx.core.content.ContextCompat;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;

public class ExternalTransferViewHolder extends BaseViewHolder<ExternalTransferModel> {
    public TransferDetailTransactionCardBinding binding;
    public ExternalTransferClickListener listener;

    public ExternalTransferViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = TransferDetailTransactionCardBinding.bind(itemView);
    }

    @Override
    public void bind(@NonNull ExternalTransferModel externalTransferModel) {
        final TransferItemBinding transferItemBinding = binding.transferItem;
        final EllipsizeAccountTextView transactionFromAccount = transferItemBinding.transactionFromAccount;
        final TextView transactionToAccount = transferItemBinding.transactionToAccount;
        String from = transactionFromAccount.getContext().getString(R.string.from_var);
        // Each account is named by its product description, or by its bank name when that
        // description is null or empty, then joined with the masked account number by
        // joinNameAndMask.
        String fromAccountFullName = ModelViewUtil.joinNameAndMask(TextUtils.isEmpty(externalTransferModel.getFromAccount().productDescription()) ? externalTransferModel.getFromAccount().bankName() : externalTransferModel.getFromAccount().productDescription(),
                externalTransferModel.getFromAccount().maskedAccountNumber());

        // The from_var string is used as a format string, with the account name as its one
        // argument.
        transactionFromAccount.setText(String.format(from, fromAccountFullName));
        String toAccountFullName = ModelViewUtil.joinNameAndMask(TextUtils.isEmpty(externalTransferModel.getToAccount().productDescription()) ? externalTransferModel.getToAccount().bankName() : externalTransferModel.getToAccount().productDescription(),
                externalTransferModel.getToAccount().maskedAccountNumber());
        transactionToAccount.setText(toAccountFullName);

        // The icon's accessibility text is cleared first, so a holder reused for another transfer
        // does not keep the previous text before the new description is set below.
        AccessibilityUtil.clearAccessibilityText(binding.transferItem.transactionEditIcon);
        // A held transfer shows the hold icon; any other transfer shows the grey edit icon.
        if (externalTransferModel.getTransferHold()) {
            binding.transferItem.transactionEditIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_transaction_hold_icon));
        } else {
            binding.transferItem.transactionEditIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_edit_grey_icon));
        }

        // The icon is shown when the transfer can be modified or deleted, and is removed from the
        // layout otherwise.
        binding.transferItem.transactionEditIcon.setVisibility(externalTransferModel.getCanModify() || externalTransferModel.getCanDelete() ? View.VISIBLE : View.GONE);

        // The spoken description is built as edit label, to-account name, amount, the shown from
        // text and, when present, the date, each followed by a space, so it always ends with one.
        StringBuilder sb = new StringBuilder();
        sb.append(itemView.getContext().getString(R.string.edit)).append(" ");
        if (externalTransferModel.getToAccount().productDescription() != null &&
            !externalTransferModel.getToAccount().productDescription().isEmpty()
        ){
            sb.append(ModelViewUtil.joinNameAndMask(externalTransferModel.getToAccount().productDescription(), externalTransferModel.getToAccount().maskedAccountNumber())).append(" ");
        } else {
            sb.append(ModelViewUtil.joinNameAndMask(externalTransferModel.getToAccount().bankName(),externalTransferModel.getToAccount().maskedAccountNumber())).append(" ");
        }

        sb.append(ModelViewUtil.formatBalanceCurrency(externalTransferModel.getAmount())).append(" ");
        // Reads the from view's text back, so this must stay after that view's setText above.
        sb.append(transactionFromAccount.getText().toString()).append(" ");

        // With no date, neither the date view nor the description receives one.
        if (externalTransferModel.getDate() != null) {
            String date = externalTransferModel.getDate().format(DateUtils.getNumericDateFormatter());
            binding.transferItem.transactionDate.setText(date);
            sb.append(date).append(" ");
        }
        binding.transferItem.transactionEditIcon.setContentDescription(sb.toString());

        binding.transferItem.transactionAmount.setText(ModelViewUtil.formatBalanceCurrency(externalTransferModel.getAmount()));

        itemView.setOnClickListener(v -> onItemClick(externalTransferModel, v));
        binding.transferItem.transactionEditIcon.setOnClickListener(v -> onEditClick(externalTransferModel, v));
    }

    public final void onItemClick(ExternalTransferModel externalTransferModel, View v) {
        if(listener != null) {
            listener.onExternalTransferClick(externalTransferModel);
        }
    }

    /**
     * Calls the same callback as onItemClick, so the listener cannot tell an icon tap from a row
     * tap.
     */
    public final void onEditClick(ExternalTransferModel externalTransferModel, View v) {
        if(listener != null) {
            listener.onExternalTransferClick(externalTransferModel);
        }
    }

    public void setOnItemClickListener(ExternalTransferClickListener listener) {
        this.listener = listener;
    }

    public interface ExternalTransferClickListener {
        void onExternalTransferClick(ExternalTransferModel externalTransfer);
    }
}
