package com.sytarix.mbl.android.module.models.billpay.response;

import androidx.annotation.Nullable;

abstract class $AutoValue_AddPayeeResponse extends AddPayeeResponse {
    private final String payeeId;
    private final boolean paperPaymentCapable;
    private final boolean electronicPaymentCapable;

    $AutoValue_AddPayeeResponse(@Nullable String payeeId, boolean paperPaymentCapable, boolean electronicPaymentCapable) {
        this.payeeId = payeeId;
        this.paperPaymentCapable = paperPaymentCapable;
        this.electronicPaymentCapable = electronicPaymentCapable;
    }

    @Nullable
    @Override
    public String payeeId() {
        return payeeId;
    }

    @Override
    public boolean paperPaymentCapable() {
        return paperPaymentCapable;
    }

    @Override
    public boolean electronicPaymentCapable() {
        return electronicPaymentCapable;
    }

    @Override
    public String toString() {
        return "AddPayeeResponse{" + "payeeId=" + payeeId + ", " + "paperPaymentCapable=" + paperPaymentCapable + ", "
                + "electronicPaymentCapable=" + electronicPaymentCapable + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AddPayeeResponse) {
            AddPayeeResponse that = (AddPayeeResponse) o;
            return (this.payeeId == null ? that.payeeId() == null : this.payeeId.equals(that.payeeId()))
                    && this.paperPaymentCapable == that.paperPaymentCapable()
                    && this.electronicPaymentCapable == that.electronicPaymentCapable();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (payeeId == null) ? 0 : this.payeeId.hashCode();
        h$ *= 1000003;
        h$ ^= this.paperPaymentCapable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.electronicPaymentCapable ? 1231 : 1237;
        return h$;
    }
}
