/*
 * Row holder for a recycler list that shows an external transfer from a source account to a
 * connected account. Each side shows its nickname, or its name when the nickname is empty, in
 * capitals with the account number added. The edit icon becomes a hold icon when the transfer is
 * on hold. Row clicks go to an optional listener, and bind casts its item to ExternalTransferItem.
 */
package com.sytarix.mbl.framework.ux.recyclerview.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.functionality.model.PayFlowUtils;
import com.sytarix.mbl.functionality.model.transfer.ExternalTransferItem;

public class XTViewHolder extends BaseViewHolder {

    private XTItemClickListener listener;

    @BindView(R.id.transaction_to_account)
    EllipsizeAccountTextView descriptionView;
    @BindView(R.id.transaction_from_account)
    EllipsizeAccountTextView statusView;
    @BindView(R.id.transaction_amount)
    TextView amountView;
    @BindView(R.id.transaction_date)
    TextView dateView;
    @BindView(R.id.transaction_edit_icon)
    ImageView editIcon;

    public XTViewHolder(final View view) {
        super(view);
    }

    /**
     * The view argument is not used. When no listener is set, the click is dropped.
     */
    private void handleItemClick(final ExternalTransferItem clickedItem, final View view) {
        if (listener != null) {
            listener.onItemClicked(clickedItem);
        }
    }

    public void setOnItemClickListener(final XTItemClickListener listener) {
        this.listener = listener;
    }

    public void bindExternalTransfer(final ExternalTransferItem externalTransferItem) {
        final EllipsizeAccountTextView fromAccount = statusView;
        final EllipsizeAccountTextView toAccount = descriptionView;
        // nickname is preferred over the account name when present
        final String accountName = TextUtils.isEmpty(externalTransferItem.getFromAccount().getNickname()) ? externalTransferItem.getFromAccount().getName() : externalTransferItem.getFromAccount().getNickname();
        final String accountNumber = externalTransferItem.getFromAccount().getNumber();
        // Example: a source named "Checking" with no nickname is passed as "CHECKING" together
        // with its number. If the nickname is empty and the name is null, toUpperCase throws.
        final String fromAccountTxt = PayFlowUtils.formatAccountWithNumber((CharSequence) accountName.toUpperCase(), accountNumber);

        // The connected account follows the same nickname-over-name rule. Unlike the source, its
        // text is not wrapped in the from string.
        final String externalAccountName = TextUtils.isEmpty(externalTransferItem.getToAccount().getNickname()) ? externalTransferItem.getToAccount().getName() : externalTransferItem.getToAccount().getNickname();
        final String connectedAccNumber = externalTransferItem.getToAccount().getNumber();
        final String toAccountTxt = PayFlowUtils.formatAccountWithNumber((CharSequence) externalAccountName.toUpperCase(), connectedAccNumber);

        // from_var is a format string that takes the formatted source account text.
        fromAccount.setText(String.format(fromAccount.getContext().getString(R.string.from_var), fromAccountTxt));

        toAccount.setText(toAccountTxt);

        // A held transfer shows the untinted hold icon. Otherwise the edit icon is tinted with the
        // default colour, with no card-specific colour as in the transfer row.
        editIcon.setImageDrawable(externalTransferItem.isOnHold() ? ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_transaction_hold_icon)
                : DrawableUtils.getTintedDrawable(itemView.getContext(), R.drawable.ic_edit_circle, Colors.DEFAULT_ICON));

        // Visibility depends only on canEdit and canCancel, so a held item that allows neither
        // also hides the hold icon.
        editIcon.setVisibility(externalTransferItem.canEdit() || externalTransferItem.canCancel() ? View.VISIBLE : View.GONE);

        // A null date leaves dateView's text as it was; it is not cleared here.
        if (externalTransferItem.getDate() != null) {
            final String date = externalTransferItem.getDate().format(DateFormats.defaultFormat());
            dateView.setText(date);
        }
        final String amount = PayFlowUtils.formatAmount(externalTransferItem.getAmount());
        amountView.setText(amount);
        // The click listener is set again on each bind, so the row reports the item it currently
        // shows.
        itemView.setOnClickListener((View v) -> handleItemClick(externalTransferItem, v));


    }

    @Override
    public void bind(final Object item) {
        // Throws ClassCastException for any item that is not an ExternalTransferItem.
        bindExternalTransfer((ExternalTransferItem) item);
    }

    public interface XTItemClickListener {
        void onItemClicked(ExternalTransferItem clickedItem);
    }
}
