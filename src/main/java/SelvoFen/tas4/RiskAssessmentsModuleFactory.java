/*
 * Exposes the risk-assessment module as the static Companion. Each module getter passes the
 * Companion to a TasBridgeKt function and returns its result, so nothing is cached here.
 * getInterceptor returns the network service itself as an OkHttp Interceptor.
 */
package SelvoFen.tas4;

import SelvoFen.tas2.TasNetworkComponent;
import SelvoFen.tas2.TasNetworkService;
import SelvoFen.tas2.TasSdkService;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class RiskAssessmentsModuleFactory extends RiskAssessmentsBase {
    /**
     * The single module instance that callers reach statically.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion implements RiskAssessmentsBase.RiskAssessmentsModule {
        public Companion() {
        }

        @Override
        public TasNetworkService getNetworkService() {
            // Also the value that getInterceptor returns.
            return TasBridgeKt.getTasSession(this);
        }

        @Override
        public TasSdkService getSdkService() {
            return TasBridgeKt.getTasConfig(this);
        }

        @Override
        public TasNetworkComponent getComponent() {
            return TasBridgeKt.getCoreApi(this);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public RiskAssessmentsBase.DeviceAttributesConfig getDeviceAttributesConfig() {
            // Called again on each access; any reuse of the instance is decided by TasBridgeKt.
            return TasBridgeKt.createTasListener(this);
        }

        @Override
        public RiskAssessmentsBase.DeviceInfo getDeviceInfo() {
            return TasBridgeKt.createTasCallback(this);
        }

        /**
         * The interceptor the API client adds: the network service, which puts the risk-assessment
         * header on the requests to the allowed APIs.
         */
        @NotNull
        public Interceptor getInterceptor() {
            // Compiles only because TasNetworkService is an Interceptor subtype; each call fetches
            // the service again through getNetworkService.
            return getNetworkService();
        }

        @Override
        public RiskAssessmentsBase.RiskAssessments getRiskAssessments() {
            // Typed accessor whose result supplies the RiskAssessments operations.
            return TasBridgeKt.createTasHandler(this);
        }
    }
}
