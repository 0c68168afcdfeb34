package SelvoFen.zelleenrollment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitResponseToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleCustomerEnrollmentResponseModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleEnrollmentTokenStatusModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Use case for processing the enrollment response codes to module status codes used in the UI
 * layers.
 */
@SourceDebugExtension ({"SMAP\nProcessSubmitEnrollmentResponseUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n"
        + "+ 1 ProcessSubmitEnrollmentResponseUseCaseImpl.kt\n"
        + "com/sytarix/mbl/android/module/zelle/data/api/v1/enrollment/domain/ProcessSubmitEnrollmentResponseUseCaseImpl\n"
        + "+ 2 _Collections.kt\n"
        + "kotlin/collections/CollectionsKt___CollectionsKt\n"
        + "*L\n"
        + "1#1,59:1\n"
        + "1855#2,2:60\n"
        + "*S KotlinDebug\n"
        + "*F\n"
        + "+ 1 ProcessSubmitEnrollmentResponseUseCaseImpl.kt\n"
        + "com/sytarix/mbl/android/module/zelle/data/api/v1/enrollment/domain/ProcessSubmitEnrollmentResponseUseCaseImpl\n"
        + "*L\n"
        + "32#1:60,2\n"
        + "*E\n"})
public final class ZelleEnrollmentResponseProcessor implements ZelleEnrollmentApi {

    // Builds the module from two independent translations: the overall status becomes SUCCESS or
    // FAILED, and the token list is translated entry by entry. overallResultStatus must be
    // non-null, because it is lower-cased before the comparison.
    @Override
    @NotNull
    public ZelleCustomerEnrollmentResponseModule processSubmitResponse(@NotNull final String overallResultStatus,
            @Nullable final List<ZelleEnrollmentSubmitResponseToken> tokenStatuses) {

        return new ZelleCustomerEnrollmentResponseModule(toModuleStatusCode(overallResultStatus),
                toTokenStatusModules(tokenStatuses));
    }

    /**
     * Translates the enrollment status code provided by the API to module status code.
     *
     * @param overallResultStatus Original overall result status string from API response.
     * @return Translated module status code.
     */
    public final String toModuleStatusCode(final String overallResultStatus) {
        // Locale.ROOT keeps lower-casing independent of the device language. Under some locales,
        // such as Turkish, "I" lower-cases to a dotless i, and a plain comparison would then fail.
        final Locale locale = Locale.ROOT;
        final String lowerRubyStatus = overallResultStatus.toLowerCase(locale);
        final String lowerRubySuccessStatus =
                ZelleEnrollmentSubmitResponse.ResultStatus.SUCCESS.getCode().toLowerCase(locale);

        final ZelleCustomerEnrollmentResponseModule.EnrollmentStatus status;
        // The comparison ignores letter case on both sides. Any status that does not equal the
        // success code in that sense yields FAILED.
        if (Intrinsics.areEqual(lowerRubyStatus, lowerRubySuccessStatus)) {
            status = ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.SUCCESS;
        } else {
            status = ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.FAILED;
        }

        return status.getCode();
    }

    /**
     * Translates list of token status data models from API response type to module type.
     *
     * @param tokenStatuses Original token status data models from API response.
     * @return Translated token status data models.
     */
    public final List<ZelleEnrollmentTokenStatusModule> toTokenStatusModules(
            final List<ZelleEnrollmentSubmitResponseToken> tokenStatuses) {
        // A null list ends translation at once, so no token is read; only a non-null list reaches
        // the loop.
        if (tokenStatuses == null) {
            return CollectionsKt.emptyList();
        }

        final List<ZelleEnrollmentTokenStatusModule> moduleTokenStatuses = new ArrayList<>();

        // Tokens are translated in list order. Each token's status code must be non-null, because
        // toTokenStatusCode lower-cases it.
        for (final ZelleEnrollmentSubmitResponseToken token : tokenStatuses) {
            final String statusCode = toTokenStatusCode(token.getStatusCode());
            // The error's token type is passed only when an error object is present. A token
            // without an error falls back to its own type or to an empty string.
            final String selectedTokenType =
                    selectTokenMessage(statusCode, token.getTokenType(), token.getError() == null ? null : token.getError().getTokenType());
            // A missing error or a missing message becomes an empty string below, so the module
            // never carries a null message.
            final String selectedTokenValue =
                    token.getError() == null ? null : token.getError().getMessage();

            moduleTokenStatuses.add(new ZelleEnrollmentTokenStatusModule(statusCode, selectedTokenType,
                    selectedTokenValue == null ? "" : selectedTokenValue)
            );
        }

        final List<ZelleEnrollmentTokenStatusModule> sortedModuleTokenStatuses = CollectionsKt.toList(
                moduleTokenStatuses);

        return sortedModuleTokenStatuses;
    }

    /**
     * Translates the enrollment status code provided by the API to module a status code that can
     * be used by the enrollment UI.
     *
     * @param rubyStatusCode Status code string from API response.
     * @return Translated module status code.
     */
    public final String toTokenStatusCode(final String rubyStatusCode) {
        final Locale locale = Locale.ROOT;
        final String lowerRubyStatus = rubyStatusCode.toLowerCase(locale);
        final String lowerRubySuccessStatus =
                ZelleEnrollmentSubmitResponse.ResultStatus.SUCCESS.getCode().toLowerCase(locale);
        final ZelleCustomerEnrollmentResponseModule.EnrollmentStatus status;

        // Same case-insensitive Locale.ROOT comparison as the overall status. Only a match with
        // the success code yields SUCCESS; every other code yields FAILED.
        if (Intrinsics.areEqual(lowerRubyStatus, lowerRubySuccessStatus)) {
            status = ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.SUCCESS;
        } else {
            final String lowerRubyErrorStatus =
                    ZelleEnrollmentSubmitResponse.ResultStatus.ERROR.getCode().toLowerCase(locale);
            status = Intrinsics.areEqual(lowerRubyStatus, lowerRubyErrorStatus)
                    ? ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.FAILED
                    : ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.FAILED;
        }

        return status.getCode();
    }

    /**
     * Returns the token type based on the enrollment status.
     *
     * @param statusCode     Module status code for the token status.
     * @param okToken        Token type of the token
     * @param errorTokenType Token type reported by the token error
     * @return Selected token type, or an empty string.
     */
    public final String selectTokenMessage(String statusCode, String okToken, String errorTokenType) {
        // Starts as an empty string so the method never returns null.
        String selectedToken = "";

        // SUCCESS takes the token's own type and FAILED takes the error's type. A null in the
        // chosen source, or any other status code, leaves the empty string.
        if (Intrinsics.areEqual(statusCode, ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.SUCCESS.getCode())) {
            if (okToken != null) {
                selectedToken = okToken;
            }
        } else if (Intrinsics.areEqual(statusCode, ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.FAILED.getCode())
                && errorTokenType != null) {
            selectedToken = errorTokenType;
        }

        return selectedToken;
    }
}
