/*
 * Ties four overdraft error code strings to Android string resources and turns throwables into
 * parsed error objects. The static register and parseException methods only forward to the shared
 * Companion object, which does the work. Registration walks every constant and hands its code and
 * resource id to ErrorMessagesRegistry. Nothing in this class calls register, so those messages
 * reach the registry only once some caller invokes it. Parsing logs the throwable, converts it
 * through the supplied ErrorHandler, writes a debug line and returns the converted error.
 */
package SelvoFen.overdraft5;

import SelvoFen.errors6.ErrorHandler;
import SelvoFen.overdraftresources.R;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import androidx.annotation.StringRes;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public enum OverdraftErrorCode {
    /**
     * Each code string is used verbatim as the registry key, so bare numbers such as "1004" and
     * dotted ones such as "mbf.account_type.1001" must appear exactly as written.
     */
    ODPROTCTION_1004("1004", R.string.overdraft_common_error_message),
    ODPROTCTION_1008("1008", R.string.overdraft_common_odp_protection_already_exists),
    ODPROTCTION_0105("mbf.account_information.0105", R.string.overdraft_outer_error),
    ODPROTCTION_1001("mbf.account_type.1001", R.string.overdraft_common_exception_message);

    /**
     * Built once from values() when the class initializes, so getEntries hands out the same list
     * on every call instead of a fresh array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final OverdraftErrorCodeCompanion Companion = new OverdraftErrorCodeCompanion(null);
    @NotNull
    private final String errorCode;
    private final int errorMessageRegisterResource;

    @NotNull
    public static EnumEntries<OverdraftErrorCode> getEntries() {
        return $ENTRIES;
    }

    private OverdraftErrorCode(String errorCode, @StringRes int errorMessageRegisterResource) {
        this.errorCode = errorCode;
        this.errorMessageRegisterResource = errorMessageRegisterResource;
    }

    @NotNull
    public final String getErrorCode() {
        return this.errorCode;
    }

    public final int getErrorMessageRegisterResource() {
        return this.errorMessageRegisterResource;
    }

    @JvmStatic
    public static final void register() {
        Companion.registerMessages();
    }

    @JvmStatic
    @NotNull
    public static final PncError parseException(@NotNull Throwable throwable, @NotNull ErrorHandler errorHandler) {
        return Companion.parseError(throwable, errorHandler);
    }

    @SourceDebugExtension({"SMAP\nOverdraftProtectionOuterErrorCode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OverdraftProtectionOuterErrorCode.kt\ncom/pnc/mbl/android/module/overdraftsolutions/error/OverdraftProtectionOuterErrorCode$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,56:1\n1#2:57\n*E\n"})
    public static final class OverdraftErrorCodeCompanion {
        public OverdraftErrorCodeCompanion() {
        }

        public OverdraftErrorCodeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final void registerMessages() {
            // values() returns a new array, so each call registers all four constants in
            // declaration order.
            for (OverdraftErrorCode tempOverdraftErrorCodeEntry : OverdraftErrorCode.values()) {
                ErrorMessagesRegistry.registerCustomMessage(tempOverdraftErrorCodeEntry.getErrorCode(), tempOverdraftErrorCodeEntry.getErrorMessageRegisterResource());
            }
        }

        /** parseError, as the overdraft service calls it. */
        @JvmStatic
        @NotNull
        public final PncError parse(@NotNull Throwable throwable, @NotNull ErrorHandler errorHandler) {
            return parseError(throwable, errorHandler);
        }

        @JvmStatic
        @NotNull
        public final PncError parseError(@NotNull Throwable throwable, @NotNull ErrorHandler errorHandler) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // A null handler is reported under the name networkErrorParser, not errorHandler, in
            // the thrown exception's message.
            Intrinsics.checkNotNullParameter(errorHandler, "networkErrorParser");
            // Logging comes first, so the throwable is recorded even if fromThrowable later
            // throws.
            UndeliverableErrorLogger.logUndeliverable(throwable);
            PncError tempParsedError = errorHandler.fromThrowable(throwable);
            // The tag is the enum's simple name, OverdraftErrorCode.
            Timber.Tree logger = Timber.tag(Reflection.getOrCreateKotlinClass(OverdraftErrorCode.class).getSimpleName());
            // No space separates the text from the error's toString output.
            logger.d("ParsedErroris" + tempParsedError);
            // Looks for a matching known code; the match itself is not used.
            for (OverdraftErrorCode tempOverdraftErrorCode : OverdraftErrorCode.values()) {
                if (Intrinsics.areEqual(tempOverdraftErrorCode.getErrorCode(), tempParsedError.getCode())) {
                    break;
                }
            }
            return tempParsedError;
        }
    }
}
