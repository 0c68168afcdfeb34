/*
 * Models the validation errors for the debit card verification inputs as a family of interfaces
 * under one root, each with a singleton error value and a companion loader. Each loader's load
 * takes the entered string and checks only its length. It returns that field's error singleton
 * when the string is non-null and its length differs from the required one, and returns null
 * otherwise, so null means no error. The required lengths come from FieldLengths or
 * CardInputLimit, and each error value carries a static string resource ID for its message.
 */
package SelvoFen.debitcard2;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.observablecache.CacheLoader;
import SelvoFen.observablecache.Cacheable;
import SelvoFen.wiretransfer2.CardInputLimit;

import com.sytarix.ecommerce.mobile.R;

/**
 * Root type for every error below; it extends Cacheable, so any of these errors can be passed
 * wherever a Cacheable is expected.
 */
public  interface DebitPinVerificationInputError extends Cacheable {

    /**
     * Error for a card number whose length is not FieldLengths.CARD_NUMBER_LENGTH (8).
     */
    public interface DebitCardNoError extends DebitPinVerificationInputError {
        /**
         * Interface fields are implicitly static and final, so callers reach the loader as
         * DebitCardNoError.Companion without an instance.
         */
        @NotNull
        DebitCardNoErrorCompanion Companion = DebitCardNoErrorCompanion.INSTANCE;



        /**
         * The private constructor leaves INSTANCE as the only value, so this error can be compared
         * by identity.
         */
        final class DebitCardNoErrorValue implements DebitCardNoError {
            @NotNull
            public static final DebitCardNoErrorValue
                    INSTANCE = new DebitCardNoErrorValue();
            /**
             * Android string resource for the message; it is static, so it is read from the class
             * and not from an error instance.
             */
            public static final int messageResId = R.string.debit_card_number_error;
            private DebitCardNoErrorValue() {
            }
        }



        /**
         * Loader that maps the entered card number to DebitCardNoErrorValue or to null.
         */
        @SourceDebugExtension({"SMAP\nDebitPinVerificationInputError.kt\nKotlin\n*S Kotlin\n*F\n"
                + "+ 1 DebitPinVerificationInputError.kt\n"
                + "com/sytarix/mbl/functionality/ux/transfer/wire/verification/debit_card/model/DebitPinVerific"
                + "ationInputError$DebitCardNoError$Companion\n"
                + "+ 2 fake.kt\n"
                + "kotlin/jvm/internal/FakeKt\n"
                + "*L\n"
                + "1#1,93:1\n"
                + "1#2:94\n"
                + "*E\n"})
        final class DebitCardNoErrorCompanion implements CacheLoader<DebitCardNoError> {
            // Single shared loader; the interface's Companion field points to this object.
            @NotNull
            public static final DebitCardNoErrorCompanion INSTANCE = new DebitCardNoErrorCompanion();

            private DebitCardNoErrorCompanion() {
            }

            // A 5-character string gives length 5, which is not 8, so the result is
            // DebitCardNoErrorValue.INSTANCE; an 8-character string or null gives null. Only the
            // length is checked, never the characters.
            @Override // SelvoFen.observablecache.CacheLoader
            @Nullable
            public DebitCardNoError load(@Nullable String error) {
                // The ternary keeps the string only when it fails the length check; null input
                // makes the inner condition false, so it also takes the first branch and stays
                // null.
                String it = !(error != null && error.length() == FieldLengths.CARD_NUMBER_LENGTH) ? error : null;
                if (it != null) {
                    return DebitCardNoErrorValue.INSTANCE;
                }
                // Reached for null input or for a string of exactly the required length, both
                // meaning no error.
                return null;
            }
        }
    }

    /**
     * Second card number error, checked against CardInputLimit.MAX_LENGTH_CARD_NO instead of
     * FieldLengths, with its own message.
     */
    public interface DebitCardNoErrorOuter extends DebitPinVerificationInputError {
        @NotNull
        DebitCardNumberOuterErrorCompanion Companion = DebitCardNumberOuterErrorCompanion.INSTANCE;

