/*
 * Declares the validation states of the add-payee bank account form, grouped per field: account
 * number, name and routing number. Each group has a singleton Converter that turns raw input into
 * a state, or null when it finds nothing to report. The remaining states are set from outside, by
 * the view model's mismatch check or by its lookup error handling. Non-String input, null
 * included, yields null from every converter.
 */
package SelvoFen.wire.payee;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.form.Converter;
import SelvoFen.form.FormValue;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.wirepayee.AllowedCharsValidator;

public interface PayeeBankAccountFieldState extends FormValue {

    public interface AccountNumberFieldState extends PayeeBankAccountFieldState {

        @NotNull
        public static final AccountNumberValidator validator = AccountNumberValidator.INSTANCE;

        public final class AccountNumberValidator implements Converter<AccountNumberFieldState> {
            public static final AccountNumberValidator INSTANCE = new AccountNumberValidator();

            @Override
            @Nullable
            public AccountNumberFieldState convert(@Nullable Object obj) {
                // Empty text passes, so an unfilled field is not flagged; 1 to 4 characters or
                // more than 20 fail. For example, "1234" gives InvalidAccountNumber while "12345"
                // and any 20-character string give null.
                String str = obj instanceof String ? (String) obj : null;
                if (str != null && ((str.length() > 0 && str.length() < 5) || str.length() > 20)) {
                    return AccountNumberFieldState.InvalidAccountNumber.INSTANCE;
                }
                return null;
            }
        }

        public static final class InvalidAccountNumber implements AccountNumberFieldState {

            @NotNull
            public static final InvalidAccountNumber INSTANCE = new InvalidAccountNumber();
        }

        /**
         * Never produced by the converter; the view model sets it when the two account number
         * fields hold different text.
         */
        public static final class AccountNumberMismatch implements AccountNumberFieldState {

            @NotNull
            public static final AccountNumberMismatch INSTANCE = new AccountNumberMismatch();
        }
    }

    public interface NameFieldState extends PayeeBankAccountFieldState {

        @NotNull
        public static final NameValidator validator = NameValidator.INSTANCE;

        public final class NameValidator implements Converter<NameFieldState> {
            public static final NameValidator INSTANCE = new NameValidator();

            @Override
            @Nullable
            public NameFieldState convert(@Nullable Object obj) {
                String str = obj instanceof String ? (String) obj : null;
                if (str != null) {
                    // Characters are checked before length, so a 60-character name containing a
                    // disallowed character reports InvalidName, not NameTooLong.
                    if (AllowedCharsValidator.INSTANCE.hasDisallowedChars(str)) {
                        return NameFieldState.InvalidName.INSTANCE;
                    }
                    if (str.length() > 50) {
                        return NameFieldState.NameTooLong.INSTANCE;
                    }
                }
                return null;
            }
        }

        public static final class InvalidName implements NameFieldState {

            @NotNull
            public static final InvalidName INSTANCE = new InvalidName();
        }

        public static final class NameTooLong implements NameFieldState {

            @NotNull
            public static final NameTooLong INSTANCE = new NameTooLong();
        }
    }

    public interface RoutingNumberFieldState extends PayeeBankAccountFieldState {

        @NotNull
        public static final RoutingNumberValidator validator = RoutingNumberValidator.INSTANCE;

        public final class RoutingNumberValidator implements Converter<RoutingNumberFieldState> {
            public static final RoutingNumberValidator INSTANCE = new RoutingNumberValidator();

            @Override
            @Nullable
            public RoutingNumberFieldState convert(@Nullable Object obj) {
                String str = obj instanceof String ? (String) obj : null;
                // Empty text and exactly 9 characters give null; any other length gives the
                // ValidRoutingNumber state. For example, "12345" returns ValidRoutingNumber and
                // "123456789" returns null.
                if (str != null && str.length() > 0 && str.length() != 9) {
                    return RoutingNumberFieldState.ValidRoutingNumber.INSTANCE;
                }
                return null;
            }
        }

        /**
         * Set by the view model's handleError for the first known lookup error code; the next
         * class covers the second code.
         */
        public static final class RoutingNumberFirstError implements RoutingNumberFieldState {

            @NotNull
            public static final RoutingNumberFirstError INSTANCE = new RoutingNumberFirstError();
        }

        public static final class RoutingNumberSecondError implements RoutingNumberFieldState {

            @NotNull
            public static final RoutingNumberSecondError INSTANCE = new RoutingNumberSecondError();
        }

        /**
         * Carries the lookup error's message, or an empty string when the error has none.
         */
        public static final class RoutingNumberMessageError implements RoutingNumberFieldState {

            @NotNull
            public final String errorMessage;

            public RoutingNumberMessageError(@NotNull String errorMessage) {
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                this.errorMessage = errorMessage;
            }

            @NotNull
            public final String getErrorMessage() {
                return this.errorMessage;
            }
        }

        public static final class ValidRoutingNumber implements RoutingNumberFieldState {

            @NotNull
            public static final ValidRoutingNumber INSTANCE = new ValidRoutingNumber();
        }
    }
}
