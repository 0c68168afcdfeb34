/*
 * Immutable value describing an external transfer between two XTAccount ends. It is built through
 * create and converted to and from JSON by a separate adapter class, with one mutable hold flag
 * kept beside the immutable properties. The string constants in its nested annotations supply the
 * status and account-type values that these properties are compared against.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTAccount;

import java.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class ExternalTransfer {

    /**
     * Plain field outside the abstract properties, so AutoValue leaves it out of equals, hashCode
     * and toString. It starts false on every new instance, create never sets it, and setting it
     * changes an object that other holders may share.
     */
    private boolean isTransferHold = false;

    public @interface XT_TRANSACTION_STATUS {
        String PENDING = "Pending";
        String IN_PROGRESS = "In Progress";
        String COMPLETED = "Complete";
        String HOLD = "Hold";
        String ACTIVE = "Active";
        String CANCELLED = "Cancelled";
        String EXPIRED = "Expired";
        String FAILED = "Failed";
        String NOT_VERIFIED = "Not Verified";
        String ON_HOLD = "On Hold";
        String REJECTED = "Rejected";
        String RE_INITIATE = "Re-initiate";
        String STOPPED = "Stopped";
        String UNDER_REVIEW = "Under Review";

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
        String PNC_ACCOUNT = "PNC_ACCOUNT";
        String EXTERNAL_ACCOUNT = "EXTERNAL_ACCOUNT";
    }

    public abstract XTAccount fromAccount();

    public abstract XTAccount toAccount();

    public abstract BigDecimal amount();

    public abstract OffsetDateTime date();

    public abstract boolean canModify();

    public abstract boolean canDelete();

    public abstract String transactionId();

    public abstract String status();

    public abstract String scheduleType();

    @Nullable
    public abstract OffsetDateTime receiveOnDate();

    @Nullable
    public abstract String memo();

    public boolean isTransferHold() {
        return isTransferHold;
    }

    public void setTransferHold(boolean transferHold) {
        isTransferHold = transferHold;
    }

    /**
     * Arguments go to the constructor in declaration order. receiveOnDate and memo may be null,
     * while AutoValue's null rules apply to the other reference properties.
     */
    public static ExternalTransfer create(XTAccount fromAccount, XTAccount toAccount, BigDecimal amount, OffsetDateTime date, boolean canModify, boolean canDelete, String transactionId, String status, String scheduleType, OffsetDateTime receiveOnDate, String memo) {
        return new AutoValue_ExternalTransfer(fromAccount, toAccount, amount, date, canModify, canDelete, transactionId, status, scheduleType, receiveOnDate, memo);
    }

    public static TypeAdapter<ExternalTransfer> typeAdapter(Gson gson) {
        return new AutoValue_ExternalTransfer.GsonTypeAdapter(gson);
    }
}
