/*
 * Bridges a RiskAssessmentsModule to the TAS layer. The three get methods hand back the module's
 * risk-assessment, device-attributes and device-info objects under the TasNetworkComponent,
 * TasNetworkService and TasSdkService types, without wrapping them. The three create methods
 * return new anonymous RiskAssessments, DeviceAttributesConfig and DeviceInfo objects that declare
 * no fields. Each of their methods passes the object itself to a static helper in
 * RiskAssessmentUtilsKt, DeviceAttributesKt, TasNetworkServiceKt, TasSdkServiceKt, DeviceInfoKt or
 * TasDraApiKt, so the behaviour lives in those helpers.
 */
package SelvoFen.tas4;

import SelvoFen.tas2.TasNetworkService;
import SelvoFen.tas2.TasNetworkServiceKt;
import SelvoFen.tas2.TasSdkService;
import SelvoFen.tas2.TasSdkServiceKt;
import SelvoFen.tas3.TasDraApiKt;
import SelvoFen.tas2.TasNetworkComponent;
import SelvoFen.tas4.RiskAssessmentsBase.DeviceAttributesConfig;
import SelvoFen.tas4.RiskAssessmentsBase.DeviceInfo;
import SelvoFen.tas4.RiskAssessmentsBase.RiskAssessments;
import SelvoFen.tas4.RiskAssessmentsBase.RiskAssessmentsModule;
import SelvoFen.tasevents.TasEventsListener;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.sytarix.mbl.android.lib.tas.models.riskassessment.RiskAssessment;
import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_STRING_REF;

