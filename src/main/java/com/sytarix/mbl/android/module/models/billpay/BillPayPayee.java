/*
 * Describes a bill-pay payee as an AutoValue value type. The abstract accessors define its fields,
 * the create overloads build AutoValue_BillPayPayee instances, and typeAdapter supplies the
 * matching Gson adapter. The group id is always held as text, even though two create overloads
 * accept an int. The group-name lookups required by PayeeGroupNameListener are handed to
 * PayeeGroupNames together with this payee, and getUpdatedBillPayee rebuilds the payee with only
 * the biller type changed.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.payee.PayeeGroupNames;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.billpay.model.PayeeGroupNameListener;

@AutoValue
public abstract class BillPayPayee implements PayeeGroupNameListener {
    @Nullable
    public abstract String billerType();

    @Nullable
    public abstract String maskedPayeeAccountNumber();

    public abstract String earliestPaymentDate();

    @Nullable
    public abstract String groupId();

    @Nullable
    public abstract String groupName();

    /**
     * leadDays, paperPaymentsEnabled and isAddressAvailable are primitives, so unlike the String
     * and PayeeAddress properties they always hold a value.
     */
    public abstract int leadDays();

    @Nullable
    public abstract String nickname();

    public abstract boolean paperPaymentsEnabled();

    public abstract String payeeId();

    @Nonnull
    public abstract String payeeName();

    @Nullable
    public abstract String phoneNumber();

    /**
     * This flag is stored separately from address(), and nothing here checks that the two agree.
     */
    public abstract boolean isAddressAvailable();

    @Nullable
    public abstract PayeeAddress address();

    @Nullable
    public abstract String uri();

    @Override
    public String getGroupName(String command) {
        return PayeeGroupNames.resolveGroupName(this, command);
    }

    @Override
    public String groupNameDecoded(String command) {
        // Also delegates to PayeeGroupNames, with the same two inputs as getGroupName.
        return PayeeGroupNames.decodeUrlParameter(this, command);
    }

    public static final String BILLER_TYPE_PAPER = "PAPER";
    public static final String BILLER_TYPE_ELECTRONIC = "ELECTRONIC";

    public static BillPayPayee create(
            String billerType,
            String earliestPaymentDate,
            int groupId,
            String groupName,
            int leadDays,
            String maskedPayeeAccountNumber,
            String nickname,
            boolean paperPaymentsEnabled,
            String payeeId,
            String payeeName,
            String phoneNumber,
            boolean isAddressAvailable,
            PayeeAddress address) {
        // The int groupId is stored as text, so 42 becomes "42", and uri is set to null.
        return new AutoValue_BillPayPayee(billerType, earliestPaymentDate, String.valueOf(groupId), groupName, leadDays, maskedPayeeAccountNumber,
                nickname, paperPaymentsEnabled, payeeId, payeeName, phoneNumber, isAddressAvailable, address, null);
    }

    public static BillPayPayee create(
            String billerType,
            String earliestPaymentDate,
            int groupId,
            String groupName,
            int leadDays,
            String maskedPayeeAccountNumber,
            String nickname,
            boolean paperPaymentsEnabled,
            String payeeId,
            String payeeName,
            String phoneNumber,
            boolean isAddressAvailable,
            PayeeAddress address,
            String uri) {
        // This is the same as the overload above, except that the given uri is kept.
        return new AutoValue_BillPayPayee(billerType, earliestPaymentDate, String.valueOf(groupId), groupName, leadDays, maskedPayeeAccountNumber,
                nickname, paperPaymentsEnabled, payeeId, payeeName, phoneNumber, isAddressAvailable, address, uri);
    }

    public static BillPayPayee create(
            String billerType,
            String earliestPaymentDate,
            String groupId,
            String groupName,
            int leadDays,
            String maskedPayeeAccountNumber,
            String nickname,
            boolean paperPaymentsEnabled,
            String payeeId,
            String payeeName,
            String phoneNumber,
            boolean isAddressAvailable,
            PayeeAddress address,
            String uri) {
        // Stores groupId unchanged as given. A null groupId always selects this overload, because
        // null cannot be an int.
        return new AutoValue_BillPayPayee(billerType, earliestPaymentDate, groupId, groupName, leadDays, maskedPayeeAccountNumber, nickname,
                paperPaymentsEnabled, payeeId, payeeName, phoneNumber, isAddressAvailable, address, uri);
    }

    public static TypeAdapter<BillPayPayee> typeAdapter(Gson gson) {
        // Each call returns a new adapter bound to the given Gson.
        return new AutoValue_BillPayPayee.GsonTypeAdapter(gson);
    }

    // Copies this payee with a new biller type.
    public BillPayPayee getUpdatedBillPayee(String billerType) {
        // groupId() returns a String, so this call resolves to the String overload and keeps the
        // id text as it is, instead of passing it through String.valueOf.
        return BillPayPayee.create(billerType, earliestPaymentDate(), groupId(), groupName(), leadDays(), maskedPayeeAccountNumber(), nickname(),
                paperPaymentsEnabled(), payeeId(), payeeName(), phoneNumber(), isAddressAvailable(), address(), uri());
    }
}
