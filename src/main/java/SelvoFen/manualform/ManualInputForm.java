/*
 * Defines a card-entry form whose callers set one field at a time by enum key, read back the
 * collected ManualInputData, and check completeness either directly or through an observable
 * validity flag.
 */
package SelvoFen.manualform;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface ManualInputForm {

    boolean isValid();

    @NotNull
    MobileAcceptApiTaskInputData.ManualInputData getManualInputData();

    void setField(@NotNull ManualInputField field, @NotNull String value);

    @NotNull
    LiveData<Boolean> getValidity();

    enum ManualInputField {
        CC_ACCOUNT_NUMBER,
        EXPIRATION_DATE,
        CVV,
        ZIP_CODE;

        /**
         * Built once from values(), so getEntries lists the four fields in declaration order.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<ManualInputField> getEntries() {
            return $ENTRIES;
        }
    }
}