import io.reactivex.rxjava3.functions.Action;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class TasBridgeKt {

    /**
     * Returns the module's getRiskAssessments() result as a TasNetworkComponent; no new
     * object is built here.
     */
    public static final TasNetworkComponent getCoreApi(RiskAssessmentsModule riskAssessmentsModule) {
        return riskAssessmentsModule.getRiskAssessments();
    }

    /**
     * Builds a RiskAssessments whose methods each forward to RiskAssessmentUtilsKt with this
     * object as the first argument; every call creates a new instance.
     */
    @NotNull
    public static final RiskAssessments createTasHandler(final RiskAssessmentsModule riskAssessmentsModule) {

        return new RiskAssessments() {

            @Override
            public TAS_OBJECT getTasObject() {
                // Getting and releasing the TAS object both go through RiskAssessmentUtilsKt,
                // which receives this handler each time.
                return RiskAssessmentUtilsKt.fetchTasObject(this);
            }

            @Override
            public RiskAssessment getRiskAssessment() {
                return RiskAssessmentUtilsKt.getRiskAssessment(this);
            }

            @Override
            public String getRiskAssessmentJsonString(boolean z) {

                return RiskAssessmentUtilsKt.getRiskAssessmentJsonString(this, z);
            }

            @Override
            public RiskAssessment getRiskAssessmentByName(String str) {
                return RiskAssessmentUtilsKt.getRiskAssessmentByName(this, str);
            }

            // The whole varargs array, possibly empty, goes to one helper call that returns a
            // single RiskAssessment rather than a list.
            @Override
            public RiskAssessment getRiskAssessmentsByNames(String... strArr) {
                return RiskAssessmentUtilsKt.getRiskAssessmentByNames(this, strArr);
            }

            @Override
            public void releaseTasObject(TAS_OBJECT tas_object, String str) {

                RiskAssessmentUtilsKt.releaseTasObject(this, tas_object, str);
            }
        };
    }

    /**
     * Exposes the module's device-attributes object under the TasNetworkService type; no wrapper
     * is created.
     */
    public static final TasNetworkService getTasSession(RiskAssessmentsModule riskAssessmentsModule) {
        return riskAssessmentsModule.getDeviceAttributesConfig();
    }

    /**
     * Builds a DeviceAttributesConfig that can act as an OkHttp Interceptor through its intercept
     * override; every call returns a new instance.
     */
    @NotNull
    public static final DeviceAttributesConfig createTasListener(final RiskAssessmentsModule riskAssessmentsModule) {

        return new DeviceAttributesConfig() {

            @Override
            public Function1<String, Boolean> getApiFilter() {
                return DeviceAttributesKt.getAttributeFilter(this);
            }

            @Override
            public Function0<String> getHeaderValueSupplier() {
                return DeviceAttributesKt.getDeviceAttributesJsonProvider(this);
            }

            @Override
            public String getHeaderName() {
                return DeviceAttributesKt.getDeviceAttributesKey(this);
            }

            @Override
            public List<String> getAllowedApis() {
                return DeviceAttributesKt.getOptionalAttributes(this);
            }

            @Override
            public List<String> getBlockedApis() {
                return DeviceAttributesKt.getRequiredAttributes(this);
            }

            // Both header decisions are handed to TasNetworkServiceKt along with this object, so
            // the rules are kept in shared helper code rather than in this class.
            @Override
            public boolean isApiEnabled(String str) {
                return TasNetworkServiceKt.matchesAllowedApi(this, str);
            }

            @Override
            public boolean shouldAddHeader(String str) {
                return TasNetworkServiceKt.isApiAllowed(this, str);
            }

            // Delegates the whole request to interceptAddingHeader with the chain; an IOException
            // thrown there propagates to OkHttp unchanged.
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {

                return TasNetworkServiceKt.interceptAddingHeader(this, chain);
            }
        };
    }

    /**
     * Exposes the module's device-info object under the TasSdkService type; no wrapper is created.
     */
    public static final TasSdkService getTasConfig(RiskAssessmentsModule riskAssessmentsModule) {
        return riskAssessmentsModule.getDeviceInfo();
    }

    /**
     * Builds a DeviceInfo combining result checks, logging, SDK call execution and DRA queries;
     * each method forwards with this object, so helpers in three files work on the same instance.
     */
    @NotNull
    public static final DeviceInfo createTasCallback(final RiskAssessmentsModule riskAssessmentsModule) {

        return new DeviceInfo() {

            // How an int result code is judged and described is decided in TasSdkServiceKt,
            // alongside logSdkResult and handleSdkException.
            @Override
            public boolean isSuccessful(int i, boolean z) {
                return TasSdkServiceKt.isSuccessful(this, i, z);
            }

            @Override
            public String getErrorMessage(int i) {
                return TasSdkServiceKt.getErrorMessage(this, i);
            }

            @Override
            public int logSdkResult(String str, String str2, int i) {
                return TasSdkServiceKt.logSdkResult(this, str, str2, i);
            }

            @Override
            public int handleSdkException(Throwable th, String str, String str2) {
                return TasSdkServiceKt.handleSdkException(this, th, str, str2);
            }

            // Forwards the call body, the listener and the completion Action together to
            // runSdkCallOnIoThread; invokeSdk below instead returns an int from
            // TasSdkServiceKt.invokeSdk and takes no listener or Action.
            @Override
            public void performSdkCall(Function0<Integer> function0, TasEventsListener tasEventsListener, Action action) {
                TasSdkServiceKt.runSdkCallOnIoThread(this, function0, tasEventsListener, action);
            }

            @Override
            public int invokeSdk(Function0<Integer> function0, String str, String str2) {
                return TasSdkServiceKt.invokeSdk(this, function0, str, str2);
            }

            // The tag and the logging switch come from DeviceInfoKt rather than TasSdkServiceKt.
            @Override
            public String getTag() {
                return DeviceInfoKt.getDeviceInfoName(this);
            }

            @Override
            public boolean isLoggingEnabled() {
                return DeviceInfoKt.isDeviceInfoSupported(this);
            }

            // Each callTas method passes its TAS objects and reference holders unchanged to the
            // TasDraApiKt function of the same name and returns that function's int.
            @Override
            public int callTasObGetScalarStringProperty(TAS_OBJECT tas_object, String str, TAS_STRING_REF tas_string_ref) {

                return TasDraApiKt.callTasObGetScalarStringProperty(this, tas_object, str, tas_string_ref);
            }

            @Override
            public int callTasObGetCollectionPropertyCount(TAS_OBJECT tas_object, TAS_INT_REF tas_int_ref) {

                return TasDraApiKt.callTasObGetCollectionPropertyCount(this, tas_object, tas_int_ref);
            }

            @Override
            public int callTasObGetCollectionObjectPropertyItem(TAS_OBJECT tas_object, int i, TAS_OBJECT_REF tas_object_ref) {
                return TasDraApiKt.callTasObGetCollectionObjectPropertyItem(this, tas_object, i, tas_object_ref);
            }

            @Override
            public int callTasDraGetRiskAssessmentItemByName(TAS_OBJECT tas_object, String str, TAS_DRA_ITEM_INFO tas_dra_item_info) {

                return TasDraApiKt.callTasDraGetRiskAssessmentItemByName(this, tas_object, str, tas_dra_item_info);
            }

            @Override
            public int callTasDraGetRiskAssessment(TAS_OBJECT_REF tas_object_ref) {

                return TasDraApiKt.callTasDraGetRiskAssessment(this, tas_object_ref);
            }

            @Override
            public int callTasDraGetRiskAssessmentStatus(TAS_OBJECT tas_object) {
                return TasDraApiKt.callTasDraGetRiskAssessmentStatus(this, tas_object);
            }
        };
    }
}
