package SelvoFen.zelle9;

import SelvoFen.W.O;
import SelvoFen.W.Q;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.math.BigDecimal;

/**
 * One share of a split: either a recipient share (recipientMode true) or the customer's own share
 * (false).
 */
public class ZelleSplitRequest {
    @Q
    public CustomerInfoResponse customerInfo;
    @O
    public BigDecimal amount;
    @Q
    public ZelleRecipient recipient;
    public boolean recipientMode;

    @Q
    public ZelleResponder createResponder() {
        if (!this.recipientMode || this.recipient == null) {
            return null;
        }
        return ZelleResponder.create(this.recipient, this.amount);
    }

    @O
    public BigDecimal getAmount() {
        return this.amount;
    }

    @Q
    public CustomerInfoResponse getCustomerInfo() {
        return this.customerInfo;
    }

    @Q
    public ZelleRecipient getRecipient() {
        return this.recipient;
    }

    public boolean isRecipientMode() {
        return this.recipientMode;
    }

    /**
     * Amount can be changed after construction; createResponder reads the current value.
     */
    public void setAmount(@O BigDecimal bigDecimal) {
        this.amount = bigDecimal;
    }

    /**
     * Recipient share: customerInfo stays null.
     */
    public ZelleSplitRequest(@O ZelleRecipient zelleRecipient, @O BigDecimal bigDecimal) {
        this.recipient = zelleRecipient;
        this.amount = bigDecimal;
        this.recipientMode = true;
    }

    /**
     * Customer share: recipient stays null, so createResponder returns null.
     */
    public ZelleSplitRequest(@Q CustomerInfoResponse customerInfoResponse, @O BigDecimal bigDecimal) {
        this.customerInfo = customerInfoResponse;
        this.amount = bigDecimal;
        this.recipientMode = false;
    }
}
