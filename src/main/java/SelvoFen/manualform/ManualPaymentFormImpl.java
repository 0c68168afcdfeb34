/*
 * Holds the four manual card fields in an immutable InputData, which setField replaces with a copy
 * that differs in one field. After each change the form recomputes completeness and pushes it into
 * a MutableLiveData. getValidity refreshes that same instance before handing it out. InputData
 * compares, hashes and prints over all four strings, and its copy helpers use a bit mask where
 * bits 1, 2, 4 and 8 select the card number, expiry, CVV and zip.
 */
package SelvoFen.manualform;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.MobileAcceptApiTaskInput;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

@SourceDebugExtension({"SMAP\nMobileAcceptPaymentManualFormImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPaymentManualFormImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/accept/manual/form/MobileAcceptPaymentManualFormImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,58:1\n1#2:59\n*E\n"})
public final class ManualPaymentFormImpl implements ManualInputForm {

    // Mask 15 sets all four bits, so every field starts as an empty string. The field is public
    // and can be reassigned from outside setField.
    @NotNull
    public InputData manualInputData = new InputData(null, null, null, null, 15, null);

    // Starts false, which matches the four empty starting fields.
    @NotNull
    public final MutableLiveData<Boolean> validity = new MutableLiveData<>(false);

    @Override
    public boolean isValid() {
        MobileAcceptApiTaskInputData.ManualInputData manualInputData = getManualInputData();
        // Non-short-circuit & evaluates all four blank checks, and the result is true only when
        // every field has a non-whitespace character, so a zip of three spaces keeps the form
        // invalid.
        return (!StringsKt.isBlank(manualInputData.getCcAccountNumber()) & !StringsKt.isBlank(manualInputData.getExpirationDateMMYY()) & !StringsKt.isBlank(manualInputData.getCvv()) & !StringsKt.isBlank(manualInputData.getZipCode()));
    }

    @Override
    @NotNull
    public MobileAcceptApiTaskInputData.ManualInputData getManualInputData() {
        return this.manualInputData;
    }

    @Override
    public void setField(@NotNull ManualInputField manualInputField, @NotNull String str) {
        InputData inputData;
        Intrinsics.checkNotNullParameter(manualInputField, "field");
        Intrinsics.checkNotNullParameter(str, "value");
        // Each branch passes a mask with every bit set except the one for the changed field: 14
        // (2+4+8) replaces the card number, 13 the expiry, 11 the CVV and 7 the zip.
        InputData inputData2 = this.manualInputData;
        switch (manualInputField) {
            case CC_ACCOUNT_NUMBER:
                inputData = InputData.copyDefault(inputData2, str, null, null, null, 14, null);
                break;
            case EXPIRATION_DATE:
                inputData = InputData.copyDefault(inputData2, null, str, null, null, 13, null);
                break;
            case CVV:
                inputData = InputData.copyDefault(inputData2, null, null, str, null, 11, null);
                break;
            case ZIP_CODE:
                inputData = InputData.copyDefault(inputData2, null, null, null, str, 7, null);
                break;
            default:
                // Not reached for the four declared constants, since each one has a case.
                throw new NoWhenBranchMatchedException();
        }
        // The whole object is swapped, so an InputData returned earlier by getManualInputData
        // keeps the old values. The form's validity follows each field (the Submit button observes it).
        this.manualInputData = inputData;
        // LiveData.setValue must be called on the main thread, so setField has to be called there
        // too.
        this.validity.setValue(isValid());
    }

    @Override
    @NotNull
    public LiveData<Boolean> getValidity() {
        // The same instance is returned on every call, handed the current isValid result.
        MutableLiveData<Boolean> mutableState = this.validity;
        // Refreshing here also catches a change made by assigning the public manualInputData field
        // directly, which skips setField.
        mutableState.setValue(isValid());
        return mutableState;
    }

    // Value holder for the four entered strings. It is never changed in place: each edit produces
    // a new instance.
    public static final class InputData implements MobileAcceptApiTaskInputData.ManualInputData {

        @NotNull
        public final String ccAccountNumber;

        @NotNull
        public final String expirationDateMMYY;

        @NotNull
        public final String cvv;

        @NotNull
        public final String zipCode;

        @Override
        public MobileAcceptApiTaskInput.Payment.Accept.Manual buildTaskInput(MobileAcceptApiTaskInputData.SdkActivationDeviceData sdkActivationDeviceData, MobileAcceptApiTaskInputData.GUID guid, MobileAcceptApiTaskInputData.PaymentAmount paymentAmount, MobileAcceptApiTaskInputData.Memo memo) {
            // Uses the interface's default buildTaskInput unchanged.
            return MobileAcceptApiTaskInputData.ManualInputData.super.buildTaskInput(sdkActivationDeviceData, guid, paymentAmount, memo);
        }

