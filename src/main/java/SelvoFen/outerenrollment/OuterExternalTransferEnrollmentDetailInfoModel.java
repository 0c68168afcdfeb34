/*
 * Holds the state of an external-transfer enrollment as page data: the enrollment status, a
 * session identifier and status strings, a customer identifier, bank-holiday strings, phone
 * numbers, an email address and a nested model of OTP attempt counters. It has the shape of a
 * Kotlin data class. The full constructor and copy reject null arguments through Intrinsics, while
 * a bit-mask constructor and copy$default fill flagged parameters with defaults or with current
 * values. equals and hashCode compare field values. The PageData methods pass this instance to
 * GlassboxTracking and PageDataUtils.
 */
package SelvoFen.outerenrollment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.enrollment2.EnrollmentStatus;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.EmailAddress;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.PhoneNumber;

import java.util.List;
import java.util.Map;

public final class OuterExternalTransferEnrollmentDetailInfoModel implements PageData {

    /**
     * Two int counters with value-based equals and hashCode. The fields are primitives, so none of
     * its methods carry null checks.
     */
    public final static class OuterExternalTransferEnrollmentOtpModel {

        /**
         * Public and mutable, and it can be changed directly or through the setter. Either way
         * this changes the result of equals and hashCode.
         */
        public int remainingRetryAttempts;
        public int remainingValidationAttempts;

        public OuterExternalTransferEnrollmentOtpModel() {
            // Both counters start at -1 when no values are given.
            this(-1, -1);
        }

        public OuterExternalTransferEnrollmentOtpModel(int remainingRetryAttempts, int remainingValidationAttempts) {
            this.remainingRetryAttempts = remainingRetryAttempts;
            this.remainingValidationAttempts = remainingValidationAttempts;
        }

        public OuterExternalTransferEnrollmentOtpModel(int remainingRetryAttempts, int remainingValidationAttempts, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of i replaces the first argument with -1, and bit 2 replaces the second. For
            // example, i = 2 with (4, 7) gives (4, -1), and i = 3 gives (-1, -1) whatever is
            // passed.
            this((i & 1) != 0 ? -1 : remainingRetryAttempts, (i & 2) != 0 ? -1 : remainingValidationAttempts);
        }

        public int getRemainingRetryAttempts() {
            return remainingRetryAttempts;
        }

        public int getRemainingValidationAttempts() {
            return remainingValidationAttempts;
        }


        /**
         * Returns the same field as getRemainingRetryAttempts, so the two getters always agree.
         */
        public int getRetryAttempts() {
            return remainingRetryAttempts;
        }

        /**
         * Returns the same field as getRemainingValidationAttempts.
         */
        public int getValidationAttempts() {
            return remainingValidationAttempts;
        }

        public void setRemainingRetryAttempts(int remainingRetryAttempts) {
            this.remainingRetryAttempts = remainingRetryAttempts;
        }

        public void setRemainingValidationAttempts(int remainingValidationAttempts) {
            this.remainingValidationAttempts = remainingValidationAttempts;
        }

        @NonNull
        public final OuterExternalTransferEnrollmentOtpModel copy(int remainingRetryAttempts, int remainingValidationAttempts) {
            return new OuterExternalTransferEnrollmentOtpModel(remainingRetryAttempts, remainingValidationAttempts);
        }

        /**
         * A set bit keeps the current value of that counter instead of the argument. For example,
         * with a model at (5, 2), copy$default(model, 9, 0, 2, null) keeps the validation count
         * and returns copy(9, 2).
         */
        public static /* synthetic */ OuterExternalTransferEnrollmentOtpModel copy$default(OuterExternalTransferEnrollmentOtpModel otpModel, int remainingRetryAttempts, int remainingValidationAttempts, int i, Object obj) {
            if ((i & 1) != 0) {
                remainingRetryAttempts = otpModel.remainingRetryAttempts;
            }
            if ((i & 2) != 0) {
                remainingValidationAttempts = otpModel.remainingValidationAttempts;
            }
            return otpModel.copy(remainingRetryAttempts, remainingValidationAttempts);
        }

        @NonNull
        public String toString() {
            return "OuterExternalTransferEnrollmentOtpModel(remainingRetryAttempts=" + this.remainingRetryAttempts + ", remainingValidationAttempts=" + this.remainingValidationAttempts + ")";
        }

        public int hashCode() {
            // Multiplies the retry count by 31 and adds the validation count, using int arithmetic
            // that wraps on overflow. For example, (2, 3) gives 65 and (-1, -1) gives -32.
            return (this.remainingRetryAttempts * 31) + this.remainingValidationAttempts;
        }

