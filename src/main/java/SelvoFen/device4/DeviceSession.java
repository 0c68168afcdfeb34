package SelvoFen.device4;

import SelvoFen.deviceinfo.DeviceInfo;
import SelvoFen.tas2.TasNetworkComponent;
import SelvoFen.tas2.TasNetworkService;
import SelvoFen.tas2.TasSdkService;

import com.sytarix.mbl.android.component.application.ApplicationComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the one shared Factory. The class adds nothing beyond DeviceSessionContract.
 */
public final class DeviceSession extends DeviceSessionContract {
    /**
     * Built through the marker constructor. That constructor only forwards to the no-argument one,
     * so both paths give the same kind of factory.
     */
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    /** The same factory, under the name Kotlin callers use. */
    @NotNull
    public static final Factory Companion = FACTORY;

    /** The device session whose id and key the requests carry (the factory's getInstance()). */
    @NotNull
    public static SessionStorage getInstance() {
        return FACTORY.getInstance();
    }

    public static final class Factory implements DeviceSessionContract.SessionProvider {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // SelvoFen.device4.DeviceSessionContract.SessionProvider
        public SessionNetwork getNetworkSession() {
            return SessionFactories.createNetworkSession(this);
        }

        /** This install's device info (fingerprint, user agent), as the application component holds it. */
        public DeviceInfo getDevice() {
            return ApplicationComponent.getInstance().getComponent();
        }

        @Override // SelvoFen.device4.DeviceSessionContract.SessionProvider
        public DeviceInfo2 getDeviceInfo() {
            return SessionFactories.createDeviceInfo(this);
        }

        @Override // SelvoFen.device4.DeviceSessionContract.SessionProvider
        public SessionStorage getSessionStorage() {
            return SessionFactories.createSessionStorage(this);
        }

        /** The device session whose id and key the sign-in requests carry. */
        public SessionStorage getInstance() {
            return getSessionStorage();
        }

        public SessionStorage getCurrent() {
            return getSessionStorage();
        }

        public SessionStorage create() {
            return getSessionStorage();
        }

        public SessionStorage current() {
            return getSessionStorage();
        }

        public SessionStorage getSession() {
            return getSessionStorage();
        }

        public SessionStorage getContract() {
            return getSessionStorage();
        }

        public SessionStorage getContainer() {
            return getSessionStorage();
        }

        /**
         * The three TasComponentProvider getters return what the session getters build, typed as
         * their tas2 base interfaces. Each call builds a new instance, because nothing is cached
         * here.
         */
        @Override // SelvoFen.tas2.TasComponentProvider
        public TasNetworkService getNetworkService() {
            return SessionFactories.unwrapSession(this);
        }

        @Override // SelvoFen.tas2.TasComponentProvider
        public TasSdkService getSdkService() {
            return SessionFactories.unwrapDeviceBase(this);
        }

        @Override // SelvoFen.tas2.TasComponentProvider
        public TasNetworkComponent getComponent() {
            return SessionFactories.unwrapStorageBase(this);
        }
    }
}
