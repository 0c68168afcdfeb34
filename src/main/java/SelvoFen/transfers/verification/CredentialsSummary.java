/*
 * Holds the six strings for a credentials summary in real-time verification: two captions from a
 * pair of login-parameter objects and four account values from the credentials page data. The two
 * static factories differ only in the type of the parameter objects, LoginParametersInfoResponse
 * or RealTimeLoginParameters, and fill the fields in the same order. Values are stored as given
 * with no null checks, and the fields are public final alongside matching getters.
 */
package SelvoFen.transfers.verification;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.LoginParametersInfoResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeLoginParameters;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.creds.XtRtvMfaCredentialsPageData;

public final class CredentialsSummary {

    public final String primaryCaption;

    public final String secondaryCaption;

    public final String firstValue;

    public final String secondValue;

    public final String thirdValue;

    public final String fourthValue;

    /**
     * Argument order matters: both factories pass the captions first, then bank name, nickname,
     * masked account number and account type as first to fourth value.
     */
    public CredentialsSummary(final String primaryCaption,
                              final String secondaryCaption,
                              final String firstValue,
                              final String secondValue,
                              final String thirdValue,
                              final String fourthValue) {
        this.primaryCaption = primaryCaption;
        this.secondaryCaption = secondaryCaption;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    /**
     * Builds a summary from the login-parameters responses. The top response supplies the primary
     * caption and the bottom response the secondary one. The four values come from the page data:
     * the bank's name, the account's nickname, its masked number (shown where there is no nickname)
     * and its type.
     */
    public static CredentialsSummary fromResponses(@NonNull final XtRtvMfaCredentialsPageData credentialsPageData,
                                                   @NonNull final LoginParametersInfoResponse topParameters,
                                                   @NonNull final LoginParametersInfoResponse bottomParameters) {
        return new CredentialsSummary(
                topParameters.getCaption(),
                bottomParameters.getCaption(),
                credentialsPageData.getBankName(),
                credentialsPageData.getNickname(),
                credentialsPageData.getMaskedAccountNumber(),
                credentialsPageData.getAccountType()
        );
    }

    /**
     * Same mapping as fromResponses for real-time login parameters: the top object's caption
     * becomes primaryCaption and the bottom object's secondaryCaption. Getters are called
     * directly, so a null page data or parameter object fails with NullPointerException despite
     * the NonNull annotations.
     */
    public static CredentialsSummary fromRealTimeParameters(@NonNull final XtRtvMfaCredentialsPageData credentialsPageData,
                                                            @NonNull final RealTimeLoginParameters topParameters,
                                                            @NonNull final RealTimeLoginParameters bottomParameters) {
        return new CredentialsSummary(
                topParameters.getCaption(),
                bottomParameters.getCaption(),
                credentialsPageData.getBankName(),
                credentialsPageData.getNickname(),
                credentialsPageData.getMaskedAccountNumber(),
                credentialsPageData.getAccountType()
        );
    }

    /**
     * The third value holds the masked account number in both factories.
     */
    public String getThirdValue() {
        return thirdValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getPrimaryCaption() {
        return primaryCaption;
    }

    public String getFourthValue() {
        return fourthValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getSecondaryCaption() {
        return secondaryCaption;
    }
}
