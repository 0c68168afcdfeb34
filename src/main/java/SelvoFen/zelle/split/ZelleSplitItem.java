/*
 * Represents one share of a split Zelle payment. It is tied either to a recipient, with an amount
 * and a note, or to customer info, with only an amount. Which constructor ran is recorded in
 * isRecipientBased, so callers can pick the accessors that apply. Only the amount can be replaced
 * afterward.
 */
package SelvoFen.zelle.split;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.math.BigDecimal;

public class ZelleSplitItem {
    @NonNull
    public ZelleRecipient recipient;
    @NonNull
    public BigDecimal amount;
    @NonNull
    public String note;
    @NonNull
    public CustomerInfoResponse customerInfo;

    /**
     * True when the item is built from a recipient and false when it is built from customer info.
     */
    public boolean isRecipientBased;

    public ZelleSplitItem(@NonNull ZelleRecipient recipient, @NonNull BigDecimal amount, @NonNull String note) {
        this.recipient = recipient;
        this.amount = amount;
        this.note = note;
        this.isRecipientBased = true;
    }

    /**
     * The customer info may be null here, as the parameter's annotation allows.
     */
    public ZelleSplitItem(@Nullable CustomerInfoResponse customerInfoResponse, @NonNull BigDecimal amount) {
        customerInfo = customerInfoResponse;
        this.amount = amount;
        isRecipientBased = false;
    }


    public void setAmount(@NonNull BigDecimal amount) {
        this.amount = amount;
    }

    @NonNull
    public BigDecimal getAmount() {
        return amount;
    }

    @NonNull
    public String getNote() {
        return note;
    }

    @NonNull
    public CustomerInfoResponse getCustomerInfo() {
        return customerInfo;
    }

    @NonNull
    public ZelleRecipient getRecipient() {
        return recipient;
    }

    public boolean isRecipientBased() {
        return isRecipientBased;
    }
}
