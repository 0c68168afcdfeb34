/*
 * Runs the step that exchanges a Ping authentication result for an MBL token. execute saves the
 * access and refresh tokens to the shared SessionStorage. It then builds the token request through
 * the ApiFactory with a TokenRequestCall. Finally it hands the resulting Single, together with a
 * TokenResponseCallback, to the inherited subscribe. The callback reaches back through consumerOf
 * to report success or failure to the flow's consumer.
 */
package SelvoFen.pingauth;

import SelvoFen.api.SessionApi;
import SelvoFen.authentication.MblTokenBase;
import SelvoFen.auth5.AuthResponseListener;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.MBLTokenRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.response.session.MBLTokenResponseData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;

import io.reactivex.rxjava3.core.Single;

public class MblTokenFlow extends MblTokenBase {
    public final String tag;
    @NotNull
    public final ApiFactory apiProvider;

    public MblTokenFlow(@NotNull final AuthResponseListener mblTokenConsumer, @NotNull final ApiFactory apiProvider) {
        super(mblTokenConsumer);
        Intrinsics.checkNotNullParameter(mblTokenConsumer, "mblTokenConsumer");
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        // Holds the simple class name, "MblTokenFlow".
        this.tag = MblTokenFlow.class.getSimpleName();
        this.apiProvider = apiProvider;
    }

    /**
     * Gives the response callback access to the consumer of this flow.
     */
    public static final AuthResponseListener consumerOf(MblTokenFlow mblTokenFlow) {
        return mblTokenFlow.getConsumer();
    }

    @Override
    public void execute(@NotNull final AuthenticationData authenticationData,
                        @NotNull final MBLTokenRequest mblTokenRequest) {

        Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");
        Intrinsics.checkNotNullParameter(mblTokenRequest, "mblTokenRequest");

        // Both tokens are stored before the request is built, so they are already saved even if
        // the call later fails.
        final SessionStorage sessionStorage = SessionStorage.SHARED.getInstance();
        sessionStorage.storeAuthToken(SessionStorage.AuthTokenType.MODERN_ACCESS, authenticationData.getPingToken());
        sessionStorage.storeAuthToken(SessionStorage.AuthTokenType.MODERN_REFRESH, authenticationData.getRefreshToken());

        // TokenRequestCall maps the SessionApi, identified here by SessionApi.class, to a
        // requestMblToken call with this request.
        Single<ResponseDto<MBLTokenResponseData>> mblTokenResponseSingle =
                this.apiProvider.executeCall(SessionApi.class, new TokenRequestCall(mblTokenRequest));

        // The callback keeps authenticationData so that its flags can be copied into the
        // AuthResponse on success.
        TokenResponseCallback tokenResponseCallback =
                new TokenResponseCallback(authenticationData, this);

        this.subscribe(mblTokenResponseSingle, tokenResponseCallback);
    }

}