        /**
         * Declared as a DebitCardNoError, which lets the loader below return it under that type.
         */
        final class DebitCardNumberOuterErrorValue implements DebitCardNoError {
            @NotNull
            public static final DebitCardNumberOuterErrorValue
                    INSTANCE = new DebitCardNumberOuterErrorValue();
            public static final int messageResId = R.string.debit_card_number_error_outer;
            private DebitCardNumberOuterErrorValue() {
            }
        }


        @SourceDebugExtension({"SMAP\nDebitPinVerificationInputError.kt\nKotlin\n*S Kotlin\n*F\n"
                + "+ 1 DebitPinVerificationInputError.kt\n"
                + "com/sytarix/mbl/functionality/ux/transfer/wire/verification/debit_card/model/DebitPinVerific"
                + "ationInputError$DebitCardNoErrorOuter$Companion\n"
                + "+ 2 fake.kt\n"
                + "kotlin/jvm/internal/FakeKt\n"
                + "*L\n"
                + "1#1,93:1\n"
                + "1#2:94\n"
                + "*E\n"})
        final class DebitCardNumberOuterErrorCompanion implements CacheLoader<DebitCardNoError> {
            @NotNull
            public static final DebitCardNumberOuterErrorCompanion INSTANCE = new DebitCardNumberOuterErrorCompanion();

            private DebitCardNumberOuterErrorCompanion() {
            }

            // Same rule as the DebitCardNoError loader, but the required length comes from
            // CardInputLimit.MAX_LENGTH_CARD_NO on every call: a non-null string of any other
            // length yields DebitCardNumberOuterErrorValue.INSTANCE, and null or a matching length
            // yields null.
            @Override // SelvoFen.observablecache.CacheLoader
            @Nullable
            public DebitCardNoError load(@Nullable String error) {
                String it = !(error != null && error.length() == CardInputLimit.MAX_LENGTH_CARD_NO.getValue()) ? error : null;
                if (it != null) {
                    return DebitCardNumberOuterErrorValue.INSTANCE;
                }
                return null;
            }
        }
    }

    /**
     * Errors for the PIN entry; the companion loader can only return PinErrorValue or null.
     */
    public interface DebitPinError extends DebitPinVerificationInputError {
        @NotNull
        PinErrorCompanion Companion = PinErrorCompanion.INSTANCE;

        /**
         * Error value carrying the confirmation-mismatch message; PinErrorCompanion.load never
         * produces it.
         */
        final class PinConfirmMismatchError implements DebitPinError {
            @NotNull
            public static final PinConfirmMismatchError
                    INSTANCE = new PinConfirmMismatchError();
            public static final int messageResId = R.string.debit_card_confirm_notmatch_outer;
        }

        final class PinErrorValue implements DebitPinError {
            @NotNull
            public static final PinErrorValue INSTANCE = new PinErrorValue();
            public static final int messageResId = R.string.debit_card_pin_error;
            private PinErrorValue() {
            }
        }


        @SourceDebugExtension({"SMAP\nDebitPinVerificationInputError.kt\nKotlin\n*S Kotlin\n*F\n"
                + "+ 1 DebitPinVerificationInputError.kt\n"
                + "com/sytarix/mbl/functionality/ux/transfer/wire/verification/debit_card/model/DebitPinVerific"
                + "ationInputError$DebitPinError$Companion\n"
                + "+ 2 fake.kt\n"
                + "kotlin/jvm/internal/FakeKt\n"
                + "*L\n"
                + "1#1,93:1\n"
                + "1#2:94\n"
                + "*E\n"})
        final class PinErrorCompanion implements CacheLoader<DebitPinError> {
            @NotNull
            public static final PinErrorCompanion INSTANCE = new PinErrorCompanion();

            private PinErrorCompanion() {
            }

