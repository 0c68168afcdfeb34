/*
 * Builds a device identifier, encrypts it and posts it URL-encoded as a query parameter on a route
 * the caller supplies. The plain identifier joins the advertising ID with the device brand and
 * model. It is cached on the app session state, so it is built only while that value is null, but
 * it is encrypted again for every report. sendDeviceReport computes it on the IO scheduler and
 * builds the request after switching to the main thread. The response is ignored and errors are
 * only logged.
 */
package SelvoFen.rewards7;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import retrofit2.Response;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.security2.SecurityComponentHolder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Sends an encrypted device fingerprint to a given route.
 */
public class DeviceInfoReporter {

    /**
     * The suffix starts with an ampersand and ends with the parameter name that the encoded data
     * fills.
     */
    public static final String MOV_PARAM_SUFFIX = "&mov=YOUR_MOV_ID&mvt=";

    public final Context context;

    public DeviceInfoReporter(@NonNull Context context) {
        this.context = context;
    }

    public static SingleSource sendTrackedRequest(String route, String data) throws Throwable {
        // URLEncoder percent-encodes the encrypted text so characters such as + and / survive in
        // the query. The encode overload declares a checked exception, which the broad throws
        // clause covers.
        route += MOV_PARAM_SUFFIX + URLEncoder.encode(data, "UTF-8");
        MassMarketApi apiClient =
                ApiClient.getInstance().api(MassMarketApi.class);
        return apiClient.postToUrl(route);
    }

    public final String getAdvertisingId(@NonNull Context context) {
        // AdvertisingIdClient blocks and throws IllegalStateException when called on the main
        // thread, which is why the fingerprint work is placed on the IO scheduler.
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException ex) {
            UndeliverableErrorLogger.logUndeliverable(ex);
        }
        // When the lookup fails, or the user has limited ad tracking, the real ID is withheld and
        // a fixed fallback string is returned instead.
        if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
            return adInfo.getId();
        } else {
            return "00000000-0000-0000-0000-000000000000";
        }
    }

    public void sendDeviceReport(@Nullable String route) {
        // A null or empty route sends nothing.
        if (TextUtils.isEmpty(route)) {
            return;
        }
        // fromCallable defers the fingerprint work until subscription, and subscribeOn places that
        // work on the IO scheduler. observeOn then moves the flatMap that builds the request onto
        // the main thread.
        Single.fromObservable(Observable.fromCallable(this::getFingerprintData))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .flatMap(data -> sendTrackedRequest(route, data))
              .subscribe(new LoggingSingleObserver<Response<Void>>() {
                  @Override
                  public void onSuccess(Response<Void> response) {
                  }

                  @Override
                  public void onError(Throwable ex) {
                      UndeliverableErrorLogger.logUndeliverable(ex);
                  }
              });
    }

    public final String getDeviceFingerprint(@NonNull Context context) {
        final AppSessionState currentState = AppSessionState.getInstance();
        String deviceId = currentState.getActiveProfileId();
        // The cached value is the unencrypted identifier; encryption happens below on every call.
        // Example: advertising ID a on a device of brand b and model m caches "a||b m".
        if (null == deviceId) {
            deviceId = getAdvertisingId(context) + "||" + getDeviceModel();
            AppSessionState.getInstance().setActiveProfileId(deviceId);
        }
        try {
            deviceId = RsaEncryptor.encryptWithKeyFile(context,
                    deviceId,
                    SecurityComponentHolder.getSecurityComponent().getKeyAlias());
        } catch (IOException
                | NoSuchPaddingException
                | IllegalBlockSizeException
                | NoSuchAlgorithmException
                | InvalidKeySpecException
                | BadPaddingException
                | NoSuchProviderException
                | InvalidKeyException e) {
            UndeliverableErrorLogger.logUndeliverable(e);
            // On any encryption failure the error is logged and an empty string is returned, and
            // sendDeviceReport still passes that result on to sendTrackedRequest.
            deviceId = "";
        }
        return deviceId;
    }

    public final String getFingerprintData() throws Exception {
        return getDeviceFingerprint(context);
    }

    public final String getDeviceModel() {
        return Build.BRAND + " " + Build.MODEL;
    }
}
