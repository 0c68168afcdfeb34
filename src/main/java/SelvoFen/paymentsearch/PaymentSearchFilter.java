/*
 * Defines a payment search filter: criteria are set one field at a time as strings, and the search
 * data is read back through getSearchData.
 */
package SelvoFen.paymentsearch;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptPaymentSearchData;

public interface PaymentSearchFilter {

    /**
     * Six criteria keys; dates and amounts each have a from bound and a to bound.
     */
    public enum PaymentSearchField {
        CARD_NUMBER,
        PAYMENT_STATUS,
        DATE_FROM,
        DATE_TO,
        AMOUNT_FROM,
        AMOUNT_TO;

        private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static kotlin.enums.EnumEntries<PaymentSearchField> getEntries() {
            return entries;
        }
    }

    @NotNull
    MobileAcceptPaymentSearchData getSearchData();

    /**
     * Every field takes a string value, dates and amounts included.
     */
    void setCriteria(@NotNull PaymentSearchField field, @NotNull String value);
}
