package SelvoFen.device4;

import SelvoFen.storage2.Storage2;
import SelvoFen.tas2.TasComponentProvider;
import SelvoFen.tas2.TasNetworkComponent;
import SelvoFen.tas2.TasNetworkService;
import SelvoFen.tas2.TasSdkService;
import SelvoFen.tas2.TasSdkServiceKt;
import SelvoFen.tas3.TasSdkApi;
import SelvoFen.tas3.TasSdkKt;
import SelvoFen.tasevents.TasEventsListener;

import android.content.Context;

import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_STRING_REF;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DeviceSessionContract {
    /**
     * Supplies each session part twice: under its device4 type, and through TasComponentProvider
     * under the tas2 base type. Implementations should keep each pair returning the same kind of
     * object.
     */
    public interface SessionProvider extends TasComponentProvider {
        @NotNull
        SessionNetwork getNetworkSession();

        @NotNull
        DeviceInfo2 getDeviceInfo();

        @NotNull
        SessionStorage getSessionStorage();

        @Override
        TasNetworkService getNetworkService();

        @Override
        TasSdkService getSdkService();

        @Override
        TasNetworkComponent getComponent();
    }

    /**
     * Key and session operations around the device SDK. The id, hash and key getters are declared
     * non-null, so implementations must never return null from them.
     */
    public interface SessionStorage extends TasNetworkComponent {
        /**
         * Points at the shared DefaultSessionStorage singleton.
         */
        @NotNull
        public static final DefaultSessionStorage DEFAULT_STORAGE = DefaultSessionStorage.INSTANCE;

        @NotNull
        String getSessionId();

        // Callers name the device session's id and key also these ways.
        @NotNull
        default String getSession() {
            return getSessionId();
        }

        @NotNull
        default String getUserId() {
            return getSessionId();
        }

        @NotNull
        default String getDeviceId() {
            return getDeviceKey();
        }

        void setSessionKey(@NotNull String str);

        @NotNull
        String hashDeviceKey(@NotNull String str);

        @NotNull
        String getDeviceKey();

        /** The device id under the names the FIDO authentication and the push-token update read it by. */
        default String getDeviceIdentifier() {
            return getDeviceId();
        }

        default String getDeviceSessionId() {
            return getDeviceId();
        }

        /** The device key in its hashed form, as the biometric enrolment sends it. */
        @NotNull
        default String getEncodedKey() {
            return hashDeviceKey(getDeviceKey());
        }

        void clearSession();

        void saveSession(@NotNull String str);

        /**
         * Returns whether setup succeeded. The events listener may be null.
         */
        boolean initialize(@NotNull Context context, @NotNull String str, @Nullable TasEventsListener tasEventsListener);

        boolean verifyKey(@NotNull String str, @NotNull String str2);

        boolean isValid(@NotNull String str);

        /** One line in the device session's log (e.g. "MainActivity#onDestroy"). */
        default void logEvent(@NotNull String event) {
            SelvoFen.zM.b.q(DeviceSessionContract.class.getSimpleName()).a(event);
        }

        /**
         * Holds no per-instance state, so only cachedSession carries data. Every SDK call goes to
         * the shared Kotlin helpers with this instance as receiver. Behaviour therefore matches
         * the DeviceInfo2 built by SessionFactories.createDeviceInfo.
         */
        public final class DefaultSessionStorage implements DeviceInfo2 {
            @NotNull
            public static final String PINPOINT_SESSION_ID_BASE = "PINPOINT_SESSION_ID_BASE";
            @NotNull
            public static final String TALRATIA_DEVICE_KEY = "TALRATIA_DEVICE_KEY";
            public static final DefaultSessionStorage INSTANCE = new DefaultSessionStorage();
            /**
             * Static and mutable: every caller shares one value, and it stays null until
             * setCachedSession runs.
             */
            public static Storage2 cachedSession;

            public static final Storage2 getCachedSession() {
                return cachedSession;
            }

            public static final void setCachedSession(Storage2 storage2) {
                cachedSession = storage2;
            }

            @Override // SelvoFen.tas2.TasSdkService
            public void performSdkCall(Function0 function0, TasEventsListener tasEventsListener, Action action) {
                TasSdkServiceKt.runSdkCallOnIoThread(this, function0, tasEventsListener, action);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.DeviceInfo2
            public String getTag() {
                return DeviceInfoHelper.getClassName(this);
            }

            @Override // SelvoFen.device4.DeviceSessionContract.DeviceInfo2
            public boolean isLoggingEnabled() {
                return DeviceInfoHelper.isEnabled(this);
            }

            @Override // SelvoFen.tas3.TasSdkApi
            public int callTasSetPuid(String str) {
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
        }
    }

    public interface SessionNetwork extends TasNetworkService {
    }

    /**
     * Redeclares getTag and isLoggingEnabled so that implementers see the tag marked non-null.
     */
    public interface DeviceInfo2 extends TasSdkApi, TasSdkService {
        @Override
        @NotNull
        String getTag();

        @Override
        boolean isLoggingEnabled();
    }
}