        /**
         * Only another instance of this nested class with both counters equal matches, which keeps
         * equals consistent with hashCode.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OuterExternalTransferEnrollmentOtpModel)) {
                return false;
            }
            OuterExternalTransferEnrollmentOtpModel otpModel = (OuterExternalTransferEnrollmentOtpModel) obj;
            if (this.remainingRetryAttempts != otpModel.remainingRetryAttempts) {
                return false;
            }
            return this.remainingValidationAttempts == otpModel.remainingValidationAttempts;
        }

    }

    /**
     * Each field here is annotated non-null, and the constructors, copy and setters check that
     * with Intrinsics before assigning.
     */
    @NonNull
    public EnrollmentStatus enrollStatus;

    @NonNull
    public String sessionIdentifier;

    /**
     * The constructor and setter store the caller's list reference as is. Later changes to that
     * list show up here and in equals and hashCode.
     */
    @NonNull
    public List<String> sessionStatus;

    @NonNull
    public String customerExternalIdentifier;

    @NonNull
    public List<String> bankHolidays;

    @NonNull
    public List<PhoneNumber> phoneNumbers;

    @NonNull
    public EmailAddress emailAddress;

    /**
     * The nested counters object is also stored by reference, so changing its counters changes
     * this model's equality and hash.
     */
    @NonNull
    public OuterExternalTransferEnrollmentOtpModel otpModel;

    /**
     * 255 sets all eight mask bits, so every parameter takes its default in the masked constructor
     * and none of the nulls reaches the checked constructor.
     */
    public OuterExternalTransferEnrollmentDetailInfoModel() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public OuterExternalTransferEnrollmentDetailInfoModel(@NonNull EnrollmentStatus enrollStatus, @NonNull String sessionIdentifier, @NonNull List<String> sessionStatus, @NonNull String customerExternalIdentifier, @NonNull List<String> bankHolidays, @NonNull List<PhoneNumber> phoneNumbers, @NonNull EmailAddress emailAddress, @NonNull OuterExternalTransferEnrollmentOtpModel outerExternalTransferEnrollmentOtpModel) {
        // All checks run before any field is assigned, so a null argument throws without leaving a
        // partly filled instance.
        Intrinsics.checkNotNullParameter(enrollStatus, "enrollStatus");
        Intrinsics.checkNotNullParameter(sessionIdentifier, "sessionIdentifier");
        Intrinsics.checkNotNullParameter(sessionStatus, "sessionStatus");
        Intrinsics.checkNotNullParameter(customerExternalIdentifier, "customerExternalIdentifier");
        Intrinsics.checkNotNullParameter(bankHolidays, "bankHolidays");
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(outerExternalTransferEnrollmentOtpModel, "outerExternalTransferEnrollmentOtpModel");
        this.enrollStatus = enrollStatus;
        this.sessionIdentifier = sessionIdentifier;
        this.sessionStatus = sessionStatus;
        this.customerExternalIdentifier = customerExternalIdentifier;
        this.bankHolidays = bankHolidays;
        this.phoneNumbers = phoneNumbers;
        this.emailAddress = emailAddress;
        this.otpModel = outerExternalTransferEnrollmentOtpModel;
    }

    public OuterExternalTransferEnrollmentDetailInfoModel(EnrollmentStatus enrollmentStatus, String str, List list, String str2, List list2, List list3, EmailAddress emailAddress2, OuterExternalTransferEnrollmentOtpModel outerExternalTransferEnrollmentOtpModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2, 4, 8, 16, 32, 64 and 128 match the eight parameters in order, and a set
        // bit replaces that argument with a default. A clear bit passes the argument through, so a
        // null there still fails the checks in the full constructor. For example, mask 2 with all
        // other values given replaces only the session identifier, with an empty string.
        this((i & 1) != 0 ? EnrollmentStatus.NOT_ENROLLED : enrollmentStatus,
                (i & 2) != 0 ? "" : str,
                (i & 4) != 0 ? CollectionsKt.emptyList() : list,
                (i & 8) == 0 ? str2 : "",
                (i & 16) != 0 ? CollectionsKt.emptyList() : list2,
                (i & 32) != 0 ? CollectionsKt.emptyList() : list3,
                (i & 64) != 0 ? new EmailAddress() : emailAddress2,
                (i & 128) != 0 ? new OuterExternalTransferEnrollmentOtpModel(0, 0, 3, null) : outerExternalTransferEnrollmentOtpModel);
    }

    @NonNull
    public final EnrollmentStatus enrollStatusValue() {
        return this.enrollStatus;
    }

    @NonNull
    public final String sessionIdentifierValue() {
        return this.sessionIdentifier;
    }

    @NonNull
    public final List<String> sessionStatusValue() {
        return this.sessionStatus;
    }

    @NonNull
    public final String customerExternalIdentifierValue() {
        return this.customerExternalIdentifier;
    }

