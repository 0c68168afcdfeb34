/*
 * Registers this device for push notifications with the backend, or unenrolls it, and reports the
 * outcome to the caller's success and error consumers on the Android main thread.
 * registerPushToken is the entry point: with a usable token it builds the device description at
 * once; otherwise it asks Firebase Messaging for a token and continues in onTokenFetched.
 * registerDevice picks the push notification API or the device consent API from session storage
 * flags, and getEndpointPath picks the consent API path from the gateway flag.
 * fetchDeviceInformation reads customer information over the consent API with the same threading.
 */
package SelvoFen.push;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.DeviceConsentApi;
import SelvoFen.api3.PushNotificationApi;
import androidx.core.util.Consumer;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.device4.DeviceSession;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.session.SessionStorageKt;

import android.os.Build;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.Data;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.RegisterDeviceInformation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class PushRegistrar {
    public final String platform = "MBL";

    public void fetchDeviceInformation(final @NonNull Consumer<ResponseDto<Data>> onSuccess, final @NonNull Consumer<Throwable> onError) {
        // The response is delivered on the main thread, and failures from the call reach onError
        // unchanged.
        ApiClient.getInstance()
                .api(DeviceConsentApi.class)
                .getCustomerInformation(getEndpointPath(), "MBL")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<ResponseDto<Data>>() {
                    @Override
                    public void onSuccess(final ResponseDto<Data> response) {
                        onSuccess.accept(response);
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        onError.accept(throwable);
                    }
                });
    }

    /**
     * Only a successful token task leads to registration. If the task fails, onError is called
     * with the task's exception.
     */
    public final void onTokenFetched(final boolean pushEnabled, final Consumer<Response<Void>> onSuccess, final Consumer<Throwable> onError, final Task<String> task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful confirms that the task succeeded.
            registerDevice(createDeviceInformation(task.getResult(), pushEnabled), onSuccess, onError);
        } else {
            final Exception exception = task.getException();
            // getException may return null, so a fallback IllegalStateException ensures onError
            // never receives null.
            onError.accept(exception != null ? exception : new IllegalStateException("Push token request did not complete"));
        }
    }

    public final RegisterDeviceInformation createDeviceInformation(@NonNull final String pushKey, final boolean pushEnabled) {
        // Builds the description from the platform Build fields. For example, manufacturer Maker,
        // model M1 and release 14 give fullName "Maker M1", and "Maker M1 14" is passed as the
        // eighth argument. The push key and push flag come from the caller; the remaining
        // positions are fixed literals or null.
        final String deviceType = PhoneUtils.getDeviceType();
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        final String version = Build.VERSION.RELEASE;
        final String fullName = manufacturer + " " + model;
        RegisterDeviceInformation registerDeviceInformation = RegisterDeviceInformation.create(deviceType, null, pushKey, pushEnabled, true, true, null, fullName + " " + version, null, "Android", fullName,
                fullName, version, null, null, null, Build.DEVICE, null, ApplicationAccessor.getApplicationComponent().getAppInfo().getVersionName(), manufacturer);
        return registerDeviceInformation;
    }

    public final void sendDeviceInformation(@NonNull final RegisterDeviceInformation registerDeviceInformation, @NonNull final Consumer<Response<Void>> onSuccess, @NonNull final Consumer<Throwable> onError) {
        final Single<Response<Void>> apiCall;
        // pushEnabled selects the call: true sends the whole description to registerPush, and
        // false sends only its device identification to unenrollPush.
        if (registerDeviceInformation.pushEnabled()) {
            apiCall = ApiClient.getInstance().api(PushNotificationApi.class).registerPush(registerDeviceInformation);
        } else {
            apiCall = ApiClient.getInstance().api(PushNotificationApi.class).unenrollPush(registerDeviceInformation.deviceIdentification());
        }
        apiCall
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                        // A completed call with a non-2xx status becomes an HttpException, so
                        // callers see server rejections through onError just like network
                        // failures.
                        if (response.isSuccessful()) {
                            onSuccess.accept(response);
                        } else {
                            onError.accept(new HttpException(response));
                        }
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        onError.accept(throwable);
                    }
                });
    }

    public final String getEndpointPath() {
        // The gateway flag is read on every call, so the path follows the current session state.
        if (SessionStorageKt.getSessionStorage().isGatewayEnabled()) {
            return "/gw/api/mbl";
        } else {
            return "/nonxml/mbl/massmarket/api/mbl/outer";
        }
    }

    public final void registerDevice(@NonNull final RegisterDeviceInformation registerDeviceInformation, @NonNull final Consumer<Response<Void>> onSuccess, @NonNull final Consumer<Throwable> onError) {
        // When the session enables the push notification API, registration goes through
        // sendDeviceInformation, which can also unenroll. Otherwise the device consent API
        // registers the description as given, whatever its push flag, on the path from
        // getEndpointPath.
        if (SessionStorageKt.getSessionStorage().usePushNotificationApi()) {
            sendDeviceInformation(registerDeviceInformation, onSuccess, onError);
        } else {
            ApiClient.getInstance().api(DeviceConsentApi.class)
                    .registerDevice(getEndpointPath(), registerDeviceInformation, "MBL")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<Response<Void>>() {
                        @Override
                        public void onSuccess(Response<Void> response) {
                            // Uses the same status handling as sendDeviceInformation.
                            if (response.isSuccessful()) {
                                onSuccess.accept(response);
                            } else {
                                onError.accept(new HttpException(response));
                            }
                        }

                        @Override
                        public void onError(final Throwable throwable) {
                            onError.accept(throwable);
                        }
                    });
        }
    }

    /** The same as registerPushToken, as the alert settings call it. */
    public void register(final boolean pushEnabled, final @Nullable String pushToken,
                         final @NonNull Consumer<Response<Void>> onSuccess, final @NonNull Consumer<Throwable> onError) {
        registerPushToken(pushEnabled, pushToken, onSuccess, onError);
    }

    public void registerPushToken(final boolean pushEnabled, final @Nullable String pushToken,
                                  final @NonNull Consumer<Response<Void>> onSuccess, final @NonNull Consumer<Throwable> onError) {
        if (TextFormatter.isBlank(pushToken)) {
            // The listener runs onTokenFetched with the same flag and consumers when the task
            // completes, whether or not it succeeded.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onTokenFetched(pushEnabled, onSuccess, onError, task));
        } else {
            // A supplied token skips Firebase and registers at once.
            registerDevice(createDeviceInformation(pushToken, pushEnabled), onSuccess, onError);
        }
    }
}