            // Returns PinErrorValue.INSTANCE when a non-null string's length is not
            // FieldLengths.PIN_LENGTH (4), for example a 3-digit entry, and null for null or a
            // 4-character entry.
            @Override // SelvoFen.observablecache.CacheLoader
            @Nullable
            public DebitPinError load(@Nullable String error) {
                String it = !(error != null && error.length() == FieldLengths.PIN_LENGTH) ? error : null;
                if (it != null) {
                    return PinErrorValue.INSTANCE;
                }
                return null;
            }
        }
    }

    /**
     * Error for the EIN entry, checked against the four-character length shared with ITIN and SSN.
     */
    public interface EINError extends DebitPinVerificationInputError {
        @NotNull
        EinErrorCompanion Companion = EinErrorCompanion.INSTANCE;

        final class EinErrorValue implements EINError {
            @NotNull
            public static final EinErrorValue INSTANCE = new EinErrorValue();
            public static final int messageResId = R.string.debit_card_ein_error;
            private EinErrorValue() {
            }
        }


        @SourceDebugExtension({"SMAP\nDebitPinVerificationInputError.kt\nKotlin\n*S Kotlin\n*F\n"
                + "+ 1 DebitPinVerificationInputError.kt\n"
                + "com/sytarix/mbl/functionality/ux/transfer/wire/verification/debit_card/model/DebitPinVerific"
                + "ationInputError$EINError$Companion\n"
                + "+ 2 fake.kt\n"
                + "kotlin/jvm/internal/FakeKt\n"
                + "*L\n"
                + "1#1,93:1\n"
                + "1#2:94\n"
                + "*E\n"})
        final class EinErrorCompanion implements CacheLoader<EINError> {
            @NotNull
            public static final EinErrorCompanion INSTANCE = new EinErrorCompanion();

            private EinErrorCompanion() {
            }

            // Checks the entry against FieldLengths.LAST_FOUR_LENGTH (4): a non-null string of any
            // other length yields EinErrorValue.INSTANCE, otherwise null.
            @Override // SelvoFen.observablecache.CacheLoader
            @Nullable
            public EINError load(@Nullable String error) {
                String it = !(error != null && error.length() == FieldLengths.LAST_FOUR_LENGTH) ? error : null;
                if (it != null) {
                    return EinErrorValue.INSTANCE;
                }
                return null;
            }
        }

    }

    /**
     * Error for the ITIN entry; its loader applies the same four-character rule as EINError and
     * SSNError.
     */
    public interface ITINError extends DebitPinVerificationInputError {
        @NotNull
        ItinErrorCompanion Companion = ItinErrorCompanion.INSTANCE;

        @SourceDebugExtension({"SMAP\nDebitPinVerificationInputError.kt\nKotlin\n*S Kotlin\n*F\n"
                + "+ 1 DebitPinVerificationInputError.kt\n"
                + "com/sytarix/mbl/functionality/ux/transfer/wire/verification/debit_card/model/DebitPinVerific"
                + "ationInputError$ITINError$Companion\n"
                + "+ 2 fake.kt\n"
                + "kotlin/jvm/internal/FakeKt\n"
                + "*L\n"
                + "1#1,93:1\n"
                + "1#2:94\n"
                + "*E\n"})
        final class ItinErrorCompanion implements CacheLoader<ITINError> {
            @NotNull
            public static final ItinErrorCompanion INSTANCE = new ItinErrorCompanion();

            private ItinErrorCompanion() {
            }

            // A 6-character entry has length 6, which is not 4, so the result is
            // ItinErrorValue.INSTANCE; a 4-character entry or null gives null.
            @Override // SelvoFen.observablecache.CacheLoader
            @Nullable
            public ITINError load(@Nullable String error) {
                String it = !(error != null && error.length() == FieldLengths.LAST_FOUR_LENGTH) ? error : null;
                if (it != null) {
                    return ItinErrorValue.INSTANCE;
                }
                return null;
            }
        }

