/*
 * Builds the three objects a SessionProvider hands out, a SessionStorage, a SessionNetwork and a
 * DeviceInfo2, each as an anonymous class whose every member forwards to a static helper with the
 * new object as receiver. Every create call makes a new instance and nothing is cached here, so
 * repeated calls from DeviceSession.Factory give distinct objects that behave alike. Each unwrap
 * method returns exactly what the matching provider getter returns, viewed as the component
 * interface.
 */
package SelvoFen.device4;

import SelvoFen.tas2.TasNetworkComponent;
import SelvoFen.tas2.TasNetworkService;
import SelvoFen.tas2.TasNetworkServiceKt;
import SelvoFen.tas2.TasSdkService;
import SelvoFen.tas2.TasSdkServiceKt;
import SelvoFen.tas3.TasSdkKt;
import SelvoFen.tasevents.TasEventsListener;

import android.content.Context;

import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_STRING_REF;

import io.reactivex.rxjava3.functions.Action;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class SessionFactories {
    @NotNull
    public static DeviceSessionContract.SessionStorage createSessionStorage(DeviceSessionContract.SessionProvider sessionProvider) {
        // Every operation goes to TalratiaKt with this object as receiver. The object keeps no
        // fields of its own, so any two instances behave alike, and any stored state lives behind
        // TalratiaKt.
        return new DeviceSessionContract.SessionStorage() {
            @Override // SelvoFen.device4.DeviceSessionContract.SessionStorage
            public String getSessionId() {
                // getSessionId and setSessionKey call a paired get and set helper for one stored
                // value.
                return TalratiaKt.getTalratiaDeviceKey(this);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.SessionStorage
            public void setSessionKey(String str) {
                TalratiaKt.setTalratiaDeviceKey(this, str);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.SessionStorage
            public String hashDeviceKey(String str) {
                // The helper hashes whatever string it is given, not only the stored key;
                // getEncodedKey passes getDeviceKey's result here.
                return TalratiaKt.hashDeviceKey(this, str);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.SessionStorage
            public String getDeviceKey() {
                // getDeviceKey and saveSession use a second get and store pair, so the key aliases
                // getDeviceId, getDeviceIdentifier and getDeviceSessionId read from that pair.
                return TalratiaKt.getPinpointSessionIdBase(this);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.SessionStorage
            public void clearSession() {
                // Nothing is removed here; clearSession hands off to a refresh helper, and the
                // stored state afterwards is whatever that helper leaves.
                TalratiaKt.refreshTalratiaDeviceKey(this);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.SessionStorage
            public void saveSession(String str) {
                TalratiaKt.storePinpointSessionIdBase(this, str);
            }

            // The result is whatever initializeTalratia reports. The listener may be null, as the
            // contract allows.
            @Override // SelvoFen.device4.DeviceSessionContract.SessionStorage
            public boolean initialize(Context context, String str, TasEventsListener tasEventsListener) {
                return TalratiaKt.initializeTalratia(this, context, str, tasEventsListener);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.SessionStorage
            public boolean verifyKey(String str, String str2) {
                // verifyKey passes both strings on and returns the helper's boolean unchanged;
                // isValid below does the same with its one string.
                return TalratiaKt.setTalratiaPuid(this, str, str2);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.SessionStorage
            public boolean isValid(String str) {
                return TalratiaKt.finalizeTalratia(this, str);
            }
        };
    }

    /**
     * With DeviceSession.Factory as provider, this yields a new SessionStorage on each call.
     */
    public static TasNetworkComponent unwrapStorageBase(DeviceSessionContract.SessionProvider sessionProvider) {
        return sessionProvider.getSessionStorage();
    }

    @NotNull
    public static DeviceSessionContract.SessionNetwork createNetworkSession(DeviceSessionContract.SessionProvider sessionProvider) {
        return new DeviceSessionContract.SessionNetwork() {
            @Override // SelvoFen.tas2.TasNetworkService
            public boolean isApiEnabled(String str) {
                // isApiEnabled and shouldAddHeader use two different helpers, so changing one
                // check leaves the other as it was.
                return TasNetworkServiceKt.matchesAllowedApi(this, str);
            }

            @Override // SelvoFen.tas2.TasNetworkService
            public kotlin.jvm.functions.Function1 getApiFilter() {
                return TasNetworkServiceKt.getDefaultApiPredicate(this);
            }

            @Override // SelvoFen.tas2.TasNetworkService
            public Function0 getHeaderValueSupplier() {
                return TasNetworkServiceKt.getDefaultApiFilter(this);
            }

            @Override // SelvoFen.tas2.TasNetworkService
            public List getAllowedApis() {
                return TasNetworkServiceKt.getDefaultAllowedApis(this);
            }

            @Override // SelvoFen.tas2.TasNetworkService
            public String getHeaderName() {
                return TasNetworkServiceKt.getDefaultHeaderValue(this);
            }

            @Override // SelvoFen.tas2.TasNetworkService
            public List getBlockedApis() {
                return TasNetworkServiceKt.getDefaultBlockedApis(this);
            }

            @Override // okhttp3.Interceptor
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // As an OkHttp Interceptor this runs for each request through a client it is
                // registered on, and an IOException from the helper reaches the caller.
                return TasNetworkServiceKt.interceptAddingHeader(this, chain);
            }

            @Override // SelvoFen.tas2.TasNetworkService
            public boolean shouldAddHeader(String str) {
                return TasNetworkServiceKt.isApiAllowed(this, str);
            }
        };
    }

    /**
     * Nothing is wrapped or copied; the provider's network session is returned as is.
     */
    public static TasNetworkService unwrapSession(DeviceSessionContract.SessionProvider sessionProvider) {
        return sessionProvider.getNetworkSession();
    }

    @NotNull
    public static DeviceSessionContract.DeviceInfo2 createDeviceInfo(DeviceSessionContract.SessionProvider sessionProvider) {
        return new DeviceSessionContract.DeviceInfo2() {
            @Override // SelvoFen.tas2.TasSdkService
            public void performSdkCall(Function0 function0, TasEventsListener tasEventsListener, Action action) {
                // The work, listener and completion action go to one helper with this object as
                // receiver, so threading is decided there.
                TasSdkServiceKt.runSdkCallOnIoThread(this, function0, tasEventsListener, action);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.DeviceInfo2
            public String getTag() {
                // Always "DeviceSessionContract", and isLoggingEnabled below is always true.
                return DeviceInfoHelper.getClassName(this);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.DeviceInfo2
            public boolean isLoggingEnabled() {
                return DeviceInfoHelper.isEnabled(this);
            }

            @Override // SelvoFen.tas3.TasSdkApi
            public int callTasSetPuid(String str) {
                // These members return the helpers' int, boolean or String results unchanged.
                return TasSdkKt.callTasSetPuid(this, str);
            }

            @Override // SelvoFen.tas2.TasSdkService
            public String getErrorMessage(int i) {
                return TasSdkServiceKt.getErrorMessage(this, i);
            }

            @Override // SelvoFen.tas2.TasSdkService
            public boolean isSuccessful(int i, boolean z) {
                return TasSdkServiceKt.isSuccessful(this, i, z);
            }

            @Override // SelvoFen.tas3.TasSdkApi
            public int callTasGetSettingSize(TAS_STRING_REF tas_string_ref, TAS_LONG_REF tas_long_ref) {
                return TasSdkKt.callTasGetSettingSize(this, tas_string_ref, tas_long_ref);
            }

            @Override // SelvoFen.tas3.TasSdkApi
            public int callTasGetLastError() {
                return TasSdkKt.callTasGetLastError(this);
            }

            @Override // SelvoFen.tas3.TasSdkApi
            public int callTasInitialize(Context context) {
                return TasSdkKt.callTasInitialize(this, context);
            }

            @Override // SelvoFen.tas2.TasSdkService
            public int handleSdkException(Throwable th, String str, String str2) {
                return TasSdkServiceKt.handleSdkException(this, th, str, str2);
            }

            @Override // SelvoFen.tas2.TasSdkService
            public int logSdkResult(String str, String str2, int i) {
                return TasSdkServiceKt.logSdkResult(this, str, str2, i);
            }

            @Override // SelvoFen.tas2.TasSdkService
            public int invokeSdk(Function0 function0, String str, String str2) {
                return TasSdkServiceKt.invokeSdk(this, function0, str, str2);
            }
        };
    }

    /**
     * Via DeviceSession.Factory, this is a fresh instance from createDeviceInfo on each call.
     */
    public static TasSdkService unwrapDeviceBase(DeviceSessionContract.SessionProvider sessionProvider) {
        return sessionProvider.getDeviceInfo();
    }
}
