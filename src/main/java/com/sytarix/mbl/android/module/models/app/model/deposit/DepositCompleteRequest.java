/*
 * Immutable request body that completes a check deposit. It carries the check fields that
 * RemoteDepositResponse also exposes: ids, check amount and courtesy amount, check number, and
 * source and target routing and account numbers. It adds the express-funds flags and fee and
 * client context such as device, IP address, user agent, carrier, locale and time zone. Gson
 * serializes it through the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class DepositCompleteRequest {
    public abstract String carrier();
    public abstract String checkAcceptedId();
    @Nullable public abstract String athId();
    public abstract BigDecimal checkAmount();
    @Nullable public abstract BigDecimal checkCourtesyAmount();

    @Nullable public abstract String checkAthId();
    @Nullable public abstract String checkNumber();
    public abstract String creditId();
    @Nullable public abstract String creditMediaItemId();
    public abstract String deviceId();
    public abstract boolean expressFundsEligible();
    @Nullable public abstract BigDecimal expressFundsFee();
    public abstract String fromAccountNumber();
    public abstract String fromRoutingNumber();
    public abstract String ipAddress();
    public abstract String locale();
    public abstract String timeZone();
    public abstract String toAccountNumber();
    public abstract String toRoutingNumber();
    public abstract String userAgent();
    /**
     * Both flags are primitive booleans, so unlike the nullable fee they cannot be absent and a
     * caller must always pass true or false.
     */
    public abstract boolean acceptedExpressFundsOffer();

    public static TypeAdapter<DepositCompleteRequest> typeAdapter(Gson gson) {
        return new AutoValue_DepositCompleteRequest.GsonTypeAdapter(gson);
    }

    /**
     * Parameters come in a different order from the accessors above, with
     * acceptedExpressFundsOffer first, so match call sites to this signature rather than to the
     * property list.
     */
    public static DepositCompleteRequest create(boolean acceptedExpressFundsOffer, String athId, String carrier, String checkAcceptedId, BigDecimal checkAmount, String checkAthId, BigDecimal checkCourtesyAmount, String checkNumber, String creditId, String creditMediaItemId, String deviceId, boolean expressFundsEligible, BigDecimal expressFundsFee, String fromAccountNumber, String fromRoutingNumber, String ipAddress, String locale, String timeZone, String toAccountNumber, String toRoutingNumber, String userAgent) {
        return new AutoValue_DepositCompleteRequest(acceptedExpressFundsOffer, athId, carrier, checkAcceptedId, checkAmount, checkAthId, checkCourtesyAmount, checkNumber, creditId, creditMediaItemId, deviceId, expressFundsEligible, expressFundsFee, fromAccountNumber, fromRoutingNumber, ipAddress, locale, timeZone, toAccountNumber, toRoutingNumber, userAgent);
    }
}
