package SelvoFen.phonetoken;

import androidx.annotation.NonNull;

import SelvoFen.api2.ApiClient;
import SelvoFen.network.ApiResponse;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;

/**
 * Activates a Zelle phone token for text messages (the call the phone selection page makes when an
 * inactive phone token is picked).
 */
public final class PhoneTokenService {

    @NonNull
    public static final Companion Companion = new Companion();

    private static final PhoneTokenService INSTANCE = new PhoneTokenService();

    private PhoneTokenService() {
    }

    @NonNull
    public Single<ApiResponse<ResponseBody>> activateSms(@NonNull ZelleToken token) {
        return ApiClient.getInstance().api(ZellePncApi.class)
                .zelleActivateSms(ZelleSubmitTokenRequest.create(token.tokenType(), token.token(), null));
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public PhoneTokenService getInstance() {
            return INSTANCE;
        }
    }
}