    @NonNull
    public final List<String> bankHolidaysValue() {
        return this.bankHolidays;
    }

    @NonNull
    public final List<PhoneNumber> phoneNumbersValue() {
        return this.phoneNumbers;
    }

    @NonNull
    public final EmailAddress emailAddressValue() {
        return this.emailAddress;
    }

    @NonNull
    public final OuterExternalTransferEnrollmentOtpModel otpModelValue() {
        return this.otpModel;
    }

    @NonNull
    public final EnrollmentStatus getEnrollStatus() {
        return this.enrollStatus;
    }

    @NonNull
    public final String getSessionIdentifier() {
        return this.sessionIdentifier;
    }

    @NonNull
    public final List<String> getSessionStatus() {
        return this.sessionStatus;
    }

    @NonNull
    public final String getCustomerExternalIdentifier() {
        return this.customerExternalIdentifier;
    }

    @NonNull
    public final List<String> getBankHolidays() {
        return this.bankHolidays;
    }

    @NonNull
    public final List<PhoneNumber> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    @NonNull
    public final EmailAddress getEmailAddress() {
        return this.emailAddress;
    }

    @NonNull
    public final OuterExternalTransferEnrollmentOtpModel getOtpModel() {
        return this.otpModel;
    }

    public final void setEnrollStatus(@NonNull EnrollmentStatus enrollmentStatus) {
        // Each setter checks for null before assigning. "<set-?>" is the parameter name that
        // appears in the exception message.
        Intrinsics.checkNotNullParameter(enrollmentStatus, "<set-?>");
        this.enrollStatus = enrollmentStatus;
    }

    public final void setSessionIdentifier(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sessionIdentifier = str;
    }

    public final void setSessionStatus(@NonNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.sessionStatus = list;
    }

    public final void setCustomerExternalIdentifier(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.customerExternalIdentifier = str;
    }

    public final void setBankHolidays(@NonNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.bankHolidays = list;
    }

    public final void setPhoneNumbers(@NonNull List<PhoneNumber> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.phoneNumbers = list;
    }

    public final void setEmailAddress(@NonNull EmailAddress emailAddress2) {
        Intrinsics.checkNotNullParameter(emailAddress2, "<set-?>");
        this.emailAddress = emailAddress2;
    }

    public final void setOtpModel(@NonNull OuterExternalTransferEnrollmentOtpModel outerExternalTransferEnrollmentOtpModel) {
        Intrinsics.checkNotNullParameter(outerExternalTransferEnrollmentOtpModel, "<set-?>");
        this.otpModel = outerExternalTransferEnrollmentOtpModel;
    }

    @NonNull
    public final OuterExternalTransferEnrollmentDetailInfoModel copy(@NonNull EnrollmentStatus enrollStatus, @NonNull String sessionIdentifier, @NonNull List<String> sessionStatus, @NonNull String customerExternalIdentifier, @NonNull List<String> bankHolidays, @NonNull List<PhoneNumber> phoneNumbers, @NonNull EmailAddress emailAddress, @NonNull OuterExternalTransferEnrollmentOtpModel outerExternalTransferEnrollmentOtpModel) {
        Intrinsics.checkNotNullParameter(enrollStatus, "enrollStatus");
        Intrinsics.checkNotNullParameter(sessionIdentifier, "sessionIdentifier");
        Intrinsics.checkNotNullParameter(sessionStatus, "sessionStatus");
        Intrinsics.checkNotNullParameter(customerExternalIdentifier, "customerExternalIdentifier");
        Intrinsics.checkNotNullParameter(bankHolidays, "bankHolidays");
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(outerExternalTransferEnrollmentOtpModel, "outerExternalTransferEnrollmentOtpModel");
        return new OuterExternalTransferEnrollmentDetailInfoModel(enrollStatus, sessionIdentifier, sessionStatus, customerExternalIdentifier, bankHolidays, phoneNumbers, emailAddress, outerExternalTransferEnrollmentOtpModel);
    }