        /**
         * Declared after the loader that returns it, which Java allows for nested types, so the
         * order of the two classes does not matter.
         */
        final class ItinErrorValue implements ITINError {
            @NotNull
            public static final ItinErrorValue INSTANCE = new ItinErrorValue();
            public static final int messageResId = R.string.debit_card_itin_error;
            private ItinErrorValue() {
            }
        }

    }

    /**
     * Error for the SSN entry, checked against the same four-character length.
     */
    public interface SSNError extends DebitPinVerificationInputError {
        @NotNull
        SsnErrorCompanion Companion = SsnErrorCompanion.INSTANCE;

        @SourceDebugExtension({"SMAP\nDebitPinVerificationInputError.kt\nKotlin\n*S Kotlin\n*F\n"
                + "+ 1 DebitPinVerificationInputError.kt\n"
                + "com/sytarix/mbl/functionality/ux/transfer/wire/verification/debit_card/model/DebitPinVerific"
                + "ationInputError$SSNError$Companion\n"
                + "+ 2 fake.kt\n"
                + "kotlin/jvm/internal/FakeKt\n"
                + "*L\n"
                + "1#1,93:1\n"
                + "1#2:94\n"
                + "*E\n"})
        final class SsnErrorCompanion implements CacheLoader<SSNError> {
            @NotNull
            public static final SsnErrorCompanion INSTANCE = new SsnErrorCompanion();

            private SsnErrorCompanion() {
            }

            // Returns SsnErrorValue.INSTANCE for a non-null entry whose length is not 4, and null
            // otherwise.
            @Override // SelvoFen.observablecache.CacheLoader
            @Nullable
            public SSNError load(@Nullable String error) {
                String it = !(error != null && error.length() == FieldLengths.LAST_FOUR_LENGTH) ? error : null;
                if (it != null) {
                    return SsnErrorValue.INSTANCE;
                }
                return null;
            }
        }

        final class SsnErrorValue implements SSNError {
            @NotNull
            public static final SsnErrorValue INSTANCE = new SsnErrorValue();
            public static final int messageResId = R.string.debit_card_ssn_error;
            private SsnErrorValue() {
            }
        }

    }

    /**
     * Error for the CVV entry, checked against CardInputLimit.MAX_LENGTH_CVV rather than a
     * FieldLengths constant.
     */
    public interface CVVError extends DebitPinVerificationInputError {
        @NotNull
        CvvErrorCompanion Companion = CvvErrorCompanion.INSTANCE;

        final class CvvErrorValue implements CVVError {
            @NotNull
            public static final CvvErrorValue INSTANCE = new CvvErrorValue();
            public static final int messageResId = R.string.debit_card_cvv_error;
            private CvvErrorValue() {
            }
        }


        @SourceDebugExtension({"SMAP\nDebitPinVerificationInputError.kt\nKotlin\n*S Kotlin\n*F\n"
                + "+ 1 DebitPinVerificationInputError.kt\n"
                + "com/sytarix/mbl/functionality/ux/transfer/wire/verification/debit_card/model/DebitPinVerific"
                + "ationInputError$CVVError$Companion\n"
                + "+ 2 fake.kt\n"
                + "kotlin/jvm/internal/FakeKt\n"
                + "*L\n"
                + "1#1,93:1\n"
                + "1#2:94\n"
                + "*E\n"})
        final class CvvErrorCompanion implements CacheLoader<CVVError> {
            @NotNull
            public static final CvvErrorCompanion INSTANCE = new CvvErrorCompanion();

            private CvvErrorCompanion() {
            }

            // Returns CvvErrorValue.INSTANCE when a non-null entry's length differs from
            // CardInputLimit.MAX_LENGTH_CVV, and null for null or a matching length; the limit is
            // read through getValue on every call.
            @Override // SelvoFen.observablecache.CacheLoader
            @Nullable
            public CVVError load(@Nullable String error) {
                String it = !(error != null && error.length() == CardInputLimit.MAX_LENGTH_CVV.getValue()) ? error : null;
                if (it != null) {
                    return CvvErrorValue.INSTANCE;
                }
                return null;
            }
        }
    }
}
