/*
 * Data holder for one share of a Zelle split: an amount plus either a recipient or customer info.
 * The constructor used fixes the mode. The recipient constructor sets recipientMode true, and the
 * customer-info constructor sets it false and leaves recipient null. createResponder builds a
 * ZelleResponder only in recipient mode, so a customer-info share yields null. The amount has a
 * setter, and the other fields are public but have no setters.
 */
package SelvoFen.zelle9;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.math.BigDecimal;

public class ZelleSplitRequest {
    @Nullable
    public CustomerInfoResponse customerInfo;
    @NonNull
    public BigDecimal amount;
    @Nullable
    public ZelleRecipient recipient;
    public boolean recipientMode;

    @Nullable
    public ZelleResponder createResponder() {
        // Returns null when not in recipient mode, or when recipient has been set to null through
        // the public field.
        if (!this.recipientMode || this.recipient == null) {
            return null;
        }
        return ZelleResponder.create(this.recipient, this.amount);
    }

    @NonNull
    public BigDecimal getAmount() {
        return this.amount;
    }

    @Nullable
    public CustomerInfoResponse getCustomerInfo() {
        return this.customerInfo;
    }

    @Nullable
    public ZelleRecipient getRecipient() {
        return this.recipient;
    }

    public boolean isRecipientMode() {
        return this.recipientMode;
    }

    public void setAmount(@NonNull BigDecimal bigDecimal) {
        this.amount = bigDecimal;
    }

    /**
     * Recipient share: customerInfo stays null and createResponder can build a responder.
     */
    public ZelleSplitRequest(@NonNull ZelleRecipient zelleRecipient, @NonNull BigDecimal bigDecimal) {
        this.recipient = zelleRecipient;
        this.amount = bigDecimal;
        this.recipientMode = true;
    }

    /**
     * customerInfo may be null. recipient stays null, so createResponder returns null for this
     * share.
     */
    public ZelleSplitRequest(@Nullable CustomerInfoResponse customerInfoResponse, @NonNull BigDecimal bigDecimal) {
        this.customerInfo = customerInfoResponse;
        this.amount = bigDecimal;
        this.recipientMode = false;
    }
}