    /**
     * A set bit keeps this model's current field in place of the argument, with bits in the same
     * order as the masked constructor. For example, mask 254 with a new status keeps every field
     * except enrollStatus.
     */
    public static /* synthetic */ OuterExternalTransferEnrollmentDetailInfoModel copy$default(OuterExternalTransferEnrollmentDetailInfoModel outerExternalTransferEnrollmentDetailInfoModel, EnrollmentStatus enrollmentStatus, String str, List<String> list, String str2, List<String> list2, List<PhoneNumber> list3, EmailAddress emailAddress2, OuterExternalTransferEnrollmentOtpModel outerExternalTransferEnrollmentOtpModel, int i, Object obj) {
        if ((i & 1) != 0) {
            enrollmentStatus = outerExternalTransferEnrollmentDetailInfoModel.enrollStatus;
        }
        if ((i & 2) != 0) {
            str = outerExternalTransferEnrollmentDetailInfoModel.sessionIdentifier;
        }
        if ((i & 4) != 0) {
            list = outerExternalTransferEnrollmentDetailInfoModel.sessionStatus;
        }
        if ((i & 8) != 0) {
            str2 = outerExternalTransferEnrollmentDetailInfoModel.customerExternalIdentifier;
        }
        if ((i & 16) != 0) {
            list2 = outerExternalTransferEnrollmentDetailInfoModel.bankHolidays;
        }
        if ((i & 32) != 0) {
            list3 = outerExternalTransferEnrollmentDetailInfoModel.phoneNumbers;
        }
        if ((i & 64) != 0) {
            emailAddress2 = outerExternalTransferEnrollmentDetailInfoModel.emailAddress;
        }
        if ((i & 128) != 0) {
            outerExternalTransferEnrollmentOtpModel = outerExternalTransferEnrollmentDetailInfoModel.otpModel;
        }
        return outerExternalTransferEnrollmentDetailInfoModel.copy(enrollmentStatus, str, list, str2, list2, list3, emailAddress2, outerExternalTransferEnrollmentOtpModel);
    }

    @Override // SelvoFen.navigation.PageData
    @NonNull
    public Map<String, Object> generateGlassboxTrackingMap() {
        // Hands this whole instance to GlassboxTracking to build the tracking map.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override // SelvoFen.navigation.PageData
    @NonNull
    public PageDataBundle asPageDataBundle() {
        // Hands this instance to PageDataUtils to get it as a PageDataBundle.
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override // SelvoFen.navigation.PageData
    public boolean isPageDataBundle() {
        // Hands this instance to PageDataUtils to decide whether it is a bundle.
        return PageDataUtils.isPageDataBundle(this);
    }

    @NonNull
    public String toString() {
        // The last entry is labelled outerExternalTransferEnrollmentOtpModel, not with the field
        // name otpModel.
        return "OuterExternalTransferEnrollmentDetailInfoModel(enrollStatus=" + this.enrollStatus + ", sessionIdentifier=" + this.sessionIdentifier + ", sessionStatus=" + this.sessionStatus + ", customerExternalIdentifier=" + this.customerExternalIdentifier + ", bankHolidays=" + this.bankHolidays + ", phoneNumbers=" + this.phoneNumbers + ", emailAddress=" + this.emailAddress + ", outerExternalTransferEnrollmentOtpModel=" + this.otpModel + ")";
    }

    public int hashCode() {
        // Folds the eight field hashes in declaration order, multiplying by 31 before each
        // addition and wrapping on int overflow. The lists add their element-based List.hashCode,
        // so this matches equals.
        return (((((((((((((this.enrollStatus.hashCode() * 31) + this.sessionIdentifier.hashCode()) * 31) + this.sessionStatus.hashCode()) * 31) + this.customerExternalIdentifier.hashCode()) * 31) + this.bankHolidays.hashCode()) * 31) + this.phoneNumbers.hashCode()) * 31) + this.emailAddress.hashCode()) * 31) + this.otpModel.hashCode();
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OuterExternalTransferEnrollmentDetailInfoModel)) {
            return false;
        }
        OuterExternalTransferEnrollmentDetailInfoModel outerExternalTransferEnrollmentDetailInfoModel = (OuterExternalTransferEnrollmentDetailInfoModel) obj;
        // The enum status is compared by identity and the other seven fields through
        // Intrinsics.areEqual. That uses equals, so lists with the same elements in the same order
        // match.
        if (this.enrollStatus == outerExternalTransferEnrollmentDetailInfoModel.enrollStatus && Intrinsics.areEqual(this.sessionIdentifier, outerExternalTransferEnrollmentDetailInfoModel.sessionIdentifier) && Intrinsics.areEqual(this.sessionStatus, outerExternalTransferEnrollmentDetailInfoModel.sessionStatus) && Intrinsics.areEqual(this.customerExternalIdentifier, outerExternalTransferEnrollmentDetailInfoModel.customerExternalIdentifier) && Intrinsics.areEqual(this.bankHolidays, outerExternalTransferEnrollmentDetailInfoModel.bankHolidays) && Intrinsics.areEqual(this.phoneNumbers, outerExternalTransferEnrollmentDetailInfoModel.phoneNumbers) && Intrinsics.areEqual(this.emailAddress, outerExternalTransferEnrollmentDetailInfoModel.emailAddress) && Intrinsics.areEqual(this.otpModel, outerExternalTransferEnrollmentDetailInfoModel.otpModel)) {
            return true;
        }
        return false;
    }

}
