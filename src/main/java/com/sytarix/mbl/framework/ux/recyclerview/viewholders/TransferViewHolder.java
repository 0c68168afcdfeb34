/*
 * Row holder for a recycler list that shows a transfer: the destination account in capitals, the
 * source account inside a "from" string, the amount, the date and an edit icon tinted by card
 * type. Row clicks go to an optional listener. The transfer type is fixed per holder, and only
 * "SCHEDULED" adds a payment-type label. bind casts its item to TransferItem. The listener can be
 * set before or after binding, because the click lambda reads the field only when the row is
 * clicked.
 */
package com.sytarix.mbl.framework.ux.recyclerview.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.functionality.model.PayFlowUtils;
import com.sytarix.mbl.functionality.model.transfer.TransferItem;

public class TransferViewHolder extends BaseViewHolder {

    private final String transferType;
    private TransferItemClickListener listener;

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
    @BindView(R.id.transaction_payment_type)
    TextView paymentType;

    public TransferViewHolder(final View view, final String transferType) {
        super(view);
        this.transferType = transferType;
    }

    /**
     * The view argument is not used. When no listener is set, the click is ignored.
     */
    private void handleItemClick(final TransferItem clickedItem, final View view) {
        if (listener != null) {
            listener.onItemClicked(clickedItem);
        }
    }

    private int resolveIconColor(final boolean isCard) {
        // Card transfers get the card icon colour unless the config's isPb flag is set. Non-card
        // transfers always get the default colour.
        final int color = isCard && !AppComponents.getInstance().getConfig().isPb() ? Colors.CARD_ICON : Colors.DEFAULT_ICON;
        return color;

    }

    public void setOnItemClickListener(final TransferItemClickListener listener) {
        this.listener = listener;
    }

    public void bindTransfer(final TransferItem transferItem) {

        // The names do not match the roles: statusView holds the source account and
        // descriptionView the destination, following their view ids.
        final EllipsizeAccountTextView fromAccount = statusView;
        final EllipsizeAccountTextView toAccount = descriptionView;

        final String fromAccountTxt = PayFlowUtils.formatAccount(transferItem.getFromAccount());
        final String toAccountTxt = PayFlowUtils.formatAccount(transferItem.getToAccount());
        // from_var is a format string that takes the formatted source account as its argument.
        fromAccount.setText(String.format(fromAccount.getContext().getString(R.string.from_var), fromAccountTxt));
        toAccount.setText(toAccountTxt.toUpperCase());
        final int iconColor = resolveIconColor(transferItem.isCard());
        editIcon.setImageDrawable(DrawableUtils.getTintedDrawable(itemView.getContext(), R.drawable.ic_edit_circle, iconColor));
        // The icon is shown if the item can be either edited or cancelled; otherwise it is GONE
        // and takes no space.
        editIcon.setVisibility(transferItem.canEdit() || transferItem.canCancel() ? View.VISIBLE : View.GONE);

        // A null date clears dateView.
        if (transferItem.getDate() != null) {
            final String date = transferItem.getDate().format(DateFormats.defaultFormat());
            dateView.setText(date);
        } else {
            dateView.setText("");
        }
        final String amount = PayFlowUtils.formatAmount(transferItem.getAmount());
        amountView.setText(amount);
        // A new listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        itemView.setOnClickListener((View v) -> handleItemClick(transferItem, v));
        // For any other type, paymentType is never touched, since transferType is final, so its
        // visibility stays as the layout defines it.
        if ("SCHEDULED".equals(transferType)) {
            final String paymentTypeTxt = AccountNames.getPaymentTypeLabel(transferItem.getPaymentMethod(), itemView.getContext());
            // A null label hides the view entirely (GONE).
            if (paymentTypeTxt != null) {
                paymentType.setVisibility(View.VISIBLE);
                paymentType.setText(paymentTypeTxt);
            } else {
                paymentType.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void bind(Object item) {
        // Throws ClassCastException for any item that is not a TransferItem.
        bindTransfer((TransferItem) item);
    }

    public interface TransferItemClickListener {
        void onItemClicked(TransferItem clickedItem);
    }
}
