/*
 * Receives the MBL token response for MblTokenFlow and turns it into a call on the flow's
 * consumer. A response without errors becomes an AuthResponse at the AUTHENTICATED step. An
 * error-flagged response or a failed Single becomes an onError call. The flow and its
 * authentication data are captured at construction and are held in final fields.
 */
package SelvoFen.pingauth;

import SelvoFen.authflow.PingAuthUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.response.session.MBLTokenResponseData;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

public final class TokenResponseCallback extends LoggingSingleObserver<ResponseDto<MBLTokenResponseData>> {

    public final AuthenticationData authenticationData;
    public final MblTokenFlow mblTokenFlow;

    public TokenResponseCallback(final AuthenticationData authenticationData,
                                 final MblTokenFlow mblTokenFlow) {

        super();
        this.authenticationData = authenticationData;
        this.mblTokenFlow = mblTokenFlow;
    }

    @Override
    public void onSuccess(@NotNull ResponseDto<MBLTokenResponseData> mblTokenResponseResponseDto) {

        Intrinsics.checkNotNullParameter(mblTokenResponseResponseDto, "mblTokenResponseResponseDto");

        // Only a response without errors reaches onAuthResponse; one carrying errors goes to the
        // consumer's onError.
        if (!mblTokenResponseResponseDto.hasErrors()) {

            final MBLTokenResponseData mblTokenResponse =
                    mblTokenResponseResponseDto.getData();

            // Copies the user-id-update and remind-me-later flags from the original authentication
            // data, takes the MBL token from the response data, and passes null as the last
            // argument.
            final AuthResponse authResponse =
                    PingAuthUtils.createAuthResponse(
                            AuthenticationFlow.Step.AUTHENTICATED,
                            this.authenticationData.getUserIdUpdateRequired(),
                            this.authenticationData.getAllowRemindMeLaterOption(),
                            mblTokenResponse.getMblToken(),
                            null);

            MblTokenFlow.consumerOf(this.mblTokenFlow).onAuthResponse(authResponse);
        } else {
            MblTokenFlow.consumerOf(this.mblTokenFlow).onError(
                    new IllegalStateException("Token response contains errors"));
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "e");
        // Failures of the Single are forwarded unchanged, so the consumer sees the original
        // throwable rather than the IllegalStateException used for error-flagged responses.
        MblTokenFlow.consumerOf(this.mblTokenFlow).onError(throwable);
    }
}