        /**
         * Mask 15 turns all four fields into empty strings.
         */
        public InputData() {
            this(null, null, null, null, 15, null);
        }

        /**
         * The componentN accessors give positional access in declaration order: card number,
         * expiry, CVV, zip.
         */
        @NotNull
        public final String component1() {
            return this.ccAccountNumber;
        }

        @NotNull
        public final String component2() {
            return this.expirationDateMMYY;
        }

        @NotNull
        public final String component3() {
            return this.cvv;
        }

        @NotNull
        public final String component4() {
            return this.zipCode;
        }

        /**
         * The new instance takes all four values from the arguments alone and never reads the
         * receiver's fields; a null argument throws.
         */
        @NotNull
        public final InputData copy(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4) {
            Intrinsics.checkNotNullParameter(str, "ccAccountNumber");
            Intrinsics.checkNotNullParameter(str2, "expirationDateMMYY");
            Intrinsics.checkNotNullParameter(str3, "cvv");
            Intrinsics.checkNotNullParameter(str4, "zipCode");
            return new InputData(str, str2, str3, str4);
        }

        @Override
        @NotNull
        public String getCcAccountNumber() {
            return this.ccAccountNumber;
        }

        @Override
        @NotNull
        public String getCvv() {
            return this.cvv;
        }

        @Override
        @NotNull
        public String getExpirationDateMMYY() {
            return this.expirationDateMMYY;
        }

        @Override
        public MobileAcceptPaymentMetaDataEvent getMetaDataEvent() {
            // The metadata event is produced by PaymentEventMapper from this instance.
            return SelvoFen.mobileaccept.convert.PaymentEventMapper.toMetaDataEvent(this);
        }

        @Override
        @NotNull
        public String getZipCode() {
            return this.zipCode;
        }

        /**
         * A null argument throws before any field is assigned, so every instance holds four
         * non-null strings.
         */
        public InputData(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4) {
            Intrinsics.checkNotNullParameter(str, "ccAccountNumber");
            Intrinsics.checkNotNullParameter(str2, "expirationDateMMYY");
            Intrinsics.checkNotNullParameter(str3, "cvv");
            Intrinsics.checkNotNullParameter(str4, "zipCode");
            this.ccAccountNumber = str;
            this.expirationDateMMYY = str2;
            this.cvv = str3;
            this.zipCode = str4;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test rejects null and any other ManualInputData implementation, so
            // only an InputData holding four equal strings compares equal.
            if (!(obj instanceof InputData)) {
                return false;
            }
            InputData inputData = (InputData) obj;
            if (!Intrinsics.areEqual(this.ccAccountNumber, inputData.ccAccountNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expirationDateMMYY, inputData.expirationDateMMYY)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cvv, inputData.cvv)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.zipCode, inputData.zipCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four hashes with the multiplier 31 in field order, using the same
            // fields as equals, so equal instances hash alike.
            return (((((this.ccAccountNumber.hashCode() * 31) + this.expirationDateMMYY.hashCode()) * 31)
                    + this.cvv.hashCode()) * 31) + this.zipCode.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "InputData(ccAccountNumber=" + this.ccAccountNumber + ", expirationDateMMYY=" + this.expirationDateMMYY + ", cvv=" + this.cvv + ", zipCode=" + this.zipCode + ")";
        }

        public /* synthetic */ InputData(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Each set bit in i replaces the matching argument with an empty string, so mask 15
            // yields an all-empty instance whatever strings were passed in.
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
        }

        // Each set bit in the mask keeps the current value of the matching field.
        public static /* synthetic */ InputData copyDefault(InputData inputData, String str, String str2, String str3, String str4, int i, Object obj) {
            // Example: setField(CVV, "123") passes mask 11 (1+2+8), so the card number, expiry and
            // zip come from inputData and the CVV becomes "123".
            if ((i & 1) != 0) {
                str = inputData.ccAccountNumber;
            }
            if ((i & 2) != 0) {
                str2 = inputData.expirationDateMMYY;
            }
            if ((i & 4) != 0) {
                str3 = inputData.cvv;
            }
            if ((i & 8) != 0) {
                str4 = inputData.zipCode;
            }
            // copy checks every value again, so a null passed for a field whose bit is clear
            // throws here.
            return inputData.copy(str, str2, str3, str4);
        }
    }
}
