/*
 * Binds an internal transfer into the inner transfer item of a card: account names, an edit icon
 * tinted by the savings-rule state, the icon's spoken description, date, amount, status and
 * payment type. Row and edit-icon taps go to the single listener set by setTransferClickListener,
 * which is read at tap time; nothing happens while it is null.
 */
package SelvoFen.viewholder2;

import SelvoFen.Helpers.DateUtils;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.binding3.TransferDetailTransactionCardBinding;
import SelvoFen.binding3.TransferItemBinding;
import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfers.ui.TransferFormHelper;
import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.transfer.TransferStatus;

public class InternalTransferViewHolder extends BaseViewHolder<InternalTransferActivityResponse.InternalTransfer> {

    public final TransferItemBinding binding;
    public TransferClickListener listener;
    @NonNull
    public final String accountLabel;

    public InternalTransferViewHolder(@NonNull View itemView, @NonNull String accountLabel) {
        super(itemView);
        binding = TransferDetailTransactionCardBinding.bind(itemView).transferItem;
        this.accountLabel = accountLabel;
    }

    @Override
    public void bind(@NonNull InternalTransferActivityResponse.InternalTransfer internalTransfer) {
        final TextView transactionFromAccount = binding.transactionFromAccount;
        final TextView transactionToAccount = binding.transactionToAccount;
        // Each account name comes from TransferFormHelper by account id, falling back to the
        // account's display name when no label is returned.
        String fromAccountLabel = TransferFormHelper.getAccountLabel(internalTransfer.getFromAccount().id());
        String fromAccount = fromAccountLabel != null ? fromAccountLabel
                : internalTransfer.getFromAccount().displayName();
        String toAccountLabel = TransferFormHelper.getAccountLabel(internalTransfer.getToAccount().id());
        String toAccount = toAccountLabel != null ? toAccountLabel
                : internalTransfer.getToAccount().displayName();

        transactionFromAccount.setText(String.format(binding.transactionFromAccount.getContext().getString(R.string.from_var), fromAccount));
        transactionToAccount.setText(toAccount);

        // Cleared before the new description is set below, so a reused holder does not keep the
        // old text.
        AccessibilityUtil.clearAccessibilityText(binding.transactionEditIcon);

        // A null savings-rule flag counts as false, which gives the themed tint.
        binding.transactionEditIcon.setImageDrawable(
                DrawableUtils.tintResourceDrawable(
                        itemView.getContext(),
                        R.drawable.ic_edit_grey_icon,
                        resolveEditIconTint(Boolean.TRUE.equals(internalTransfer.getSavingsRule()))));

        // Shown when the transfer can be modified or deleted; otherwise removed from the layout.
        binding.transactionEditIcon.setVisibility(internalTransfer.getCanModify() || internalTransfer.getCanDelete() ? View.VISIBLE : View.GONE);
        String editDelete = itemView.getContext().getString(R.string.edit);
        String transferAmount = ModelViewUtil.formatBalanceCurrency(internalTransfer.getAmount());
        String from = itemView.getContext().getString(R.string.from_);
        // getDate() is not checked for null here, so bind requires every transfer to have a date.
        String transferDate = internalTransfer.getDate().format(DateUtils.getNumericDateFormatter());
        binding.transactionDate.setText(transferDate);
        // The spoken text order is edit label, to-account, amount, the from_ string, from-account
        // and date, each followed by a space; it uses the plain from-account name, not the
        // formatted from text shown on screen.
        binding.transactionEditIcon.setContentDescription(
                editDelete + " " + toAccount + " " + transferAmount + " " + from + " " +
                        fromAccount + " " + transferDate + " ");
        binding.transactionAmount.setText(ModelViewUtil.formatBalanceCurrency(internalTransfer.getAmount()));
        itemView.setOnClickListener(view -> onItemClick(internalTransfer, view));

        // The status is uppercased only to look up its icon; the shown text keeps its original
        // case. With no status, the status view is hidden.
        if (internalTransfer.getTransferStatus() != null) {
            binding.transactionStatus.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), TransferStatus.getStatus(internalTransfer.getTransferStatus().toUpperCase()).getIcon());
            binding.transactionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.transactionStatus.setText(internalTransfer.getTransferStatus());
        } else {
            binding.transactionStatus.setVisibility(View.GONE);
        }

        binding.transactionEditIcon.setOnClickListener(view -> onEditClick(internalTransfer, view));

        // The payment type label is shown only when getOptionLabel returns a non-null value;
        // otherwise the view is removed from the layout.
        String paymentType = TransferFormHelper.getOptionLabel(internalTransfer.getPaymentType(), itemView.getContext());
        if (paymentType != null) {
            binding.transactionPaymentType.setVisibility(View.VISIBLE);
            binding.transactionPaymentType.setText(paymentType);
        } else {
            binding.transactionPaymentType.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the theme's editIconTintColor attribute, defaulting to ThemeColors.defaultIconTint,
     * unless the transfer is a savings rule while the savings-rules feature is off; only that case
     * returns the inactive tint. For example, savingsRule true with the feature disabled gives
     * inactiveIconTint, and savingsRule false gives the themed colour whatever the feature state.
     */
    public final int resolveEditIconTint(boolean savingsRule) {
        if (!savingsRule || Feature.VIRTUAL_WALLET_SAVINGS_RULES.isEnabled()) {
            return ThemeUtilsKt.getColorAttr(itemView.getContext(), R.attr.editIconTintColor, ThemeColors.defaultIconTint);
        }

        return ThemeColors.inactiveIconTint;
    }

    public final void onItemClick(InternalTransferActivityResponse.InternalTransfer internalTransfer, View view) {
        if (listener != null) {
            listener.onTransferClick(internalTransfer);
        }
    }

    /**
     * Calls the same callback as onItemClick, so the listener cannot tell an edit tap from a row
     * tap.
     */
    public final void onEditClick(InternalTransferActivityResponse.InternalTransfer internalTransfer, View view) {
        if (listener != null) {
            listener.onTransferClick(internalTransfer);
        }
    }

    /**
     * Can be set before or after bind, since the click lambdas read the field at tap time.
     */
    public void setTransferClickListener(TransferClickListener listener) {
        this.listener = listener;
    }

    public interface TransferClickListener {
        void onTransferClick(InternalTransferActivityResponse.InternalTransfer internalTransfer);
    }
}
